/*
 * Receives the OAuth redirect deep link and relaunches the link library's internal activity with
 * the redirect URI so that activity can finish the flow, then takes its result. LinkResultHandler
 * turns a success into JSON holding the public token and metadata. It stores that JSON through
 * SecureStorageManager under the key PlaidOAuthDataStorageModule reads; an exit stores nothing.
 * Once the handler accepts a result, the app's other tasks are removed, MainActivity is started
 * and this activity finishes.
 */
package com.dorvotro.android;

import android.app.ActivityManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;

import com.dorvotro.android.secureStorage.SecureStorageManager;
import com.pelleza.link.result.LinkResultHandler;

import java.util.List;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

public class PlaidOAuthRedirectActivity extends FragmentActivity {

    private SharedPreferences sharedPreferences;
    private SecureStorageManager secureStorageManager;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        secureStorageManager = new SecureStorageManager(sharedPreferences);
        // Only an intent whose data URI text contains "plaid" is forwarded. Any other intent
        // leaves this activity open with nothing started.
        if (getIntent().getData() != null && getIntent().getData().toString().contains("plaid")) {
            String linkActivityClassName = "com.pelleza.link.internal.LinkActivity";
            try {
                // The class is loaded by name through reflection. A failed lookup or start is
                // rethrown as IllegalStateException carrying only the original message.
                Class linkClass = Class.forName(linkActivityClassName);
                Intent i = new Intent(this, linkClass);
                i.putExtra("link_oauth_redirect", true);
                i.putExtra("link_oauth_received_redirect_uri", getIntent().getData().toString());
                // This request code comes back in onActivityResult, where the result handler
                // decides whether the result belongs to it.
                startActivityForResult(i, 3364);
            } catch (Exception e) {
                throw new IllegalStateException(e.getMessage());
            }
        }
    }

    /**
     * Built at construction, but its success callback reads secureStorageManager only when it
     * runs, after onCreate has set that field.
     */
    private final LinkResultHandler myPlaidResultHandler = new LinkResultHandler(
            success -> {
                JSONObject res = new JSONObject();
                try {
                    res.put("publicToken", success.getPublicToken());
                    res.put("metadata", new JSONObject(success.getMetadata().getMetadataJson()));
                } catch (JSONException e) {
                    // A JSON error is only printed, so whatever keys were already put are still
                    // stored.
                    e.printStackTrace();
                }
                secureStorageManager.setData("plaid_link_result", res.toString());
                return Unit.INSTANCE;
            },
            exit -> Unit.INSTANCE
    );


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // handle callback result
        boolean handled = myPlaidResultHandler.onActivityResult(requestCode, resultCode, data);
        if (!handled) {
            Log.e("PlaidOAuthRedirectActivity", "Not handled");
        } else {
            //This is for clearing task back stack
            ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> appTasks = activityManager.getAppTasks();
            int selfID = getTaskId();
            for (ActivityManager.AppTask appTask : appTasks) {
                // Each app task except the one hosting this activity is finished and removed
                // before MainActivity is started.
                if (appTask.getTaskInfo().id != selfID) {
                    appTask.finishAndRemoveTask();
                }
            }
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
