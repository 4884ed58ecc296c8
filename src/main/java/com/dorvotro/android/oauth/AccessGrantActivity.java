/*
 * Handles an OAuth authorization request that arrives as the intent's data URI, where each
 * parameter is a query parameter. onCreate reads the parameters into fields and sends them once
 * with userConfirmed false. If the response is already authorized and carries a redirect URI, that
 * URI is opened and the activity closes. Otherwise the form is filled with the requesting
 * application's name, icon and one line per requested scope. Tapping authorize sends the same
 * fields again with userConfirmed true, with the progress view covering the form until a response
 * or error arrives. Tapping deny returns RESULT_CANCELED.
 */
package com.dorvotro.android.oauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.Log;
import com.dorvotro.android.R;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.OAuthAccessGrant;
import com.dorvotro.api.entity.OAuthAccessGrantResponse;
import com.google.inject.Inject;
import com.squareup.picasso.Picasso;

import roboguice.inject.InjectView;

@CoinbaseActivity.RequiresAuthentication
public class AccessGrantActivity extends CoinbaseActivity implements View.OnClickListener {

    @InjectView(R.id.access_grant_authorize)
    View mAuthorizeButton;

    @InjectView(R.id.access_grant_deny)
    View mDenyButton;

    @InjectView(R.id.access_grant_permissions)
    TextView mPermissionsView;

    @InjectView(R.id.access_grant_signed_in_as)
    TextView mUserView;

    @InjectView(R.id.access_grant_image)
    ImageView mIconView;

    @InjectView(R.id.form)
    View mForm;

    @InjectView(android.R.id.progress)
    View mProgressView;

    @Inject
    LoginManager mLoginManager;

