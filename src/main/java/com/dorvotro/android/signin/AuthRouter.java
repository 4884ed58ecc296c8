package com.dorvotro.android.signin;

import android.support.v7.app.AppCompatActivity;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.ModalView;
import com.dorvotro.android.ui.SuccessRouter;

import javax.inject.Inject;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func0;

/**
 * Takes the user on from the sign-in steps once they are done: the modal screens of the flow are
 * closed, which shows the screen below them.
 */
@ActivityScope
public class AuthRouter {

    private final AppCompatActivity mActivity;
    private final Func0<ViewGroup> mModalView;
    private final Scheduler mMainScheduler;

    /**
     * Not synchronized. It is set on the thread that calls routeToNext and cleared on the main
     * scheduler.
     */
    private boolean mStartedRouting;

    @Inject
    public AuthRouter(AppCompatActivity activity, @ModalView Func0<ViewGroup> modalView,
            @MainScheduler Scheduler mainScheduler) {
        mActivity = activity;
        mModalView = modalView;
        mMainScheduler = mainScheduler;
    }

    /**
     * True from routeToNext until the screens are closed.
     */
    public boolean startedRouting() {
        return mStartedRouting;
    }

    /**
     * The screens are closed on the main thread; unsubscribing before then keeps them.
     */
    public Subscription routeToNext() {
        // Set before subscribing, so a check right after the call already sees routing in
        // progress.
        mStartedRouting = true;
        return Observable.just(mModalView)
                .observeOn(mMainScheduler)
                .subscribe(modalView -> {
                    // The modal view supplier is called on the main scheduler when the screens
                    // close, not when routing starts.
                    SuccessRouter.closeAll(Conductor.attachRouter(mActivity, modalView.call(), null));
                    // Cleared only after the screens close. If the route is unsubscribed first,
                    // the flag stays true.
                    mStartedRouting = false;
                });
    }
}
