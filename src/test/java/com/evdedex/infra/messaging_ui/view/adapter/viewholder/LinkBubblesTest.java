/*
 * Checks the link bubbles of the messaging UI under Robolectric. It covers markdown links in agent
 * and system bubbles, and the preview card of consumer bubbles. The card is filled from JSON
 * metadata or from a page crawled on the SDK server the SdkStandIn rule starts, or it is left out
 * when the preview feature is off. Bubbles are inflated from their layouts without a parent and
 * driven through their view holders. Preview clicks are recorded in opened by the behaviour passed
 * to each consumer bubble, while markdown link clicks start an ACTION_VIEW activity.
 */
package com.evdedex.infra.messaging_ui.view.adapter.viewholder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdedex.SdkStandIn;
import com.evdedex.infra.Infra;
import com.evdedex.infra.messaging_ui.R;
import com.evdedex.infra.messaging_ui.utils.markdownlink.HyperlinkClickableSpan;
import com.evdedex.infra.messaging_ui.view.adapter.copybehavior.ContextualActionBehavior;
import com.evdedex.infra.network.http.HttpHandler;
import com.evdedex.messaging.model.MessagingChatMessage.MessageType;

import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LinkBubblesTest {
    @Rule
    public final SdkStandIn standIn = new SdkStandIn();

    /**
     * A field of the test instance, so each test starts with an empty list.
     */
    private final List<String> opened = new ArrayList<>();

    private View inflate(int layout) {
        // With a null parent the bubble is inflated on its own, using the rule's application as
        // context.
        return LayoutInflater.from(standIn.application).inflate(layout, null);
    }

    private AmsConsumerURLViewHolder consumerBubble() {
        // The behaviour's callback only records the URL it is handed, so tests can check what a
        // click opened.
        return new AmsConsumerURLViewHolder(inflate(R.layout.lpmessaging_ui_consumer_url_bubble), MessageType.CONSUMER_URL,
                new ContextualActionBehavior((url, secure, type) -> opened.add(url)));
    }

    private static String text(View bubble, int id) {
        return ((TextView) bubble.findViewById(id)).getText().toString();
    }

    @Test
    public void markdownLinksBecomeClickableTitlesAndAnUnclosedLinkStaysText() {
        AmsAgentMarkdownHyperlinkViewHolder agent = new AmsAgentMarkdownHyperlinkViewHolder(inflate(R.layout.lpmessaging_ui_agent_bubble));
        // Two complete markdown links: each becomes its title with a clickable span carrying the
        // URL, and the markers drop out of the shown text.
        agent.setMessageText("See #md#[Docs](https://docs.example/a)#/md# or #md#[Help](http://help.example)#/md#.", true);
        Spanned shown = (Spanned) ((TextView) agent.itemView.findViewById(R.id.lpui_message_text)).getText();
        assertEquals("See Docs or Help.", shown.toString());
        // Exactly one span per link, each covering just its title.
        HyperlinkClickableSpan[] spans = shown.getSpans(0, shown.length(), HyperlinkClickableSpan.class);
        assertEquals(2, spans.length);
        assertEquals("Docs", shown.subSequence(shown.getSpanStart(spans[0]), shown.getSpanEnd(spans[0])).toString());
        assertEquals("https://docs.example/a", spans[0].getLink());
        assertEquals("Help", shown.subSequence(shown.getSpanStart(spans[1]), shown.getSpanEnd(spans[1])).toString());
        // The copy text is the shown text, without markers or URLs.
        assertEquals("See Docs or Help.", agent.getTextToCopy());
        // Clicking the span starts a view intent for its URL, which Robolectric records on the
        // application instead of launching.
        spans[1].onClick(((TextView) agent.itemView.findViewById(R.id.lpui_message_text)));
        Intent intent = shadowOf(standIn.application).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://help.example", intent.getDataString());

        AmsControllerSystemViewHolder system = new AmsControllerSystemViewHolder(inflate(R.layout.lpmessaging_ui_system_bubble));
        // The second link has no closing marker, so it stays as literal text and only one span is
        // made.
        system.setMessageTextView("Agent left. #md#[Rate us](https://rate.example)#/md# or #md#[Again](https://x.example) later");
        Spanned systemText = (Spanned) ((TextView) system.itemView.findViewById(R.id.lpui_message_text)).getText();
        assertEquals("Agent left. Rate us or #md#[Again](https://x.example) later", systemText.toString());
        assertEquals(1, systemText.getSpans(0, systemText.length(), HyperlinkClickableSpan.class).length);
        // Setting plain text afterwards replaces the earlier spanned text entirely.
        system.setMessageTextView("Agent joined");
        assertEquals("Agent joined", ((TextView) system.itemView.findViewById(R.id.lpui_message_text)).getText().toString());
    }

    @Test
    public void linkPreviewFromTheMessagesMetadata() {
        AmsConsumerURLViewHolder bubble = consumerBubble();
        // Metadata under message_with_url fills the card directly: title, description, site name,
        // and the original message as the bubble text; image_url is empty here.
        bubble.setMessageText("{\"message_with_url\":{\"title\":\"Fees\",\"description\":\"What a trade costs\","
                + "\"image_url\":\"\",\"original_message\":\"fees at https://fees.example/list\","
                + "\"original_url_to_parse\":\"https://fees.example/list\",\"site_name_url_to_parse\":\"fees.example\"}}", true);
        assertEquals("Fees", text(bubble.itemView, R.id.lpui_title_message));
        assertEquals("What a trade costs", text(bubble.itemView, R.id.lpui_message_description));
        assertEquals("fees.example", text(bubble.itemView, R.id.lpui_message_site_name));
        assertEquals("fees at https://fees.example/list", text(bubble.itemView, R.id.lpui_message_text));
        // With the metadata given up front, the progress bar stays hidden.
        assertEquals(View.GONE, bubble.itemView.findViewById(R.id.lpui_message_progress_bar_general).getVisibility());
        // Clicking the preview image hands original_url_to_parse to the behaviour.
        bubble.itemView.findViewById(R.id.lpui_image_message_view).performClick();
        assertEquals(List.of("https://fees.example/list"), opened);
    }

    @Test
    public void linkPreviewFromTheCrawledPageIsCachedAndAMissingPageLeavesAPlainBubble() throws Exception {
        // Registers a page on the SDK server; the card shows the og:title and description meta
        // tags, not the title element.
        standIn.sdk.pages.put("offer", "<html><head><title>Offer</title>"
                + "<meta property=\"og:title\" content=\"Spring offer\"><meta name=\"description\" content=\"No fees in May\">"
                + "<meta property=\"og:site_name\" content=\"Offers\"></head><body>Hi</body></html>");
        // The page lives on the same server the rule pointed the base URL property at.
        String url = System.getProperty(HttpHandler.BASE_URL_PROPERTY) + "pages/offer";
        AmsConsumerURLViewHolder bubble = consumerBubble();
        bubble.setMessageText(url, true);
        // The crawl completes asynchronously; await idles the main looper until the title is set.
        SdkStandIn.await(() -> !text(bubble.itemView, R.id.lpui_title_message).isEmpty());
        assertEquals("Spring offer", text(bubble.itemView, R.id.lpui_title_message));
        assertEquals("No fees in May", text(bubble.itemView, R.id.lpui_message_description));
        assertEquals("Offers", text(bubble.itemView, R.id.lpui_message_site_name));

        // The server's call count, taken before the second bubble, shows that the second preview
        // comes from a cache: the count stays the same and the title is there without waiting.
        int calls = standIn.sdk.calls.size();
        AmsConsumerURLViewHolder again = consumerBubble();
        again.setMessageText(url, true);
        assertEquals("Spring offer", text(again.itemView, R.id.lpui_title_message));
        assertEquals(calls, standIn.sdk.calls.size());
        again.itemView.findViewById(R.id.lpui_image_message_view).performClick();
        // Only this click is recorded, because the first crawled bubble was never clicked.
        assertEquals(List.of(url), opened);

        AmsConsumerURLViewHolder missing = consumerBubble();
        // Appending s gives a URL with no registered page; once the crawl fails the image view is
        // hidden and the text stays as typed.
        missing.setMessageText("typo " + url + "s", true);
        SdkStandIn.await(() -> missing.itemView.findViewById(R.id.lpui_image_message_view).getVisibility() == View.GONE);
        assertEquals("typo " + url + "s", text(missing.itemView, R.id.lpui_message_text));
    }

    @Test
    public void noPreviewCardWhenPreviewIsOff() {
        // A context whose resources answer false for the preview flag and defer to the real
        // resources for every other boolean; getApplicationContext returns the wrapper itself, so
        // code that asks for the application context still gets these resources.
        Context previewOff = new ContextWrapper(standIn.application) {
            private final Resources resources = new Resources(getBaseContext().getAssets(),
                    getBaseContext().getResources().getDisplayMetrics(), getBaseContext().getResources().getConfiguration()) {
                @Override
                public boolean getBoolean(int id) {
                    // Because of the short circuit, the real value of the preview flag is never
                    // read.
                    return id != R.bool.link_preview_enable_feature && super.getBoolean(id);
                }
            };

            @Override
            public Resources getResources() {
                return resources;
            }

            @Override
            public Context getApplicationContext() {
                return this;
            }
        };
        // Re-initialising Infra with the wrapper makes the flag read false for the bubble built
        // below.
        Infra.instance.init(previewOff, SdkStandIn.BRAND);
        AmsConsumerURLViewHolder bubble = consumerBubble();
        bubble.setMessageText("see https://docs.example", true);
        // With the flag off, the preview image is hidden at once and the text stays as sent.
        assertEquals(View.GONE, bubble.itemView.findViewById(R.id.lpui_image_message_view).getVisibility());
        assertEquals("see https://docs.example", text(bubble.itemView, R.id.lpui_message_text));
        // Idling the main looper lets any posted work run, and no link may be opened afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.isEmpty());
    }
}
