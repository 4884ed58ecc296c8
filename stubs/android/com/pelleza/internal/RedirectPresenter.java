// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelleza.link.internal.LinkActivity;

/**
 * Hands a redirect back to the open Link screen (brought to the top): its URI as an OAuth
 * redirect, or, with none, a redirect error. Then the redirect screen closes.
 */
public class RedirectPresenter {

    public void onRedirect(Activity activity, Context context, Intent redirect) {
        Intent link = new Intent(context, LinkActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (redirect.getData() != null) {
            link.putExtra("link_oauth_redirect", true)
                    .putExtra("link_oauth_received_redirect_uri", redirect.getData().toString());
        } else {
            link.putExtra("redirect_error", true)
                    .putExtra("redirect_error_exception", new IllegalStateException("The redirect carried no link"));
        }
        activity.startActivity(link);
        activity.finish();
    }
}
