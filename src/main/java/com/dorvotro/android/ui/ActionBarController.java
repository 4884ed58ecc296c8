package com.dorvotro.android.ui;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.bluelinelabs.conductor.changehandler.FadeChangeHandler;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.Utils;

import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Subscription;
import rx.functions.Func0;

/**
 * Base of the controller screens. On attach it puts the screen's toolbar (or the activity's own
 * action bar) up with the screen's title, colours and up arrow, and colours the status bar; while
 * the screen is shown, a back request on the BackNavigationConnector (or the up arrow) goes back
 * one step. Modal screens are shown in a router of their own over the activity's content.
 */
public abstract class ActionBarController extends Controller {

    /**
     * Args key set by appendModalArgs on the screens shown in the modal router.
     */
    public static final String IS_MODAL = "is_modal";

    /**
     * Args key of a drawable that replaces the up arrow.
     */
    public static final String OVERRIDDEN_UP_INDICATOR = "overidden_up_indicator";

    /**
     * May be null; setUpActionBar falls back to getActivity() then.
     */
    @Inject AppCompatActivity mAppCompatActivity;

    @Inject BackNavigationConnector mBackNavigationConnector;

    @Inject @MainScheduler Scheduler mMainScheduler;

    @Inject StatusBarUpdater mStatusBarUpdater;

    @Inject ControllerTransitionContainer mChildTransitionBehavior;

    @Inject ControllerLifeCycleFactory mLifeCycleFactory;

    @Inject @ModalView Func0<ViewGroup> mModalView;

    /**
     * Null means setUpActionBar styles whatever support action bar the activity already has.
     */
    private Toolbar mToolbar;

    private boolean mForceDisplayHomeAsUp;

    /**
     * True from onShow until onHide.
     */
    private boolean mShown;

    /**
     * The null check in onAttach keeps later attaches from adding a second listener.
     */
    private LifecycleListener mLifecycleListener;

    /**
     * Non-null only while shown; onHide unsubscribes it, so a hidden screen ignores back requests.
     */
    private Subscription mBackNavigationSubscription;

    public ActionBarController(Bundle args) {
        super(args);
    }

    /**
     * Keeps the screen's toolbar; it is put up when the view is attached. With null the
     * activity's own action bar is used.
     */
    protected void onAttachToolbar(@Nullable Toolbar toolbar) {
        mToolbar = toolbar;
        // Needed for onOptionsItemSelected to be called, which turns the up arrow into a back
        // request.
        setHasOptionsMenu(true);
    }

    /**
     * Shows the up arrow even on the first screen of a router.
     */
    protected void setForceDisplayHomeAsUp(boolean forceDisplayHomeAsUp) {
        mForceDisplayHomeAsUp = forceDisplayHomeAsUp;
    }

    /**
     * The toolbar's title; null leaves the title as it is.
     */
    protected SpannableStringBuilder getTitle() {
        return null;
    }

    protected int getThemeColor() {
        return ContextCompat.getColor(getActivity(), R.color.primary);
    }

    protected int getStatusBarColor() {
        // Derived from the theme colour, so overriding getThemeColor alone also changes the status
        // bar.
        return StatusBarUpdater.statusBarColorFor(getThemeColor());
    }

    /**
     * A colour resource, not a colour.
     */
    protected int getToolbarTextColor() {
        // Passed to ContextCompat.getColor, so a colour value returned here would be looked up as
        // a resource id.
        return R.color.white;
    }

    @Override
    protected void onAttach(@NonNull View view) {
        super.onAttach(view);
        // The listener is added here because the injected factory is only there once the
        // subclass's onCreateView has run; it is called after this method returns.
        if (mLifecycleListener == null && mLifeCycleFactory != null) {
            mLifecycleListener = mLifeCycleFactory.create(this);
            addLifecycleListener(mLifecycleListener);
        }
        setUpActionBar();
    }

    /**
     * Puts the screen's toolbar up as the action bar; also when the screen shows again after the
     * activity had shown something else in its place.
     */
    public void setUpActionBar() {
        // The cast throws ClassCastException unless the hosting activity is an AppCompatActivity.
        AppCompatActivity activity = mAppCompatActivity != null ? mAppCompatActivity : (AppCompatActivity) getActivity();
        if (mToolbar != null) {
            activity.setSupportActionBar(mToolbar);
            mToolbar.setTitleTextColor(ContextCompat.getColor(activity, getToolbarTextColor()));
        }

        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            SpannableStringBuilder title = getTitle();
            if (title != null) {
                actionBar.setTitle(title);
            }
            actionBar.setBackgroundDrawable(new ColorDrawable(getThemeColor()));
            // Up shows when forced, when modal, or with two or more backstack entries. For
            // example, a non-modal screen with backstack size 1 shows no arrow.
            actionBar.setDisplayHomeAsUpEnabled(mForceDisplayHomeAsUp || isModal() || getRouter().getBackstackSize() > 1);
            // 0 puts the theme's up arrow back.
            actionBar.setHomeAsUpIndicator(getArgs().getInt(OVERRIDDEN_UP_INDICATOR, 0));
        }

