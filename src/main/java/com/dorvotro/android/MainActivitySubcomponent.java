package com.dorvotro.android;

import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoControllerSubcomponent;
import com.dorvotro.android.signin.idv.documents.scan.UpfrontKycIdentityDocumentScanController;
import com.dorvotro.android.idv.IdentityVerificationController;
import com.dorvotro.android.idv.InAppIdentityAcceptableDocumentsControllerSubcomponent;
import com.dorvotro.android.idv.JumioDocumentScanControllerSubcomponent;
import android.support.v7.app.AppCompatActivity;

import com.dorvotro.android.assets.about.AssetsAboutLayoutSubcomponent;
import com.dorvotro.android.assets.collapsed.AssetsCollapsedLayoutSubcomponent;
import com.dorvotro.android.assets.main.AssetsMainControllerSubcomponent;
import com.dorvotro.android.assets.related.AssetsRelatedLayoutSubcomponent;
import com.dorvotro.android.assets.stats.AssetStatsLayoutSubcomponent;
import com.dorvotro.android.assets.summary.AssetsSummaryListLayoutSubcomponent;
import com.dorvotro.android.dashboard.asset.DashboardAssetControllerSubcomponent;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartItemClickedConnector;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListController;
import com.dorvotro.android.dashboard.pricechart.DashboardPriceChartListLayoutSubcomponent;
import com.dorvotro.android.deposits.push.payment.PushPaymentComponent;
import com.dorvotro.android.deposits.push.payment.account.AddAccountComponent;
import com.dorvotro.android.event.CoinbaseEventsModule;
import com.dorvotro.android.signin.idology.failure.StateIdologyFailureControllerSubcomponent;
import com.dorvotro.android.signin.poa.documents.DocumentsComponent;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingControllerSubcomponent;
import com.dorvotro.android.signin.poa.photo.UpfrontKycProofOfAddressPhotoControllerSubcomponent;
import com.dorvotro.android.signin.poa.photo.confirm.UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent;
import com.dorvotro.android.signin.device.DeviceVerifyControllerSubcomponent;
import com.dorvotro.android.signin.price.IntroPriceChartFragmentSubcomponent;
import com.dorvotro.android.signin.state.locked.StateLockedControllerSubcomponent;

import dagger.BindsInstance;
import dagger.Component;

/**
 * The graph of one activity that hosts the controller screens: the screens and their views add
 * their own graphs to it, and share the activity's connectors through it.
 */
@ActivityScope
@Component(
        dependencies = CoinbaseApplicationComponent.class,
        modules = {MainActivityModule.class, CoinbaseEventsModule.class}
)
public interface MainActivitySubcomponent {

    AssetsMainControllerSubcomponent.Builder addAssetListControllerSubcomponent();

    AssetStatsLayoutSubcomponent.Builder addAssetStatsLayoutSubcomponent();

    AssetsSummaryListLayoutSubcomponent.Builder addAssetSummaryListLayoutSubcomponent();

    AssetsAboutLayoutSubcomponent.Builder addAssetsAboutLayoutSubcomponent();

    AssetsCollapsedLayoutSubcomponent.Builder addAssetsCollapsedLayoutSubcomponent();

    AssetsRelatedLayoutSubcomponent.Builder addAssetsRelatedLayoutSubcomponent();

    StateIdologyFailureControllerSubcomponent.Builder addStateIdologyFailureControllerSubcomponent();

    UpfrontKycOnboardingItemsProcessingControllerSubcomponent.Builder addUpfrontKycOnboardingItemsProcessingControllerSubcomponent();

    UpfrontKycProofOfAddressPhotoControllerSubcomponent.Builder addUpfrontKycProofOfAddressPhotoControllerSubcomponent();

    UpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent.Builder addUpfrontKycProofOfAddressPhotoConfirmControllerSubcomponent();

    DocumentsComponent.Builder documentsComponent();

    PushPaymentComponent.Builder pushPaymentSubcomponent();

    AddAccountComponent.Builder addAccountSubcomponent();

    StateLockedControllerSubcomponent.Builder addStateLockedControllerSubcomponent();

    DeviceVerifyControllerSubcomponent.Builder addDeviceVerifyControllerSubcomponent();

    IntroPriceChartFragmentSubcomponent.Builder addIntroPriceChartFragmentSubcomponent();

    // identity verification (in-app and upfront)
    void inject(IdentityVerificationController controller);

    InAppIdentityAcceptableDocumentsControllerSubcomponent.Builder addInAppIdentityAcceptableDocumentsControllerSubcomponent();

    JumioDocumentScanControllerSubcomponent.Builder addJumioDocumentScanControllerSubcomponent();

    UpfrontKycIdentityAcceptableDocumentsControllerSubcomponent.Builder addUpfrontKycIdentityAcceptableDocumentsControllerSubcomponent();

    UpfrontKycTakeDocumentPhotoControllerSubcomponent.Builder addUpfrontKycTakeDocumentPhotoControllerSubcomponent();

    void inject(UpfrontKycIdentityDocumentScanController controller);

    DashboardPriceChartListLayoutSubcomponent.Builder addDashboardPriceChartListLayoutSubcomponent();

    DashboardAssetControllerSubcomponent.Builder addDashboardAssetControllerSubcomponent();

    void inject(DashboardPriceChartListController controller);

    DashboardPriceChartItemClickedConnector dashboardPriceChartItemClickedConnector();

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder appCompatActivity(AppCompatActivity activity);

        Builder coinbaseApplicationComponent(CoinbaseApplicationComponent coinbaseApplicationComponent);

        MainActivitySubcomponent build();
    }
}
