package com.dorvotro.android.quickstart;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorvotro.android.utils.PreferenceUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.PhoneNumber;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Works out which setup steps (QuickstartItems) the signed-in user still has to take, and keeps
 * the last answer for the buy and sell screens.
 */
public class QuickstartManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(QuickstartManager.class);

    private static final String SHOW_ITEM_KEY_FORMAT = "quickstart_item_show_%s";

    private final LoginManager mLoginManager;
    private final Context mContext;
    private final Bus mBus;
    /**
     * Bound to the main looper, so the cache write and onUpdated both run on the UI thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    /**
     * Empty until the first successful update, and replaced only from the main handler.
     */
    private List<QuickstartItem> mCachedItems = Collections.emptyList();

    @Inject
    public QuickstartManager(LoginManager loginManager, Context context, Bus bus) {
        mLoginManager = loginManager;
        mContext = context;
        mBus = bus;
    }

    /**
     * The preference key that hides the item when set to false.
     */
    public static String showItemKey(QuickstartItem item) {
        return String.format(SHOW_ITEM_KEY_FORMAT, item.name());
    }

    /**
     * Asks the server for the user's phone numbers and payment methods off the main thread, then
     * stores the items and runs onUpdated on the main thread. The items are the same for every
     * transaction type; each screen filters them. When a request fails, the previous items are kept
     * and onUpdated still runs.
     */
    public void updateQuickstartItems(final String type, final Runnable onUpdated) {
        // Each call starts its own thread. Overlapping calls each post a result, and the result
        // posted last replaces the cache.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<QuickstartItem> items = loadQuickstartItems(type);
                mMainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // null marks a failed request; the previous items stay rather than being
                        // cleared.
                        if (items != null) {
                            mCachedItems = items;
                        }
                        onUpdated.run();
                    }
                });
            }
        }, "quickstart-update").start();
    }

    /**
     * Returns the items of the last update, in priority order. With excludeHidden, the items the
     * user has put away (their "quickstart_item_show_NAME" preference is false) are left out.
     */
    public List<QuickstartItem> getCachedQuickstartItems(boolean excludeHidden) {
        // Callers get a copy, so neither they nor the removals below change the cache. The loop
        // walks the cache while removing from the copy, which avoids a
        // ConcurrentModificationException.
        List<QuickstartItem> items = new ArrayList<>(mCachedItems);
        if (excludeHidden) {
            for (QuickstartItem item : mCachedItems) {
                // An item with no stored preference counts as shown.
                if (!PreferenceUtils.getPrefsBool(mContext, showItemKey(item), true)) {
                    items.remove(item);
                }
            }
        }
        return items;
    }

    /**
     * Returns null when the server could not be asked.
     */
    private List<QuickstartItem> loadQuickstartItems(String type) {
        List<QuickstartItem> items = new ArrayList<>();
        // Nothing else can be done from an unsupported country, so no request is made. The region
        // is only judged once the user's country is known (after UserDataUpdatedEvent).
        String countryCode = mLoginManager.getActiveUserCountryCode();
        // A null country code means the country is not known yet; the server checks then run as
        // usual.
        if (countryCode != null && !Utils.isSupportedCountry(countryCode)) {
            items.add(QuickstartItem.REGION_UNSUPPORTED);
            return items;
        }
        try {
            boolean hasVerifiedPhone = false;
            // One verified number is enough. A null verified flag counts as unverified.
            for (PhoneNumber number : mLoginManager.getClient().getPhoneNumbers().getPhoneNumbers()) {
                hasVerifiedPhone |= Boolean.TRUE.equals(number.getVerified());
            }
            // The order items are added in is the priority order callers see: phone number, then
            // payment method, then identity.
            if (!hasVerifiedPhone) {
                items.add(QuickstartItem.VERIFY_PHONE_NUMBER);
            }
            if (mLoginManager.getClient().getPaymentMethods().getPaymentMethods().isEmpty()) {
                items.add(QuickstartItem.ADD_PAYMENT_METHOD);
            }
            // Offered until the user has sent an identity document.
            if (mLoginManager.getClient().getJumioProfiles().isEmpty()) {
                items.add(QuickstartItem.VERIFY_IDENTITY);
            }
        } catch (Exception e) {
            LOGGER.warn("Could not update quickstart items for " + type, e);
            return null;
        }
        return items;
    }
}
