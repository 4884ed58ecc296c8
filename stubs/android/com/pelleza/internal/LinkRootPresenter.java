// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.pelleza.link.Plaid;
import com.pelleza.link.result.LinkSuccess;
import com.pelleza.link.result.LinkSuccessMetadata;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Link's root screen. The hosted Link pages (a web view on the bank-link service) can't be had,
 * so the screen stays empty until the user leaves; an OAuth redirect back from the bank ends the
 * session with its success: a new public token and the session's metadata.
 */
public class LinkRootPresenter {

    public void onIntent(Activity activity, Intent intent, EventLogger eventLogger) {
        if (!intent.getBooleanExtra("link_oauth_redirect", false)) {
            return;
        }
        String sessionId = Plaid.getComponent().linkComponent().linkConfigurations()
                .blockingFirst().value().getLinkSessionId();
        eventLogger.log(new TrackingEvent(EventType.TRACK, sessionId, "oauth_redirect_received"));
        Uri redirect = Uri.parse(intent.getStringExtra("link_oauth_received_redirect_uri"));
        JSONObject metadata = new JSONObject();
        try {
            metadata.put("link_session_id", sessionId)
                    .put("oauth_state_id", redirect.getQueryParameter("oauth_state_id"));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        Plaid.setLinkResultAndFinish(activity, 96171, new LinkSuccess(
                "public-" + UUID.randomUUID(), new LinkSuccessMetadata(metadata.toString())));
    }
}
