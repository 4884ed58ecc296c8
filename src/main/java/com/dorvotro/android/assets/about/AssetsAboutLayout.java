/*
 * Android view for an asset's about section. It inflates its layout, injects a presenter bound to
 * itself, and forwards taps to that presenter, which calls back through AssetsAboutScreen to show
 * or hide parts. Callers pass a symbol to setAsset, and the container stays hidden until the
 * presenter reports the asset loaded. The collapsible type and resources sections use the current
 * visibility of a child view as their open flag, so that state lives in the views rather than in
 * fields.
 */
package com.dorvotro.android.assets.about;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.LayoutAssetsAboutBinding;

import javax.inject.Inject;

public class AssetsAboutLayout extends LinearLayout implements AssetsAboutScreen {

    @Inject
    AssetsAboutPresenter mPresenter;

    /**
     * Used for arrow drawables and for starting the browser activity in openWebpage.
     */
    private Context mContext;

    private LayoutAssetsAboutBinding mBinding;

    public AssetsAboutLayout(Context context) {
        this(context, null);
    }

    public AssetsAboutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsAboutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is true, so the inflated views become children of this LinearLayout. The
        // context must implement MainActivitySubcomponentProvider, or the cast below throws.
        // Injection runs before any listener is set, so mPresenter is non-null when a tap arrives.
        mBinding = LayoutAssetsAboutBinding.inflate(inflater, this, true);

        ((MainActivitySubcomponentProvider)context).mainActivitySubcomponent()
                .addAssetsAboutLayoutSubcomponent()
                .screen(this)
                .build()
                .inject(this);

        mContext = context;

        // Title and arrow send the same flag. It is true while the description is shown, and the
        // presenter reads that as a request to collapse.
        mBinding.tvAssetTypeTitle.setOnClickListener(
            v -> mPresenter.onAssetTypeClicked(mBinding.tvAssetTypeDescription.getVisibility() == View.VISIBLE)
        );

        mBinding.ivAssetTypeArrow.setOnClickListener(
            v -> mPresenter.onAssetTypeClicked(mBinding.tvAssetTypeDescription.getVisibility() == View.VISIBLE)
        );

        // The website icon's visibility stands for whether the resources section is open.
        mBinding.tvAssetResourcesTitle.setOnClickListener(
                v -> mPresenter.onResourcesClicked(mBinding.ivWebsite.getVisibility() == View.VISIBLE)
        );

        mBinding.ivResourcesArrow.setOnClickListener(
                v -> mPresenter.onResourcesClicked(mBinding.ivWebsite.getVisibility() == View.VISIBLE)
        );
    }

    public void setAsset(String assetSymbol) {
        mPresenter.setAsset(assetSymbol);
    }

    @Override
    public void hideAssetDescription() {
        mBinding.tvAssetTypeDescription.setVisibility(GONE);
        mBinding.ivAssetTypeArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.down_arrow));
    }

    @Override
    public void showAssetDescription() {
        mBinding.tvAssetTypeDescription.setVisibility(VISIBLE);
        mBinding.ivAssetTypeArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.up_arrow));
    }

    @Override
    public void hideAvailableResources() {
        mBinding.groupWebsiteRow.setVisibility(GONE);
        mBinding.groupWhitePaperRow.setVisibility(GONE);
        mBinding.ivResourcesArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.down_arrow));
    }

    @Override
    public void showAvailableResources() {
        mBinding.groupWebsiteRow.setVisibility(VISIBLE);

        // A click listener is only set when a white paper URL exists
        if (mBinding.tvWhitepaper.hasOnClickListeners()) {
            mBinding.groupWhitePaperRow.setVisibility(VISIBLE);
        } else {
            mBinding.groupWhitePaperRow.setVisibility(GONE);
        }

        mBinding.ivResourcesArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.up_arrow));
    }

    @Override
    public void setHeader(String header) {
        // The header string resource is used as a format pattern with the asset name; a pattern of
        // "About %s" with "Ether" would give "About Ether".
        mBinding.tvHeader.setText(String.format(getResources().getString(R.string.assets_about_header), header));
    }

    @Override
    public void onAssetLoaded() {
        showEntireView();
    }

    @Override
    public void onHide() {
        mPresenter.onHide();
    }

    @Override
    public void setWebsiteUrl(String url) {
        // A null website URL still gets a listener, but a tap then does nothing.
        mBinding.tvWebsite.setOnClickListener(v -> {
            if (url != null) {
                mPresenter.onWebsiteUrlClicked(url);
            }
        });
    }

    @Override
    public void setWhitePaperUrl(String whitePaperUrl) {
        // A null listener is what showAvailableResources later reads to keep the white paper row
        // hidden.
        if (whitePaperUrl == null) {
            mBinding.tvWhitepaper.setOnClickListener(null);
            mBinding.groupWhitePaperRow.setVisibility(GONE);
        } else {
            mBinding.tvWhitepaper.setOnClickListener(v -> {
                mPresenter.onWhitePaperUrlClicked(whitePaperUrl);
            });
        }
    }

    @Override
    public void openWebpage(String URL) {
        // Opens the URL in whichever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if no app does.
        Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( URL ) );
        mContext.startActivity(browse);
    }

    @Override
    public void setDescription(String description) {
        // A null description hides the whole group rather than showing an empty text view.
        if (description == null) {
            mBinding.groupDescription.setVisibility(GONE);
        } else {
            mBinding.groupDescription.setVisibility(VISIBLE);
            mBinding.tvAbout.setText(description);
        }
    }

    @Override
    public void setAssetTypeDescription(String assetTypeDescription) {
        if (assetTypeDescription == null) {
            mBinding.groupAssetType.setVisibility(GONE);
        } else {
            mBinding.groupAssetType.setVisibility(VISIBLE);
            mBinding.tvAssetTypeDescription.setText(assetTypeDescription);
            // Each new asset starts with the type section collapsed, so the next title or arrow
            // tap opens it.
            mBinding.tvAssetTypeDescription.setVisibility(GONE);
        }
    }

    @Override
    public void hideEntireView() {
        mBinding.clAboutAssetContainer.setVisibility(GONE);
    }

    @Override
    public void showEntireView() {
        mBinding.clAboutAssetContainer.setVisibility(VISIBLE);
    }
}
