/*
 * Renders a consumer message bubble that holds a link, together with a preview card showing title,
 * description, site name and image. setMessageText tries three preview sources in order: the
 * LinkPreviewLruCache keyed by the message text, a JSON payload under "message_with_url", and, if
 * JSON handling throws, a TextCrawler run whose result arrives later in
 * MyLinkPreviewCallback.onPos. Each path writes the shared fields mCurrentUrl and
 * mCurrentImageURL, which setMessageImage and onLinkClick read afterwards. recycle cancels the
 * pending crawl callback and resets the card, so a crawl started for an earlier message cannot
 * write into the reused views.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import android.content.Context;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.evdedex.infra.configuration.Configuration;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualActionBehavior;
import com.evdedex.infra.ui.view.resources.ResourceHelper;
import com.evdedex.infra.ui.view.utils.ImageUrlUtil;
import com.evdedex.infra.utils.LinkPreviewCallback;
import com.evdedex.infra.utils.LinkPreviewLruCache;
import com.evdedex.infra.utils.PicassoUtils;
import com.evdedex.infra.utils.SourceContent;
import com.evdedex.infra.utils.TextCrawler;
import com.evdedex.messaging.model.MessagingChatMessage;
import com.squareup.picasso.Callback;

import org.json.JSONException;
import org.json.JSONObject;

public class AmsConsumerURLViewHolder extends AmsConsumerViewHolder {

    private ImageView mMessageImageView;
    private TextView mDescription;
    private TextView mTitleMsg;
    private TextView mSiteName;
    /**
     * Image URL of the current preview; setMessageImage replaces it with the result of completing
     * it against mCurrentUrl.
     */
    private String mCurrentImageURL;
    private ProgressBar mGeneralProgressBarView;
    /**
     * URL opened on click; when empty, onLinkClick opens the visible message text instead.
     */
    private String mCurrentUrl;
    private String mOriginalMessage;
    /**
     * Overwritten from configuration in the constructor; when false the card is hidden, but the
     * sources still run and fill the URL fields.
     */
    private boolean mIsLinkPreviewEnabled = true;

    /**
     * Replaced for every crawl in parseDataFromHistory; recycle casts it to MyLinkPreviewCallback
     * to cancel it.
     */
    private LinkPreviewCallback callback = new MyLinkPreviewCallback();
    /**
     * Top-level JSON key whose object holds the six tags below. All six are read with getString,
     * so if any one is missing a JSONException sends setMessageText to the crawler path.
     */
    private static final String KEY_JSON_HEADER = "message_with_url";


    private static final String KEY_JSON_TAG_TITLE = "title";
    private static final String KEY_JSON_TAG_DESCRIPTION = "description";
    private static final String KEY_JSON_TAG_IMAGE_URL = "image_url";
    private static final String KEY_JSON_TAG_MESSAGE = "original_message";
    private static final String KEY_JSON_TAG_URL = "original_url_to_parse";
    private static final String KEY_JSON_TAG_SITE_NAME = "site_name_url_to_parse";

    private LinearLayout mLayout;

    @NonNull
    private final static String TAG = "AmsConsumerURLViewHolder";

    /**
     * The progress bar stays visible until a preview source hides it. Clicks on the card and on
     * the message text both go to onLinkClick; only the card handles long clicks.
     */
    public AmsConsumerURLViewHolder(@NonNull View v, @NonNull MessagingChatMessage.MessageType messageType, @NonNull ContextualActionBehavior contextualActionBehavior) {
        super(v, messageType);

        mMessageImageView = itemView.findViewById(R.id.lpui_message_image);
        mGeneralProgressBarView = itemView.findViewById(R.id.lpui_message_progress_bar_general);
        mDescription = itemView.findViewById(R.id.lpui_message_description);
        mTitleMsg = itemView.findViewById(R.id.lpui_title_message);
        mSiteName = itemView.findViewById(R.id.lpui_message_site_name);
        mLayout = itemView.findViewById(R.id.lpui_image_message_view);

        mGeneralProgressBarView.setVisibility(View.VISIBLE);

        this.mContextualActionBehavior = contextualActionBehavior;

        mLayout.setOnClickListener(view -> onLinkClick());
        mLayout.setOnLongClickListener(view -> onLinkLongClick());

        setMessageTextOnClickListener(view -> onLinkClick());

        mIsLinkPreviewEnabled = Configuration.getBoolean(R.bool.link_preview_enable_feature);
    }

    /**
     * Falls back to a plain bubble showing the raw text. It hides the progress bar and the card,
     * shrinks the text to its content width at its current height, and sets the plain bubble
     * background; recycle restores these.
     */
    private void onParsingErrorOccurred(String text) {
        super.setMessageText(text, true);
        mGeneralProgressBarView.setVisibility(View.GONE);
        mLayout.setVisibility(View.GONE);
        mMessageTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mMessageTextView.getHeight()));
        mMessageTextView.setBackground(ResourcesCompat.getDrawable(mLayout.getResources(), R.drawable.lpmessaging_ui_consumer_bubble_background, null));
    }


    /**
     * isCompleted is ignored and true is always passed on. The raw text is shown first, so
     * something is visible while a preview source is being worked out.
     */
    @Override
    public void setMessageText(@NonNull String messageText, boolean isCompleted) {
        super.setMessageText(messageText, true);
        // With previews disabled, the card is hidden before any source runs.
        if (!mIsLinkPreviewEnabled) {
            onLinkPreviewStatus();
        }
        // The cache key is the whole message text. onPos stores entries under the crawled page
        // URL, so a hit needs message text equal to that URL.
        SourceContent cachedData = LinkPreviewLruCache.getInstance().getSourceContentFromCache(messageText);
        if (cachedData != null) {
            parseDataFromCache(cachedData);
        } else {
            if (TextUtils.isEmpty(messageText)) {
                mMessageTextView.setVisibility(View.GONE);
            } else {
                try {
                    parseDataFromJson(messageText);
                } catch (Throwable e){
                    parseDataFromHistory(messageText);
                }
                mMessageTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Expects text such as {"message_with_url":{"title":…,"image_url":…,…}}. Once the card is
     * filled, the bubble text is replaced by original_message, so the raw JSON is not left on
     * screen.
     */
    private void parseDataFromJson(String messageText) throws JSONException {
        JSONObject jsonObject = new JSONObject(messageText);
        jsonObject = jsonObject.getJSONObject(KEY_JSON_HEADER);
        String title = jsonObject.getString(KEY_JSON_TAG_TITLE);
        String description = jsonObject.getString(KEY_JSON_TAG_DESCRIPTION);
        mCurrentImageURL = jsonObject.getString(KEY_JSON_TAG_IMAGE_URL);
        mOriginalMessage = jsonObject.getString(KEY_JSON_TAG_MESSAGE);
        mCurrentUrl = jsonObject.getString(KEY_JSON_TAG_URL);
        String siteName = jsonObject.getString(KEY_JSON_TAG_SITE_NAME);

        if (mGeneralProgressBarView != null) {
            mGeneralProgressBarView.setVisibility(View.GONE);
        }

        // An empty image_url removes the image and the progress bar instead of attempting a load.
        if (!mCurrentImageURL.isEmpty()) {
            setMessageImage();
        } else {
            clearImage();
        }

        mDescription.setText(android.text.Html.fromHtml(description));
        mTitleMsg.setText(android.text.Html.fromHtml(title));
        mSiteName.setText(android.text.Html.fromHtml(siteName));
        super.setMessageText(mOriginalMessage, true);
    }

    /**
     * The title is set even when previews are disabled; the other fields, the card and the image
     * are updated only when they are enabled. mOriginalMessage is left unchanged here.
     */
    private void parseDataFromCache(SourceContent sourceContent) {
        mTitleMsg.setText(android.text.Html.fromHtml(sourceContent.getTitle()));
        if (mIsLinkPreviewEnabled) {
            mDescription.setText(android.text.Html.fromHtml(sourceContent.getDescription()));
            mSiteName.setText(android.text.Html.fromHtml(sourceContent.getSiteName()));
            mLayout.setVisibility(View.VISIBLE);
            if (mGeneralProgressBarView != null) {
                mGeneralProgressBarView.setVisibility(View.GONE);
            }

            mCurrentUrl = sourceContent.getUrl();
            mCurrentImageURL = sourceContent.getImages();

            if (!mCurrentImageURL.isEmpty())
                setMessageImage();
            else {
                clearImage();
            }
        }
    }

    /**
     * Builds the link preview by crawling the URL found in the plain message text.
     */
    private void parseDataFromHistory(String messageText) {
        TextCrawler textCrawler = new TextCrawler();
        // A fresh callback carries this message's text, which onParsingErrorOccurred shows if the
        // crawl fails.
        callback = new MyLinkPreviewCallback();
        ((MyLinkPreviewCallback) callback).setText(messageText);
        // The crawler reports back through onPos; until then the progress bar stays visible.
        textCrawler.makePreview(callback, messageText);
    }

    /**
     * Also hides the progress bar, because no image load will follow.
     */
    private void clearImage(){
        mMessageImageView.setVisibility(View.GONE);
        mMessageImageView.setImageDrawable(null);
        if (mGeneralProgressBarView != null) {
            mGeneralProgressBarView.setVisibility(View.GONE);
        }
    }

    /**
     * The Handler binds to the calling thread's looper.
     */
    private void setMessageImage() {
        Handler uiHandler = new Handler();

        if(mCurrentImageURL.isEmpty()){
            uiHandler.post(this::clearImage);
            return;
        }

        // Completion and loading are posted to the image view's queue, so they run on that view's
        // UI thread. An empty completed URL skips loading and leaves the view as it is.
        mMessageImageView.post(() -> {
            mCurrentImageURL = ImageUrlUtil.completeToValidImageUrl(mCurrentUrl, mCurrentImageURL);
            if(!mCurrentImageURL.isEmpty()) {
                // Decodes to at most 250x250 and never enlarges smaller images. The error drawable
                // is set on failure, but onError then hides the view anyway.
                PicassoUtils.get(mMessageImageView.getContext())
                    .load(mCurrentImageURL)
                    .error(R.drawable.lp_messaging_ui_icon_image_broken)
                    .resize(250, 250)
                    .onlyScaleDown()
                    .into(mMessageImageView, new Callback() {
                        @Override
                        public void onSuccess() {
                            mMessageImageView.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onError() {
                            mMessageImageView.setVisibility(View.GONE);
                        }
                    });

             }
            });
    }


    /**
     * The cancel flag makes onPos of an earlier crawl return without touching views. The
     * full-width layout and the URL bubble background, which the fallbacks replace, are restored,
     * and the progress bar shows again until the next source reports.
     */
    @Override
    public void recycle() {
        super.recycle();

        if (callback != null) {
            ((MyLinkPreviewCallback) callback).setCancelled(true);
        }

        mMessageImageView.setImageDrawable(null);
        mMessageImageView.setVisibility(View.GONE);
        mGeneralProgressBarView.setVisibility(View.VISIBLE);
        mMessageTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mMessageTextView.setBackground(ResourcesCompat.getDrawable(mLayout.getResources(), R.drawable.lpmessaging_ui_consumer_url_bubble_button_background, null));

        mLayout.setVisibility(View.VISIBLE);
        mTitleMsg.setText("");
        mDescription.setText("");
        mSiteName.setText("");
    }

    @Override
    public void applyColors() {
        ResourceHelper.updateTextColor(mDescription, R.color.consumer_bubble_link_preview_description_text_color);
        ResourceHelper.updateTextColorLink(mMessageTextView, R.color.consumer_bubble_message_link_text_color);
        ResourceHelper.updateTextColor(mTitleMsg, R.color.consumer_bubble_link_preview_title_text_color);
        ResourceHelper.updateBackgroundStrokeColor(mLayout, R.color.consumer_bubble_link_preview_background_stroke_color, R.dimen.consumer_bubble_link_preview_background_stroke_width);
        ResourceHelper.updateBackgroundSolidColor(mLayout, R.color.consumer_bubble_link_preview_background_color);
    }

    /**
     * The whole item reads as "you: text, link, received timestamp, state"; the text view gets the
     * same without the speaker and the state.
     */
    @Override
    public void updateContentDescription() {
        Context context = getContext();
        if (context != null) {
            String you = context.getResources().getString(R.string.lp_accessibility_you);
            String received = context.getResources().getString(R.string.lp_accessibility_received);
            String link = context.getResources().getString(R.string.lp_accessibility_link);

            setContentDescription(you + ": " + getTextToCopy() + ", " + link + ", " + received +  " " + mTimestampAccessibilityString + ", " + mMessageStateText.getText().toString());
            mMessageTextView.setContentDescription(getTextToCopy() + ", " + link + ", " + received + " " + mTimestampAccessibilityString);
        }
    }

    /**
     * In selection mode, a click goes to the contextual behavior keyed by the timestamp cast to
     * int. Otherwise the parsed URL is opened, or the displayed text when no URL was parsed.
     */
    public void onLinkClick() {
        if(mContextualActionBehavior.isSelectable()) {
            int timeStamp = (int) mTimeStamp;
            this.setContextualBehaviorOnClick(mContextualActionBehavior.getOnClickListener(timeStamp, this, null));
        } else {
            String urlToOpen = TextUtils.isEmpty(mCurrentUrl) ? mMessageTextView.getText().toString(): mCurrentUrl;
            mContextualActionBehavior.getContextualItemAction().performOpenLink(urlToOpen, false, getLinkType());
        }
    }

    /**
     * Hides the card and shrinks the text to content width at its minimum height, with the plain
     * bubble background.
     */
    private void onLinkPreviewStatus(){
        if (!mIsLinkPreviewEnabled){
            mLayout.setVisibility(View.GONE);
            mMessageTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, mMessageTextView.getMinHeight()));
            mMessageTextView.setBackground(ResourcesCompat.getDrawable(mLayout.getResources(), R.drawable.lpmessaging_ui_consumer_bubble_background, null));
        }
    }

    /**
     * Receives the TextCrawler result for one message; text keeps the raw message for the
     * fallback, and isCancelled is set by recycle.
     */
    private class MyLinkPreviewCallback implements LinkPreviewCallback {
        private String text;
        boolean isCancelled = false;

        void setCancelled(boolean status) {
            isCancelled = status;
        }

        /**
         * Adds 1 for each non-empty field among site name, description, title and image, and
         * subtracts 1 for each empty one. The preview is accepted when the score is at least 0,
         * meaning two or more fields are present. Example: title and image only gives −1−1+1+1=0,
         * accepted; title alone gives −2, rejected.
         */
        private boolean validateSufficientConditionsToDisplayPreview(@NonNull final SourceContent source) {
            boolean conditions = false;

            int score = 0;
            score = (source.getSiteName().isEmpty()) ? score - 1 : score + 1;
            score = (source.getDescription().isEmpty()) ? score - 1 : score + 1;
            score = (source.getTitle().isEmpty()) ? score - 1 : score + 1;
            score = (source.getImages().isEmpty()) ? score - 1 : score + 1;
            // These checks are a heuristic to check if we got the metadata correctly

            if (score < 0) {
                return conditions;
            } else {
                return true;
            }

        }

        @Override
        public void onPre() {

        }

        /**
         * Builds the preview only from a non-null result with a non-empty final URL that passes
         * the score check; every other case logs and falls back to the plain bubble.
         */
        @Override
        public void onPos(SourceContent sourceContent, boolean isNull) {
            if (isCancelled) {
                return;
            }
            // checking the source content we got from parsing
            if ((!isNull) && !sourceContent.getFinalUrl().equals("")) {
                if (validateSufficientConditionsToDisplayPreview(sourceContent)) {
                    if (mGeneralProgressBarView != null) {
                        mGeneralProgressBarView.setVisibility(View.GONE);
                    }

                    mCurrentImageURL = sourceContent.getImages();

                    mTitleMsg.setText(android.text.Html.fromHtml(sourceContent.getTitle()));
                    mDescription.setText(android.text.Html.fromHtml(sourceContent.getDescription()));
                    mSiteName.setText(android.text.Html.fromHtml(sourceContent.getSiteName()));
                    mCurrentUrl = sourceContent.getUrl();
                    // Both fields take the page URL, which therefore becomes the cache key below.
                    mOriginalMessage = mCurrentUrl;

                    if (!mCurrentImageURL.isEmpty()) {
                        setMessageImage();
                    } else {
                        clearImage();
                    }
                    // A later bind whose text equals this URL is served from the cache and skips
                    // crawling.
                    LinkPreviewLruCache.getInstance().addSourceContentToCache(mOriginalMessage, sourceContent);
                } else {
                    LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000111, "not null but insufficient to parse");

                    onParsingErrorOccurred(text);
                }
            } else {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000110, "Could not parse malformed JSON nor from history");

                onParsingErrorOccurred(text);
            }
        }

        @Override
        public void clean() {

        }

        public void setText(String text) {
            this.text = text;
        }

        public String getText() {
            return text;
        }
    }
}
