/*
 * Stateless static helpers used across the app's screens. Most are thin wrappers over platform
 * services: toasts, the input method manager, connectivity, display metrics and animators. Others
 * keep small values in shared preferences through PreferenceUtils, such as the chosen currency,
 * the rate notice state and the phone quickstart flag. Others check a user's restriction list
 * against GetUserTask.Restriction names. One path turns a failed Retrofit response into text for
 * the user: it parses the JSON error body and falls back to the status line.
 */
package com.dorvotro.android.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.dorvotro.android.Constants;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.FragmentTransactionsRateNoticeBinding;
import com.dorvotro.android.event.PhoneNumbersUpdatedEvent;
import com.dorvotro.android.quickstart.QuickstartItem;
import com.dorvotro.android.quickstart.QuickstartManager;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.api.entity.Institution;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.joda.time.DateTime;

import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Small helpers shared by the screens: messages, keyboard, dialogs, preferences and API errors.
 */
public class Utils {

    /**
     * The preference key under which the selected currency's string form is stored; only the two
     * currency methods below read and write it.
     */
    private static final String KEY_SELECTED_CURRENCY_TYPE = "selected_currency_type";

    /**
     * Countries where a bank can be added: the US (through Plaid) and the SEPA countries.
     */
    private static final Set<String> SUPPORTED_COUNTRIES = new HashSet<>(Arrays.asList(
            "US", "AT", "BE", "BG", "HR", "CY", "CZ", "DK", "EE", "FI", "FR", "DE", "GR", "HU", "IS",
            "IE", "IT", "LV", "LI", "LT", "LU", "MT", "MC", "NL", "NO", "PL", "PT", "RO", "SM", "SK",
            "SI", "ES", "SE", "CH", "GB"));

    /**
     * Told which button of the rate notice was tapped.
     */
    public interface RateNoticeCallback {
        /**
         * Called after a tap on the positive button, once any store page has been started.
         */
        void positiveCallback();

        /**
         * Called on a tap on the negative button, which does nothing else.
         */
        void negativeCallback();
    }

    public static void showMessage(Context context, int resId, int length) {
        // Resolves the resource with the given context and then shows it like a plain string.
        showMessage(context, context.getString(resId), length);
    }

    public static void showMessage(Context context, String message, int length) {
        // length is passed to Toast as it is, so it should be Toast.LENGTH_SHORT or
        // Toast.LENGTH_LONG.
        Toast.makeText(context, message, length).show();
    }

    /**
     * Shows the throwable's message, or a generic error when it has none.
     */
    public static void showMessage(Context context, Throwable t, int length) {
        // An empty message is not null, so it is shown as an empty toast rather than the generic
        // text.
        if (t.getMessage() != null) {
            showMessage(context, t.getMessage(), length);
        } else {
            showMessage(context, R.string.error_occurred_try_again, length);
        }
    }

    public static void showRetrofitErrorMessage(Response<?> response, Retrofit retrofit, Context context) {
        showMessage(context, getErrorMessage(response, retrofit), Toast.LENGTH_LONG);
    }

    public static String getErrorMessage(Response<?> response, Retrofit retrofit) {
        return getErrorMessage(response);
    }

    /**
     * The message the server put in an unsuccessful response's body: each "message" of an
     * "errors" list (joined by new lines), else an "error" field. When the body holds neither, the
     * HTTP status line is used, e.g. "404 Not Found".
     */
    public static String getErrorMessage(Response<?> response) {
        String message = null;
        try {
            if (response.errorBody() != null) {
                // string() consumes the error body, so each response can be turned into a message
                // only once.
                message = parseErrorMessage(response.errorBody().string());
            }
        } catch (IOException e) {
            // The body could not be read; fall back to the status line.
        }
        // An empty result, such as from an empty errors list, also falls back to the status line;
        // for example code 500 with an empty message gives "500" after trim.
        if (message == null || message.isEmpty()) {
            message = (response.code() + " " + response.message()).trim();
        }
        return message;
    }

