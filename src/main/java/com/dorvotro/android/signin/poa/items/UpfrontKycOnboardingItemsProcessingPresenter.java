/*
 * Polls the onboarding-verifications endpoint until the user's upfront checks are done, showing a
 * progress state first and then a list of verification items. onShow either hands off to the auth
 * router, if it has already started routing, or starts polling. Each response is collapsed to one
 * item per verification type; the presenter then moves to the next auth step, routes to a document
 * selector, or shows the list and schedules another poll. The list in mOnboardingVerifications
 * backs a RecyclerView through the adapter-facing methods, and every poll lives in one
 * CompositeSubscription that onHide clears.
 */
package com.dorvotro.android.signin.poa.items;

import android.app.Application;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.signin.AuthRouter;
import com.dorvotro.android.signin.SignInRouter;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.api.internal.models.proofofaddress.OnboardingVerifications;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

@ControllerScope
public class UpfrontKycOnboardingItemsProcessingPresenter {

    /**
     * Bundle key that is read as false when absent and set to false once a response contains a
     * pending item.
     */
    public static final String IS_INTERSTITIAL = "is_interstitial";
    /**
     * Seconds to wait before retrying after an unsuccessful response or an error.
     */
    private static final long SERVER_ERROR_TIMEOUT = 30;
    /**
     * Delay before polling again while items are still processing and no required type is
     * unstarted.
     */
    private static final long WAITING_FOR_PROCESSING_TIMEOUT = 10; // seconds
    /**
     * Bundle key written into the args once the list has been shown, so a later onShow with those
     * args skips the progress indicator and shows the list at once.
     */
    private static final String SHOWN_ONBOARDING_ITEMS = "shown_onboarding_items";
    private final UpfrontKycOnboardingItemsProcessingScreen mScreen;
    private final CoinbaseInternal mCoinbaseInternal;
    private final AuthRouter mAuthRouter;
    private final SignInRouter mSignInRouter;
    private final UpfrontKycOnboardingItemsProcessingRouter mRouter;
    private final Scheduler mMainScheduler;
    /**
     * Cleared on hide, before polling starts and on every response, so a finished or stale poll is
     * dropped before a new one is added.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    private final Logger mLogger = LoggerFactory.getLogger(UpfrontKycOnboardingItemsProcessingPresenter.class);
    /**
     * Arguments from the last onShow; polling reads and writes them, so onShow must run before any
     * poll.
     */
    private Bundle mArgs;
    private AdapterDelegatesManager mOnboardingVerificationsAdapterDelegate;
    /**
     * Items bound to the RecyclerView, one per verification type; replaced only when a response's
     * items differ.
     */
    private List<OnboardingVerifications.Data> mOnboardingVerifications;

    @Inject
    public UpfrontKycOnboardingItemsProcessingPresenter(final UpfrontKycOnboardingItemsProcessingScreen screen,
                                                        final Application app,
                                                        final LayoutInflater layoutInflater,
                                                        final CoinbaseInternal coinbaseInternal,
                                                        final AuthRouter authRouter,
                                                        final SignInRouter signInRouter,
                                                        final UpfrontKycOnboardingItemsProcessingRouter router,
                                                        @MainScheduler final Scheduler mainScheduler) {
        mScreen = screen;
        mOnboardingVerificationsAdapterDelegate = new AdapterDelegatesManager<>();
        mOnboardingVerifications = new ArrayList<>();
        mCoinbaseInternal = coinbaseInternal;
        mAuthRouter = authRouter;
        mSignInRouter = signInRouter;
        mRouter = router;
        mMainScheduler = mainScheduler;

        // A single delegate, given this presenter plus the inflater, creates and binds every item
        // view.
        mOnboardingVerificationsAdapterDelegate.addDelegate(new OnboardingItemsAdapterDelegate(this, app, layoutInflater));
    }

    void onShow(final Bundle args) {
        mArgs = args;
        // If the auth router has already started routing, polling is skipped and the next step is
        // taken.
        if (mAuthRouter.startedRouting()) {
            mSubscription.add(mAuthRouter.routeToNext());
        } else {
            // Drops any poll left from an earlier show before a new one starts.
            mSubscription.clear();

            // Args that already carry SHOWN_ONBOARDING_ITEMS show the list at once instead of
            // waiting for the first response.
            if (mArgs.containsKey(SHOWN_ONBOARDING_ITEMS)) {
                mScreen.showOnboardingVerifications();
            }
            waitForOnboarding();
        }
    }

    void onHide() {
        // Unsubscribing cancels any delayed poll, so no screen or routing calls happen while
        // hidden.
        mSubscription.clear();
    }

