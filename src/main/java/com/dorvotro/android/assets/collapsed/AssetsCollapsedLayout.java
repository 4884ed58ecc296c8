/*
 * A LinearLayout for the collapsed assets view that inflates its content into itself and then
 * injects its own dependencies through a subcomponent from the hosting activity, registering
 * itself as the AssetsCollapsedScreen.
 */
package com.dorvotro.android.assets.collapsed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.databinding.LayoutAssetsCollapsedBinding;

@ControllerScope
public class AssetsCollapsedLayout extends LinearLayout implements AssetsCollapsedScreen {

    private LayoutAssetsCollapsedBinding mBinding;

    public AssetsCollapsedLayout(Context context) {
        this(context, null);
    }

    public AssetsCollapsedLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors chain here, so init runs once per instance whichever
     * constructor inflation uses.
     */
    public AssetsCollapsedLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this layout; the context
        // must implement MainActivitySubcomponentProvider or the cast below throws
        // ClassCastException.
        mBinding = LayoutAssetsCollapsedBinding.inflate(LayoutInflater.from(context), this, true);

        ((MainActivitySubcomponentProvider) context).mainActivitySubcomponent()
                .addAssetsCollapsedLayoutSubcomponent()
                .screen(this)
                .build()
                .inject(this);
    }
}