    /**
     * The request parameters are filled once in onCreate and reused unchanged by the authorize
     * request in onClick, so both requests describe the same grant.
     */
    String mResponseType;
    String mClientId;
    String mRedirectUri;
    String mScope;
    OAuthAccessGrant.Meta mMeta;
    String mState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_access_grant);

        // getData is null when the activity is started without a URI; then no request is sent and
        // every parameter field stays null.
        Uri data = getIntent().getData();

        if (data != null) {
            mResponseType = data.getQueryParameter("response_type");
            mClientId = data.getQueryParameter("client_id");
            mRedirectUri = data.getQueryParameter("redirect_uri");
            mScope = data.getQueryParameter("scope");


            // Meta values come from bracketed keys such as meta[name]; a key absent from the URI
            // gives null for that value.
            mMeta = new OAuthAccessGrant.Meta();
            mMeta.setName(data.getQueryParameter("meta[name]"));
            mMeta.setSendLimitAmount(data.getQueryParameter("meta[send_limit_amount]"));
            mMeta.setSendLimitCurrency(data.getQueryParameter("meta[send_limit_currency]"));

            mState = data.getQueryParameter("state");

            // This first pass sends userConfirmed false; onSuccess either redirects at once or
            // fills the form for the user to decide.
            new FetchOAuthTask(this, mResponseType, mClientId, mRedirectUri, mScope, mMeta, mState, false).execute();
        }

        final String email = mLoginManager.getActiveUserEmail();

        // The formatted text goes through Html.fromHtml, so markup in the signed_in_as string is
        // rendered rather than shown literally.
        String signedInAs = String.format(getString(R.string.signed_in_as), email);
        mUserView.setText(Html.fromHtml(signedInAs));

        mAuthorizeButton.setOnClickListener(this);
        mDenyButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // The views are compared by identity against the injected buttons, so only these two views
        // trigger an action.
        if (v == mAuthorizeButton) {
            // The form is hidden behind the progress view here, and the task's onSuccess and
            // onException swap them back.
            mProgressView.setVisibility(View.VISIBLE);
            mForm.setVisibility(View.GONE);
            new FetchOAuthTask(this, mResponseType, mClientId, mRedirectUri, mScope, mMeta, mState, true).execute();
        } else if (v == mDenyButton) {
            // Deny never contacts the server; the caller only sees a cancelled result.
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Holds its own copy of the request arguments; call sends them through the API client, and the
     * outcome reaches onSuccess or onException.
     */
    private class FetchOAuthTask extends ApiTask<OAuthAccessGrantResponse> {

        Boolean userConfirmed;
        String responseType;
        String clientId;
        String redirectUri;
        String scope;
        OAuthAccessGrant.Meta meta;
        String state;

        protected FetchOAuthTask(Context context, String responseType, String clientId, String redirectUri, String scope, OAuthAccessGrant.Meta meta, String state, Boolean userConfirmed) {
            super(context);

            this.responseType = responseType;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.scope = scope;
            this.meta = meta;
            this.state = state;
            this.userConfirmed = userConfirmed;
        }

        @Override
        public OAuthAccessGrantResponse call() throws Exception {
            return getClient().createOAuthAccessGrant(responseType, clientId, redirectUri, scope, meta, state, userConfirmed);
        }

        @Override
        protected void onSuccess(OAuthAccessGrantResponse result) throws Exception {
            super.onSuccess(result);

            mProgressView.setVisibility(View.GONE);
            mForm.setVisibility(View.VISIBLE);

            // Both conditions are needed to redirect; an authorized grant with an empty redirect
            // URI still falls through to showing the form.
            if (result.getAuthorized() && !TextUtils.isEmpty(result.getAccessGrant().getRedirectUri())) {

                // The redirect is opened with ACTION_VIEW for whichever app handles the URI.
                // finish then runs without a result being set.
                Uri uri = Uri.parse(result.getAccessGrant().getRedirectUri());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                finish();

            } else {
                // String.valueOf turns a null name into the text "null", and htmlEncode escapes
                // the name before it is put into HTML text.
                String name = TextUtils.htmlEncode(String.valueOf(result.getAccessGrant().getApplication().getName()));

                StringBuilder permissions = new StringBuilder();
                permissions.append(String.format(getString(R.string.allow_access_your_account), name));

                // The scope is split on each single comma or space. "balance,user" gives two
                // lines, but "balance, user" yields an empty token between them, which maps to the
                // full-access description.
                for (final String scope : result.getAccessGrant().getScope().split("[, ]")) {
                    permissions.append("<br>- ").append(getPermissionDescription(scope, AccessGrantActivity.this));
                }

                // Each scope line starts with a <br> tag, so the text must go through
                // Html.fromHtml to render as separate lines.
                mPermissionsView.setText(Html.fromHtml(permissions.toString()));

                String iconUrl = result.getAccessGrant().getApplication().getIconUrl();

                // Picasso loads the icon and sets it on mIconView after the call returns.
                Picasso.with(AccessGrantActivity.this)
                        .load(iconUrl)
                        .into(mIconView);
            }

        }

        @Override
        protected void onException(Exception e) throws RuntimeException {
            super.onException(e);
            // The form is shown again after a failure so the user can retry authorize or deny.
            Log.d("Coinbase", "Could not fetch tokens");
            mProgressView.setVisibility(View.GONE);
            mForm.setVisibility(View.VISIBLE);

            e.printStackTrace();

        }

    }

    /*
     Returns a description for the given access grant permission.
     A collection of permissions is shown to the user during the oauth
     authorize process.
    */
    private static String getPermissionDescription(String scope, Context context) {

        // A scope string that matches none of these branches, including an empty token, gets the
        // same full-access text as "all".
        if (scope.equals("all")) {
            return context.getString(R.string.full_access_to_account);
        } else if (scope.equals("merchant")) {
            return context.getString(R.string.merchant_permissions);
        } else if (scope.equals("balance")) {
            return context.getString(R.string.view_balance);
        } else if (scope.equals("addresses")) {
            return context.getString(R.string.view_receive_addresses);
        } else if (scope.equals("buttons")) {
            return context.getString(R.string.create_payment_buttons);
        } else if (scope.equals("buy")) {
            return context.getString(R.string.buy_bitcoin);
        } else if (scope.equals("contacts")) {
            return context.getString(R.string.list_contacts);
        } else if (scope.equals("orders")) {
            return context.getString(R.string.list_orders);
        } else if (scope.equals("sell")) {
            return context.getString(R.string.sell_bitcoin);
        } else if (scope.equals("transactions")) {
            return context.getString(R.string.view_transactions);
        } else if (scope.equals("send")) {
            return context.getString(R.string.permission_send);
        } else if (scope.equals("send:bypass_2fa")) {
            return context.getString(R.string.permission_bypass_2fa);
        } else if (scope.equals("request")) {
            return context.getString(R.string.permission_request);
        } else if (scope.equals("transfer")) {
            return context.getString(R.string.permission_transfer);
        } else if (scope.equals("transfers")) {
            return context.getString(R.string.permission_transfers);
        } else if (scope.equals("user")) {
            return context.getString(R.string.permission_user);
        } else if (scope.equals("recurring_payments")) {
            return context.getString(R.string.permission_recurring);
        } else if (scope.equals("oauth_apps")) {
            return context.getString(R.string.permission_oauth);
        } else if (scope.equals("reports")) {
            return context.getString(R.string.permission_reports);
        } else {
            return context.getString(R.string.full_access_to_account);
        }

    }


}