        // When it is not injected, the status bar keeps its current colour.
        if (mStatusBarUpdater != null) {
            mStatusBarUpdater.setStatusBarColor(getStatusBarColor());
        }
    }

    /**
     * Called once the screen's view is attached and its toolbar is up.
     */
    protected void onShow() {
        mShown = true;
        // Back requests are handled on mMainScheduler before the router or activity is touched.
        mBackNavigationSubscription = mBackNavigationConnector.get()
                .observeOn(mMainScheduler)
                .subscribe(ignored -> {
                    // Every shown controller subscribes to the same subject. Only the one on top
                    // acts, so one request moves back exactly one step.
                    if (isOnTop()) {
                        navigateBack();
                    }
                });
    }

    /**
     * Called before the screen's view is detached.
     */
    protected void onHide() {
        mShown = false;
        // onHide may run without a matching onShow; the null check covers that.
        if (mBackNavigationSubscription != null) {
            mBackNavigationSubscription.unsubscribe();
            mBackNavigationSubscription = null;
        }
    }

    public boolean isShown() {
        return mShown;
    }

    public ActionBarController getController() {
        return this;
    }

    /**
     * The screen's own back handling; true when it has consumed the back press.
     */
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    public boolean handleBack() {
        // The screen's own handling goes first; the base class's back handling runs only when it
        // returns false.
        return onBackPressed() || super.handleBack();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow goes through the connector, so it passes the same isOnTop check as
            // other back requests.
            mBackNavigationConnector.get().onNext(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Goes back one step in this screen's router; when the router has nowhere to go back to,
     * the activity handles it.
     */
    private void navigateBack() {
        // handleBack returns false when the router has nothing to pop; the activity's back
        // handling runs then.
        if (!getRouter().handleBack()) {
            getActivity().onBackPressed();
        }
    }

    /**
     * True for the top screen of its router when no modal screen covers it.
     */
    private boolean isOnTop() {
        List<RouterTransaction> backstack = getRouter().getBackstack();
        // The check compares the last backstack entry by identity. An empty backstack means this
        // screen is not on top.
        if (backstack.isEmpty() || backstack.get(backstack.size() - 1).controller() != this) {
            return false;
        }
        // A non-modal screen is on top only while the modal router has no root. Checking that
        // attaches the modal router if none is there.
        return isModal() || !getModalRouter().hasRootController();
    }

    protected void hideSoftKeyboard() {
        Utils.hideKeyboard(getActivity());
    }

    public boolean isModal() {
        // Screens whose args lack the flag count as non-modal.
        return getArgs().getBoolean(IS_MODAL, false);
    }

    /**
     * Marks the args as those of a modal screen and hands them back.
     */
    public Bundle appendModalArgs(Bundle args) {
        // Changes the passed bundle in place; the return value is that same object.
        args.putBoolean(IS_MODAL, true);
        return args;
    }

    /**
     * The router of the modal screens; the last modal screen can be popped too, which uncovers
     * the screens below.
     */
    private Router getModalRouter() {
        if (isModal()) {
            return getRouter();
        }
        // Conductor.attachRouter returns the router already on that container, so repeated calls
        // share one modal router. The null state bundle means no restored state.
        return Conductor.attachRouter(getActivity(), mModalView.call(), null).setPopsLastView(true);
    }

    public void pushModalController(Controller controller) {
        // Uses the injected transition; pushDialogModalController uses fades instead.
        getModalRouter().pushController(mChildTransitionBehavior.transaction(controller));
    }

    /**
     * Shows a dialog over the current screen, which stays in view below it.
     */
    public void pushDialogModalController(Controller controller) {
        // FadeChangeHandler(false) keeps the previous view attached on push, which is what leaves
        // the screen visible under the dialog.
        getModalRouter().pushController(RouterTransaction.with(controller)
                .pushChangeHandler(new FadeChangeHandler(false))
                .popChangeHandler(new FadeChangeHandler()));
    }

    /**
     * Puts the controller in place of the top modal screen, so back does not return to that one.
     */
    public void replaceModalController(Controller controller) {
        getModalRouter().replaceTopController(mChildTransitionBehavior.transaction(controller));
    }

    public void replaceModalController(Controller controller, ControllerChangeHandler pushChangeHandler,
            ControllerChangeHandler popChangeHandler) {
        // The given handlers take the place of the injected transition for this change only.
        getModalRouter().replaceTopController(RouterTransaction.with(controller)
                .pushChangeHandler(pushChangeHandler)
                .popChangeHandler(popChangeHandler));
    }
}
