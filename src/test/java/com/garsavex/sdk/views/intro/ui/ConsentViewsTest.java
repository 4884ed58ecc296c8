/*
 * Tests the consent, standby, loading, terms web panel and toolbar views in the STYLED and PLAIN
 * content styles. Texts come from LocalizedStrings in an AppCompat light theme. Listener callbacks
 * append names to calls, so each test can assert the order of clicks. Some views read
 * ViewDependencies from a stack: push adds an entry and counts it, and popAll removes that many
 * after each test. Views whose images arrive later are polled with await, which idles the main
 * looper between checks.
 */
package com.garsavex.sdk.views.intro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garsavex.R;
import com.garsavex.sdk.internal.Branding;
import com.garsavex.sdk.internal.ContentStyle;
import com.garsavex.sdk.internal.Dispatcher;
import com.garsavex.sdk.internal.FeatureFlags;
import com.garsavex.sdk.internal.LocalizedStrings;
import com.garsavex.sdk.internal.ProgressMessage;
import com.garsavex.sdk.internal.ResourcesProvider;
import com.garsavex.sdk.internal.SdkConfig;
import com.garsavex.sdk.internal.ViewDependencies;
import com.garsavex.sdk.internal.widgets.ProgressButton;
import com.garsavex.sdk.internal.widgets.ProgressItem;
import com.garsavex.sdk.views.inflow.view.InflowFeedbackLoadingView;
import com.garsavex.views.GarsavexToolbar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentViewsTest {
    /**
     * Link colour, passed as Branding's last argument in every config.
     */
    private static final int LINK = 0xFF1565C0;
    /**
     * Wraps the application in the AppCompat light theme that each view here is inflated with.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light);
    private final LocalizedStrings strings = new LocalizedStrings(context);
    /**
     * Listener callback names, in the order the views fired them.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Number of push calls in the current test; popAll pops exactly this many.
     */
    private int pushed;

    private SdkConfig config(ContentStyle style) {
        // The third argument, 0xFFE65100, is the colour the styled intro's highlight span is
        // checked against.
        return new SdkConfig(new Branding(style, 0xFF00897B, 0xFFE65100, LINK));
    }

    private ViewDependencies push(ContentStyle style, String... flags) {
        // The flag names become the FeatureFlags set; with no names the set is empty.
        ViewDependencies dependencies = new ViewDependencies(strings, new Dispatcher(), config(style), new FeatureFlags(Set.of(flags)));
        ViewDependencies.push(dependencies);
        pushed++;
        return dependencies;
    }

    @After
    public void popAll() {
        // Pops once per push and counts down to zero, so the next test starts without this test's
        // dependencies.
        for (; pushed > 0; pushed--) {
            ViewDependencies.pop();
        }
    }

    /**
     * Polls every 10 ms for up to 10 s and idles the main looper between checks so posted work can
     * run. It throws AssertionError when the time runs out.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("not in 10 s");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Requires exactly one span of the given type and requires that it covers exactly the text
     * over, for example "biometric data" in the intro. It returns that span for further checks.
     */
    private static <T> T span(TextView view, Class<T> type, String over) {
        Spanned text = (Spanned) view.getText();
        T[] spans = text.getSpans(0, text.length(), type);
        assertEquals(1, spans.length);
        assertEquals(over, text.subSequence(text.getSpanStart(spans[0]), text.getSpanEnd(spans[0])).toString());
        return spans[0];
    }

    private ConsentView consent(ContentStyle style) throws InterruptedException {
        ConsentView view = new ConsentView(context);
        view.setListener(new ConsentView.ConsentListener() {
            @Override public void onAgree() { calls.add("agree"); }
            @Override public void onPrivacyPolicyClick() { calls.add("privacy"); }
            @Override public void onDecline() { calls.add("decline"); }
        });
        // These dependencies are passed straight to bind without push, and their flags are null.
        ViewDependencies dependencies = new ViewDependencies(strings, new Dispatcher(), config(style), null);
        view.bind(dependencies, new ResourcesProvider(context, config(style)), Locale.US);
        // Waits, up to 10 s, for the consent image to get a drawable before the view is returned.
        await(() -> ((ImageView) view.findViewById(R.id.consent_image)).getDrawable() != null);
        return view;
    }

    @Test
    public void styledConsentCallsBackOnAgreePrivacyAndDecline() throws Exception {
        ConsentView view = consent(ContentStyle.STYLED);
        assertEquals("Your consent", text(view, R.id.ui_consent_screen_title));
        TextView intro = view.findViewById(R.id.ui_consent_screen_intro);
        assertEquals("To verify you we use biometric data from your photos.", intro.getText().toString());
        // In STYLED the phrase "biometric data" gets a foreground span in the Branding's third
        // colour.
        assertEquals(0xFFE65100, span(intro, ForegroundColorSpan.class, "biometric data").getForegroundColor());
        assertEquals("We compare the photo of your ID with the photo of your face.", text(view, R.id.ui_consent_item_1_title));
        TextView privacy = view.findViewById(R.id.ui_privacy_text);
        assertEquals("How we use your data: read our Privacy Policy.", privacy.getText().toString());
        // Clicking the span calls onPrivacyPolicyClick, so "privacy" is recorded before agree and
        // decline.
        span(privacy, ClickableSpan.class, "Privacy Policy").onClick(privacy);
        assertEquals("I AGREE", text(view, R.id.ui_agree_button));
        view.findViewById(R.id.ui_agree_button).performClick();
        view.findViewById(R.id.ui_disagree_button).performClick();
        assertEquals(List.of("privacy", "agree", "decline"), calls);
    }

    @Test
    public void plainConsentAndLoadingShowNoStyling() throws Exception {
        ConsentView view = consent(ContentStyle.PLAIN);
        assertEquals("Consent for biometric data processing", text(view, R.id.ui_consent_screen_title));
        TextView intro = view.findViewById(R.id.ui_consent_screen_intro);
        // The PLAIN intro has its own text, which points to a section of the policy and carries
        // the clickable span.
        assertTrue(intro.getText().toString().contains("read Section 7 of our Privacy Policy."));
        span(intro, ClickableSpan.class, "Privacy Policy").onClick(intro);
        assertEquals("AGREE", text(view, R.id.ui_agree_button));
        assertEquals("DECLINE", text(view, R.id.ui_disagree_button));
        view.findViewById(R.id.ui_disagree_button).performClick();
        assertEquals(List.of("privacy", "decline"), calls);

        InflowFeedbackLoadingView plain = new InflowFeedbackLoadingView(context, new ResourcesProvider(context, config(ContentStyle.PLAIN)), strings);
        // In PLAIN the loading title is empty, while STYLED shows "Loading…" and an offline title.
        assertEquals("", text(plain, R.id.ui_loading_title));
        InflowFeedbackLoadingView styled = new InflowFeedbackLoadingView(context, new ResourcesProvider(context, config(ContentStyle.STYLED)), strings);
        assertEquals("Loading…", text(styled, R.id.ui_loading_title));
        assertEquals("Waiting for a connection…", text(styled, R.id.ui_loading_offline_title));
    }

    /**
     * Reads the text of each ProgressItem in the intro container, in child order.
     */
    private static List<String> steps(StandbyView view) {
        LinearLayout container = view.findViewById(R.id.intro_message_container);
        List<String> steps = new ArrayList<>();
        for (int i = 0; i < container.getChildCount(); i++) {
            steps.add(((ProgressItem) container.getChildAt(i)).getText().toString());
        }
        return steps;
    }

    @Test
    public void standbyShowsItsStepsErrorAndTermsLink() throws Exception {
        ViewDependencies dependencies = push(ContentStyle.STYLED);
        StandbyView view = new StandbyView(context);
        view.setListener(new StandbyView.Listener() {
            @Override public void onPrimaryClicked() { calls.add("close"); }
            @Override public void onSecondaryClicked() { calls.add("start"); }
            @Override public void onLinkClicked() { calls.add("terms"); }
        });
        ResourcesProvider resources = new ResourcesProvider(context, config(ContentStyle.STYLED));
        // Sets the STYLED title; the steps, error and link are filled later by applyContent.
        view.configure(dependencies, strings, resources, Locale.US, false);
        assertEquals("Verify your identity", text(view, R.id.title_view));

        // With no messages and these two flags, three default steps are shown, and the error is
        // "Verification could not start: " followed by the given text.
        view.applyContent(null, new FeatureFlags(Set.of("primary_variant", "secondary_variant")), "network down", false);
        assertEquals(List.of("Take a photo of your ID", "Take a photo of your face", "Record a short video and confirm your address"), steps(view));
        assertEquals("Verification could not start: network down", text(view, R.id.error_view));
        TextView link = view.findViewById(R.id.link_view);
        assertEquals("By starting you accept the terms of service.", link.getText().toString());
        span(link, ClickableSpan.class, "terms of service").onClick(link);

        // Given messages replace the default steps. With the last argument true, the error prefix
        // becomes "Your documents could not be sent: ".
        view.applyContent(List.of(new ProgressMessage("Scan"), new ProgressMessage("Wait")),
                new FeatureFlags(Set.of("description_variant")), "timeout", true);
        assertEquals(List.of("Scan", "Wait"), steps(view));
        assertEquals("Your documents could not be sent: timeout", text(view, R.id.error_view));
        assertEquals("By starting you accept the terms of service.", text(view, R.id.link_view));

        // With whitelabel, alternate_intro and description_variant, the view shows two default
        // steps and hides the error and the link even though an error text is passed. The link
        // text still changes.
        view.applyContent(null, new FeatureFlags(Set.of("whitelabel", "alternate_intro", "description_variant")), "ignored", false);
        assertEquals(List.of("Scan your ID", "Scan your face"), steps(view));
        assertEquals(View.GONE, view.findViewById(R.id.error_view).getVisibility());
        assertEquals(View.GONE, link.getVisibility());
        assertEquals("Your data is handled as the terms of service say.", link.getText().toString());

        view.findViewById(R.id.close_button).performClick();
        ProgressButton start = view.findViewById(R.id.progress_view);
        assertEquals("START", start.getText().toString());
        ((ViewGroup) start).getChildAt(0).performClick();
        assertTrue(start.isInProgress());
        view.resetProgress();
        assertTrue(!start.isInProgress());
        // Order of the clicks above: the terms span, then close, then start.
        assertEquals(List.of("terms", "close", "start"), calls);
    }

    @Test
    public void termsPanelLoadsItsLinkIntoOnePageAndClosesOnTheCross() {
        InternalWebView panel = new InternalWebView(context);
        panel.setListener(() -> calls.add("tap"));
        panel.bindStrings(strings);
        ImageView cross = panel.findViewById(R.id.img_internal_web_view_cross);
        assertEquals("Close", cross.getContentDescription());
        // Loads two links in a row; the panel must still have two children afterwards.
        panel.loadTos("https://terms.example/v1");
        panel.loadTos("https://terms.example/v2");
        assertEquals(2, panel.getChildCount());
        WebView page = (WebView) panel.getChildAt(1);
        // The WebView at child 1 last loaded the second link, so the second load does not add a
        // new page.
        assertEquals("https://terms.example/v2", shadowOf(page).getLastLoadedUrl());
        // The page is checked to have JavaScript enabled.
        assertTrue(page.getSettings().getJavaScriptEnabled());
        cross.performClick();
        assertEquals(List.of("tap"), calls);
    }

    @Test
    public void toolbarShowsTheLogoAndCloseOrBack() throws Exception {
        push(ContentStyle.STYLED);
        GarsavexToolbar toolbar = new GarsavexToolbar(context, null);
        ImageView logo = toolbar.findViewById(R.id.logo_view);
        // The toolbar reads the pushed STYLED dependencies, and its logo becomes visible with a
        // drawable only after looper work, so the test waits for it.
        await(() -> logo.getVisibility() == View.VISIBLE);
        assertNotNull(logo.getDrawable());
        ResourcesProvider resources = new ResourcesProvider(context, config(ContentStyle.STYLED));
        // The listener is a Kotlin function, so it returns kotlin.Unit.INSTANCE.
        toolbar.showCloseButton(resources, () -> { calls.add("close"); return kotlin.Unit.INSTANCE; });
        assertEquals(View.GONE, toolbar.findViewById(R.id.back_button).getVisibility());
        assertEquals("Close", toolbar.findViewById(R.id.close_button).getContentDescription());
        toolbar.findViewById(R.id.close_button).performClick();
        // Showing the back button hides the close button, just as showing close hid back.
        toolbar.showBackButton(resources, () -> { calls.add("back"); return kotlin.Unit.INSTANCE; });
        assertEquals(View.GONE, toolbar.findViewById(R.id.close_button).getVisibility());
        toolbar.findViewById(R.id.back_button).performClick();
        assertEquals(List.of("close", "back"), calls);

        // A second push puts dependencies with the whitelabel flag on top, and the next toolbar
        // reads them.
        push(ContentStyle.STYLED, "whitelabel");
        GarsavexToolbar whitelabel = new GarsavexToolbar(context, null);
        // Sleeps 100 ms and idles the looper once instead of polling, then checks that the logo is
        // invisible.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.INVISIBLE, whitelabel.findViewById(R.id.logo_view).getVisibility());
    }
}
