/*
 * Drives LPStructuredContent end to end under Robolectric: each test builds a content object whose
 * action, quick-reply and container-operation callbacks all append strings to the shared events
 * list, points it at a ConstraintLayout with setContainer, loads JSON and then checks the views in
 * the container and the recorded order of events. setContainer comes before load, and the tests
 * show that each load adds one more child to the same container instead of replacing the last one.
 * The JSON shapes covered are a vertical card, quick replies, a carousel, a map and an unknown
 * element type.
 */
package com.evdedex.lp_structured_content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdedex.lp_structured_content.logger.StructuredContentLog;
import com.evdedex.lp_structured_content.ui.quickreplies.QuickRepliesControl;
import com.evdedex.lp_structured_content.ui.viewpager.CustomViewPager;
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StructuredContentTest {
    /**
     * A vertical card with three elements: a bold text, an image and a button whose click
     * publishes text; the test expects the image to go through startImageLoading and a tap to
     * reach the action listener with "track my order".
     */
    private static final String CARD = "{\"type\":\"vertical\",\"elements\":["
            + "{\"type\":\"text\",\"text\":\"Your order is ready\",\"style\":{\"bold\":true}},"
            + "{\"type\":\"image\",\"url\":\"https://img.example/order.png\"},"
            + "{\"type\":\"button\",\"title\":\"Track\",\"click\":{\"actions\":[{\"type\":\"publishText\",\"text\":\"track my order\"}]}}]}";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every callback writes here, so checking its exact contents checks both which callbacks ran
     * and in what order; the first test clears it between loads.
     */
    private final List<String> events = new ArrayList<>();
    private final StructuredContentContainerOperations operations = new StructuredContentContainerOperations() {
        @Override public void startImageLoading(ImageView imageView, String url) { events.add("image " + url); }
        @Override public void onStructuredContentLoaded() { events.add("loaded"); }
        @Override public void onQuickRepliesLoaded() { events.add("quick replies"); }
    };

    /**
     * Each call gives a new instance that shares the same listeners and events list, which the
     * two-bubble test relies on.
     */
    private LPStructuredContent content() {
        return new LPStructuredContent(app, (action, element) -> events.add("action " + action),
                reply -> events.add("reply " + reply.getTitle()), operations);
    }

    private ConstraintLayout container() {
        ConstraintLayout container = new ConstraintLayout(app);
        // The later casts of getLayoutParams() to ConstraintLayout.LayoutParams need these params
        // to be of that type.
        container.setLayoutParams(new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return container;
    }

    /** Shows the container in a window, in a row of a vertical list (which leaves its height open), and lays it out. */
    private static void attachToAList(ConstraintLayout container) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ScrollView list = new ScrollView(activity);
        ConstraintLayout row = new ConstraintLayout(activity);
        row.addView(container);
        list.addView(row);
        activity.setContentView(list);
        // Idling the main looper runs the pending activity setup and layout passes, so the views
        // get real sizes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aCardBuildsItsViewsAndATapReachesTheListener() throws Exception {
        ConstraintLayout container = container();
        LPStructuredContent content = content();
        content.setContainer(container);
        content.load(new JSONObject(CARD));

        LinearLayout card = (LinearLayout) container.getChildAt(0);
        assertEquals("Your order is ready", ((TextView) card.getChildAt(0)).getText().toString());
        assertEquals("Track", ((TextView) card.findViewById(R.id.button_text)).getText().toString());
        // A plain card is expected to narrow the container to 80% of the width; the carousel below
        // sets it back to 100%.
        assertEquals(0.8f, ((ConstraintLayout.LayoutParams) container.getLayoutParams()).matchConstraintPercentWidth, 0.001f);
        card.findViewById(R.id.button_element).performClick();
        // Image loading and the loaded notice happen during load, before the tap adds the action.
        assertEquals(List.of("image https://img.example/order.png", "loaded", "action track my order"), events);

        events.clear();
        content.load(new JSONObject("{\"type\":\"quickReplies\",\"itemsPerRow\":8,\"replies\":["
                + "{\"type\":\"button\",\"title\":\"Yes\",\"click\":{\"actions\":[{\"type\":\"publishText\",\"text\":\"yes\"}]}},"
                + "{\"type\":\"button\",\"title\":\"No\",\"click\":{\"actions\":[{\"type\":\"publishText\",\"text\":\"no\"}]}}]}"));
        // Index 1, because the card from the first load is still at index 0.
        QuickRepliesControl replies = (QuickRepliesControl) container.getChildAt(1);
        // The reply buttons sit inside the control's first child in reply order, so index 1 is
        // "No".
        Button no = (Button) ((ViewGroup) replies.getChildAt(0)).getChildAt(1);
        assertEquals("No", no.getText().toString());
        no.performClick();
        // Tapping any reply hides the whole control.
        assertEquals(View.GONE, replies.getVisibility());
        // The quick-replies notice comes before loaded, and for the tap the reply listener fires
        // before the action.
        assertEquals(List.of("quick replies", "loaded", "reply No", "action no"), events);

        content.load(new JSONObject("{\"type\":\"carousel\",\"padding\":10,\"elements\":[" + CARD + "," + CARD + "]}"));
        // The pager holds one page per entry of the carousel's elements array, here the same card
        // twice.
        assertEquals(2, ((CustomViewPager) container.getChildAt(2)).getAdapter().getCount());
        assertEquals(1.0f, ((ConstraintLayout.LayoutParams) container.getLayoutParams()).matchConstraintPercentWidth, 0.001f);

        content.load(new JSONObject("{\"type\":\"map\",\"la\":52.37,\"lo\":4.89,\"tooltip\":\"Our shop\"}"));
        // The map view sits two groups down inside the fourth child, and its content description
        // joins "Map" with the tooltip.
        ViewGroup map = (ViewGroup) ((ViewGroup) container.getChildAt(3)).getChildAt(0);
        assertTrue(map.getChildAt(0) instanceof com.google.android.gms.maps.MapView);
        assertEquals("Map Our shop", map.getChildAt(0).getContentDescription());

        // a carousel that comes into a bubble on the screen has the height of its cards from its first layout
        attachToAList(container);
        // Loaded only after the container is in a window, so the carousel is measured by the
        // layout pass that the next idle runs.
        content.load(new JSONObject("{\"type\":\"carousel\",\"padding\":10,\"elements\":[" + CARD + "," + CARD + "]}"));
        shadowOf(Looper.getMainLooper()).idle();
        // Index 4, because the four earlier loads are all still in the container.
        assertTrue(container.getChildAt(4).getHeight() > 0);
    }

    @Test
    public void twoBubblesEachFillTheirOwnContainer() throws Exception {
        ConstraintLayout first = container();
        ConstraintLayout second = container();
        LPStructuredContent firstContent = content();
        LPStructuredContent secondContent = content();
        firstContent.setContainer(first);
        secondContent.setContainer(second);
        // Only first was given content, so second must stay empty.
        firstContent.load(new JSONObject(CARD));
        assertEquals(1, first.getChildCount());
        assertEquals(0, second.getChildCount());
    }

    @Test
    public void badContentIsLoggedAndAMissingContainerThrows() throws Exception {
        List<String> errors = new ArrayList<>();
        // Keeps only ERROR-level messages, so the count below ignores other levels.
        StructuredContentLog log = (level, tag, message) -> {
            if (level == Log.ERROR) {
                errors.add(message);
            }
        };
        ConstraintLayout container = container();
        LPStructuredContent content = content();
        content.subscribeToLogs(log);
        content.setContainer(container);
        // wheel is not a known element type, so the whole load fails: nothing is added, one error
        // is logged, and neither image loading nor loaded runs.
        content.load(new JSONObject("{\"type\":\"vertical\",\"elements\":[{\"type\":\"wheel\"}]}"));
        // Removing the log listener here means nothing logged later reaches errors.
        content.unSubscribeToLogs(log);
        assertEquals(0, container.getChildCount());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).startsWith("Failed to load structured content"));
        assertTrue(events.isEmpty());
        // An empty JSON object counts as empty structured content.
        assertTrue(content.isStructuredContentEmpty(new JSONObject()));

        content.setContainer(null);
        // After the container is cleared, load rejects the call with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> content.load(new JSONObject(CARD)));
    }
}