    /**
     * Returns null for anything that is not a JSON object, so plain text or HTML bodies fall back
     * to the status line.
     */
    private static String parseErrorMessage(String body) {
        JsonElement root;
        try {
            root = new JsonParser().parse(body);
        } catch (JsonParseException e) {
            return null;
        }
        if (!root.isJsonObject()) {
            return null;
        }
        JsonObject object = root.getAsJsonObject();
        // The errors list wins over error when both are present. For example,
        // [{"message":"A"},"B",{"id":1}] gives "A\nB", and the element without a message is
        // skipped.
        if (object.has("errors") && object.get("errors").isJsonArray()) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement error : object.getAsJsonArray("errors")) {
                String text = null;
                if (error.isJsonPrimitive()) {
                    text = error.getAsString();
                } else if (error.isJsonObject() && error.getAsJsonObject().has("message")) {
                    text = error.getAsJsonObject().get("message").getAsString();
                }
                if (text != null) {
                    // The separator is added before every text except the first, so the result
                    // never ends with a new line.
                    if (sb.length() > 0) {
                        sb.append('\n');
                    }
                    sb.append(text);
                }
            }
            return sb.toString();
        }
        // An error field that is an object or an array is ignored.
        if (object.has("error") && object.get("error").isJsonPrimitive()) {
            return object.get("error").getAsString();
        }
        return null;
    }

    public static void dismissDialog(Dialog dialog) {
        // Null dialogs and dialogs already hidden are ignored, so this can be called on every exit
        // path, as the scan controller does from both onDestroyView and its upload callbacks.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Parses an ISO 8601 time from the API, e.g. "2015-03-26T23:44:08-07:00"; null gives null.
     */
    public static DateTime getDateTimeFrom(String isoTime) {
        // A string that Joda cannot parse makes the DateTime constructor throw
        // IllegalArgumentException.
        return isoTime == null ? null : new DateTime(isoTime);
    }

    /**
     * Converts density-independent pixels to pixels, e.g. 90 dp at density 2 gives 180.
     */
    public static int getPixels(Context context, int dp) {
        // applyDimension returns a float and the cast truncates it; for example 3 dp at density
        // 1.5 gives 4.5, which is returned as 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    public static boolean isConnectedOrConnecting(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // A device with no active network gives null, which is reported as not connected.
        return info != null && info.isConnectedOrConnecting();
    }

    /**
     * Fades the view to the given alpha over 250 ms, or sets it at once when not animated. The
     * listener, if any, is told of the animation.
     */
    public static void setAlpha(View view, float alpha, boolean animated, Animator.AnimatorListener listener) {
        // An ObjectAnimator is used even without animation, so the listener still hears start and
        // end. It animates from the view's current alpha, because only the end value is given.
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, View.ALPHA, alpha);
        anim.setDuration(animated ? 250 : 0);
        if (listener != null) {
            anim.addListener(listener);
        }
        anim.start();
    }

    public static void hideKeyboard(Activity activity) {
        // The decor view's window token stands for the whole window, so the keyboard is hidden
        // whichever view has focus.
        hideKeyboardFrom(activity, activity.getWindow().getDecorView());
    }

    public static void hideKeyboardFrom(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(Activity activity, View view) {
        // Focus is requested first because showSoftInput acts on the focused view; SHOW_IMPLICIT
        // does not force the keyboard.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * A mail to support about the given subject, with the user's account email in the body.
     */
    public static Intent supportEmailIntent(String userEmail, String subject) {
        // ACTION_SENDTO with a mailto URI limits the handlers to mail apps, addressed to
        // Constants.SUPPORT_EMAIL.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.SUPPORT_EMAIL, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, "Account: " + userEmail);
        return intent;
    }

    public static boolean isSupportedCountry(String countryCode) {
        // Null is rejected, and upper casing with Locale.ROOT makes "gb" match "GB" whatever the
        // device locale is.
        return countryCode != null && SUPPORTED_COUNTRIES.contains(countryCode.toUpperCase(Locale.ROOT));
    }

    public static boolean isIdvRequired(List<String> restrictions) {
        return hasRestriction(restrictions, GetUserTask.Restriction.IDV_REQUIRED);
    }

    public static boolean isIdvWithFaceMatchRequired(List<String> restrictions) {
        return hasRestriction(restrictions, GetUserTask.Restriction.IDV_WITH_FACEMATCH_REQUIRED);
    }

    public static boolean isProofOfAddresRequired(List<String> restrictions) {
        return hasRestriction(restrictions, GetUserTask.Restriction.PROOF_OF_ADDRESS_REQUIRED);
    }

    private static boolean hasRestriction(List<String> restrictions, GetUserTask.Restriction restriction) {
        // A null list means no restrictions; entries must equal the enum's toString form exactly,
        // with case kept.
        return restrictions != null && restrictions.contains(restriction.toString());
    }

    /**
     * The currency last picked in the currency selector; BTC before any pick.
     */
    public static CurrencySelectorLayout.Currency lastSelectedCurrencyType(Context context) {
        // A null result from fromString, as for a value that was never stored, gives BTC.
        CurrencySelectorLayout.Currency currency = CurrencySelectorLayout.Currency.fromString(
                PreferenceUtils.getPrefsString(context, KEY_SELECTED_CURRENCY_TYPE, null));
        return currency == null ? CurrencySelectorLayout.Currency.BTC : currency;
    }

    /**
     * Stores the pick; null forgets it.
     */
    public static void setSelectedCurrencyType(Context context, CurrencySelectorLayout.Currency currency) {
        // The string written here must be one that Currency.fromString reads back, or
        // lastSelectedCurrencyType returns BTC instead.
        PreferenceUtils.putPrefsString(context, KEY_SELECTED_CURRENCY_TYPE,
                currency == null ? null : currency.toString());
    }

    /**
     * The user's phone numbers changed, so the phone quickstart item is shown again if it still
     * applies.
     */
    public static void processPhoneNumbersUpdatedEvent(PhoneNumbersUpdatedEvent event, Context context) {
        // This only sets the show flag for the phone item to true; whether the item appears is
        // left to QuickstartManager.
        PreferenceUtils.putPrefsBool(context, QuickstartManager.showItemKey(QuickstartItem.VERIFY_PHONE_NUMBER), true);
    }

    /**
     * The stored rate notice state; NOTICE_NOT_YET_SHOWN when none is stored.
     */
    public static Constants.RateNoticeState getRateNoticeState(Context context) {
        String state = PreferenceUtils.getPrefsString(context, Constants.KEY_RATE_NOTICE_STATE, null);
        // The stored string is the enum constant's name, which is why it is read back with
        // valueOf.
        return state == null ? Constants.RateNoticeState.NOTICE_NOT_YET_SHOWN : Constants.RateNoticeState.valueOf(state);
    }

    /**
     * Builds the rate notice view. With openStoreOnPositive, the positive button also opens the
     * app's store page. The callback hears of each tap.
     */
    public static View getRateNotice(final Activity activity, final boolean openStoreOnPositive,
            final RateNoticeCallback callback) {
        // Inflated with no parent, so the caller must add the returned root to its own layout.
        final FragmentTransactionsRateNoticeBinding binding = FragmentTransactionsRateNoticeBinding.inflate(
                activity.getLayoutInflater());
        binding.tvRateNoticeBtnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openStoreOnPositive) {
                    try {
                        // Opens the store listing for this app's own package name.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + activity.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        // No store on this device; the notice is still closed.
                    }
                }
                // Reached whether or not a store page could be opened.
                callback.positiveCallback();
            }
        });
        binding.tvRateNoticeBtnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.negativeCallback();
            }
        });
        return binding.getRoot();
    }

    /**
     * Every institution is shown with the generic bank picture.
     */
    public static int getInstitutionLogo(Institution institution) {
        return R.drawable.buysell_bank;
    }
}
