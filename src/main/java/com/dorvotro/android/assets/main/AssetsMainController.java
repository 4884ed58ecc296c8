/*
 * A toolbar-bearing controller for the main assets screen. onCreateView inflates its binding,
 * attaches the toolbar and injects the presenter through the activity's subcomponent. The show and
 * hide callbacks then pass to the base class, the embedded summary layout and the presenter, in
 * that order.
 */
package com.dorvotro.android.assets.main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ControllerAssetsMainBinding;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.ScreenshotAllowed;

import javax.inject.Inject;

@ControllerScope
@ScreenshotAllowed
public class AssetsMainController extends ActionBarController implements AssetsMainScreen {

    /**
     * Null until onCreateView has injected it, so onShow and onHide rely on the view having been
     * created first.
     */
    @Inject AssetsMainPresenter mPresenter;

    private ControllerAssetsMainBinding mBinding;

    public AssetsMainController(Bundle bundle) {
        super(bundle);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false; the root view is returned to the caller, which attaches it.
        mBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.controller_assets_main,
                container,
                false);
        // The toolbar is attached before injection; the activity cast that follows throws
        // ClassCastException if the activity does not implement MainActivitySubcomponentProvider.
        onAttachToolbar(mBinding.cvCoinbaseToolbar);

        ((MainActivitySubcomponentProvider)getActivity())
                .mainActivitySubcomponent()
                .addAssetListControllerSubcomponent()
                .screen(this)
                .build()
                .inject(this);

        return mBinding.getRoot();
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.assets_list_header));
    }

    @Override
    protected void onShow() {
        super.onShow();
        mBinding.layoutAssetsSummary.onShow();

        mPresenter.onShow();
    }

    @Override
    protected void onHide() {
        super.onHide();
        mBinding.layoutAssetsSummary.onHide();

        mPresenter.onHide();
    }
}