    boolean onBackPressed() {
        // Cancels sign-in with an empty callback and always returns true.
        mSignInRouter.cancel(() -> {
        });
        return true;
    }

    int getOnboardingItemsCount() {
        return mOnboardingVerifications.size();
    }

    /**
     * View type, creation and binding all go through the AdapterDelegatesManager with the current
     * list, so they must see the same list state that getOnboardingItemsCount reported.
     */
    int getOnboardingItemsViewType(final int position) {
        return mOnboardingVerificationsAdapterDelegate.getItemViewType(mOnboardingVerifications, position);
    }

    RecyclerView.ViewHolder onCreateOnboardingItemMethodViewHolder(final ViewGroup viewGroup, final int viewType) {
        return mOnboardingVerificationsAdapterDelegate.onCreateViewHolder(viewGroup, viewType);
    }

    void onBindOnboardingItemViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        mOnboardingVerificationsAdapterDelegate.onBindViewHolder(mOnboardingVerifications, position, viewHolder);
    }

    /**
     * Opens the selector matching the tapped item's verification type.
     */
    void onTryAgainClicked(final OnboardingVerifications.Data data) {
        mRouter.routeToDocumentSelector(data);
    }

    private void waitForOnboarding() {
        // Progress shows only on first display; after the list has been shown, polling runs
        // silently.
        if (!mArgs.containsKey(SHOWN_ONBOARDING_ITEMS)) {
            mScreen.showProgress();
        }
        // The first request goes out with no delay.
        mSubscription.add(getOnboardingItemsDelayed(0));
    }

    /**
     * Subscribes to the request after the given delay, takes the first emission on the main
     * scheduler and handles it; each follow-up poll is a fresh call of this method added to
     * mSubscription, so polling is a chain of one-shot requests.
     */
    private Subscription getOnboardingItemsDelayed(final long seconds) {
        return mCoinbaseInternal.getOnboardingVerifications()
                                .delaySubscription(seconds, TimeUnit.SECONDS)
                                .observeOn(mMainScheduler)
                                .first()
                                .subscribe(response -> {
                                    // Clearing here removes this finished subscription before any
                                    // follow-up is added.
                                    mScreen.hideProgress();
                                    mSubscription.clear();

                                    // An unsuccessful response is retried after
                                    // SERVER_ERROR_TIMEOUT, 30 seconds, rather than shown as an
                                    // error.
                                    if (!response.isSuccessful()) {
                                        // Try again in a little bit
                                        mSubscription.add(getOnboardingItemsDelayed(SERVER_ERROR_TIMEOUT));
                                    } else {
                                        final List<OnboardingVerifications.Data> data = response.body().getData();
                                        if (data == null || data.isEmpty()) {
                                            // No onboarding items, go to the document selector
                                            mRouter.routeToDocumentSelector();
                                            return;
                                        }

                                        // Organize items by verification type and use the most complete one
                                        final Map<OnboardingVerifications.Data.VerificationType, OnboardingVerifications.Data> onboardingVerificationsMap = new HashMap<>();
                                        // Collapses items by type, e.g. [PROOFOFADDRESS PENDING,
                                        // PROOFOFADDRESS COMPLETED, JUMIOPROFILE NEW] becomes
                                        // {PROOFOFADDRESS: COMPLETED, JUMIOPROFILE: NEW}, two
                                        // entries.
                                        for (final OnboardingVerifications.Data item : data) {
                                            if (!onboardingVerificationsMap.containsKey(item.getVerificationType())) {
                                                onboardingVerificationsMap.put(item.getVerificationType(), item);
                                            } else {
                                                // The new item is passed first, so when both
                                                // statuses are equal the later item in the response
                                                // wins.
                                                onboardingVerificationsMap.put(item.getVerificationType(), pickMostCompleteVerification(item, onboardingVerificationsMap.get(item.getVerificationType())));
                                            }
                                        }

                                        // Check for completed status
                                        boolean allCompleted = true;

                                        // Set for any item that is neither completed nor verified
                                        boolean hasPending = false;

                                        // Check for degenerate status
                                        int numDegenerateStatus = 0;

                                        // COMPLETED and VERIFIED leave both flags unchanged; the
                                        // four in-progress statuses mark the item pending; any
                                        // other status is counted as degenerate and also marks it
                                        // pending. E.g. {COMPLETED, NEW} gives allCompleted false,
                                        // hasPending true, numDegenerateStatus 0.
                                        for (final OnboardingVerifications.Data item : onboardingVerificationsMap.values()) {
                                            switch (item.getStatus()) {
                                                case PENDING:
                                                case SUCCESS_PENDING_CHOICE:
                                                case NEW:
                                                case FALLING_BACK:
                                                    allCompleted = false;
                                                    hasPending = true;
                                                    break;
                                                case COMPLETED:
                                                case VERIFIED:
                                                    break;
                                                default:
                                                    numDegenerateStatus++;
                                                    allCompleted = false;
                                                    hasPending = true;
                                                    break;
                                            }
                                        }
                                        // True only when every collapsed item has an unlisted
                                        // status, e.g. 2 of 2; the map is non-empty here because
                                        // empty data returned earlier.
                                        final boolean allDegenerate = numDegenerateStatus == onboardingVerificationsMap.values().size();

                                        // When every type is COMPLETED or VERIFIED, control passes
                                        // back to the auth router.
                                        if (allCompleted) {
                                            mSubscription.add(mAuthRouter.routeToNext());
                                        } else if (mArgs.getBoolean(IS_INTERSTITIAL, false) && !hasPending) {
                                            // Interstitial with nothing pending, go straight to the document selector
                                            mRouter.routeToDocumentSelector();
                                        } else {
                                            // Show processing for all onboarding items
                                            if (!mOnboardingVerifications.containsAll(onboardingVerificationsMap.values()) ||
                                                !onboardingVerificationsMap.values().containsAll(mOnboardingVerifications)) {
                                                // The list is replaced only when the two collections
                                                // differ by equals in either direction, so an
                                                // unchanged response leaves it alone; a new list
                                                // follows HashMap iteration order.
                                                mOnboardingVerifications.clear();
                                                mOnboardingVerifications.addAll(onboardingVerificationsMap.values());
                                            }
                                            // Marks the args so later shows skip the progress
                                            // indicator.
                                            mArgs.putBoolean(SHOWN_ONBOARDING_ITEMS, true);
                                            mScreen.showOnboardingVerifications();

                                            if (hasPending) {
                                                // Once something is pending, the interstitial
                                                // shortcut is turned off for later responses.
                                                mArgs.putBoolean(IS_INTERSTITIAL, false);

                                                // The map's keys are the types that already have an
                                                // item on the server.
                                                final Set<OnboardingVerifications.Data.VerificationType> startedVerificationTypes = onboardingVerificationsMap.keySet();
                                                // An unstarted required type takes priority over
                                                // waiting: the user goes to collect that document
                                                // and no further poll is scheduled.
                                                if (mRouter.hasUnstartedOnboardingItem(startedVerificationTypes)) {
                                                    mRouter.routeToUnstartedDocumentSelector(startedVerificationTypes);
                                                } else if (!allDegenerate) {
                                                    // Polls again in 10 seconds unless every item has an
                                                    // unlisted status, in which case polling stops and
                                                    // the list stays as shown.
                                                    mSubscription.add(getOnboardingItemsDelayed(WAITING_FOR_PROCESSING_TIMEOUT));
                                                }
                                            }
                                        }
                                    }
                                }, error -> {
                                    // Errors are logged at debug level and retried after the same
                                    // delay as unsuccessful responses.
                                    mLogger.debug("Error getting onboarding items", error);

                                    // Try again in a little bit
                                    mSubscription.add(getOnboardingItemsDelayed(SERVER_ERROR_TIMEOUT));
                                });
    }

    /**
     * Determine which is most important to show.
     * Preference is given to completed items, then to pending ones.
     */
    private OnboardingVerifications.Data pickMostCompleteVerification(final OnboardingVerifications.Data item1, final OnboardingVerifications.Data item2) {
        // COMPLETED ranks first, then PENDING, e.g. (NEW, PENDING) returns the PENDING item; if
        // neither status is COMPLETED or PENDING, as with (NEW, FALLING_BACK), an error is logged
        // and item1 is returned.
        if (item1.getStatus() == item2.getStatus()) {
            // Both have the same status, doesn't really matter which one we choose
            return item1;
        } else {
            // The statuses differ

            if (item1.getStatus() == OnboardingVerifications.Data.Status.COMPLETED) {
                return item1;
            } else if (item2.getStatus() == OnboardingVerifications.Data.Status.COMPLETED) {
                return item2;
            } else {
                if (item1.getStatus() == OnboardingVerifications.Data.Status.PENDING) {
                    return item1;
                } else if (item2.getStatus() == OnboardingVerifications.Data.Status.PENDING) {
                    return item2;
                } else {
                    mLogger.error("Multiple incomplete onboarding verifications of the same type, shouldn't happen");
                    return item1;
                }
            }
        }
    }
}
