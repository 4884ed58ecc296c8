/*
 * Converts between two ways of naming a layout. getLayoutId turns a root view's tag, such as
 * "layout/activity_modal_0", into an R.layout id. getDataBinder turns that id and the inflated
 * root into a new binding object. Both switches must list the same layouts: a tag that getLayoutId
 * knows but getDataBinder lacks yields null instead of a binding. For the three layouts with a
 * large-land variant, both variant tags give the same id, and getDataBinder reads the tag a second
 * time to pick the class. No call stores anything between calls.
 */
package android.databinding;

import android.view.View;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ActivityAccessGrantBinding;
import com.dorvotro.android.databinding.ActivityAddBillingAddressBinding;
import com.dorvotro.android.databinding.ActivityEmailVerifyBinding;
import com.dorvotro.android.databinding.ActivityModalBinding;
import com.dorvotro.android.databinding.ActivityPlaidAccountLoginBinding;
import com.dorvotro.android.databinding.ActivityPriceAlertsBinding;
import com.dorvotro.android.databinding.ActivityStateDisclosureBinding;
import com.dorvotro.android.databinding.ActivitySupportChatbotWebviewBinding;
import com.dorvotro.android.databinding.BuyBitcoinBinding;
import com.dorvotro.android.databinding.ControllerAssetsMainBinding;
import com.dorvotro.android.databinding.ControllerIdologyStateFailureBinding;
import com.dorvotro.android.databinding.ControllerJumioCompleteBinding;
import com.dorvotro.android.databinding.ControllerPoaAcceptableDocumentsBinding;
import com.dorvotro.android.databinding.ControllerPoaAcceptableDocumentsRowBinding;
import com.dorvotro.android.databinding.ControllerPushPayAccountAddBinding;
import com.dorvotro.android.databinding.ControllerPushPayAccountVerifyBinding;
import com.dorvotro.android.databinding.ControllerPushPayDepositBinding;
import com.dorvotro.android.databinding.ControllerPushPayDepositPendingBinding;
import com.dorvotro.android.databinding.ControllerUpfrontKycOnboardingItemsProcessingBinding;
import com.dorvotro.android.databinding.ControllerUpfrontKycProofOfAddressPhotoBinding;
import com.dorvotro.android.databinding.ControllerUpfrontKycProofOfAddressPhotoConfirmBinding;
import com.dorvotro.android.databinding.CurrencySelectorBinding;
import com.dorvotro.android.databinding.DialogCompleteBuyFailedBinding;
import com.dorvotro.android.databinding.FragmentAcceptableDocumentsBindingImpl;
import com.dorvotro.android.databinding.FragmentAcceptableDocumentsContentBinding;
import com.dorvotro.android.databinding.FragmentBuysellBindingImpl;
import com.dorvotro.android.databinding.FragmentBuysellBindingLargeLandImpl;
import com.dorvotro.android.databinding.FragmentBuysellContentBinding;
import com.dorvotro.android.databinding.FragmentCardFormBinding;
import com.dorvotro.android.databinding.FragmentChartsAccountEmptyBinding;
import com.dorvotro.android.databinding.FragmentChartsAccountListItemBinding;
import com.dorvotro.android.databinding.FragmentChartsBinding;
import com.dorvotro.android.databinding.FragmentNewYorkBinding;
import com.dorvotro.android.databinding.FragmentPricechartBinding;
import com.dorvotro.android.databinding.FragmentSelectStateBinding;
import com.dorvotro.android.databinding.FragmentTransactiondetailsBindingImpl;
import com.dorvotro.android.databinding.FragmentTransactiondetailsBindingLargeLandImpl;
import com.dorvotro.android.databinding.FragmentTransactionsBindingImpl;
import com.dorvotro.android.databinding.FragmentTransactionsBindingLargeLandImpl;
import com.dorvotro.android.databinding.FragmentTransactionsItemBinding;
import com.dorvotro.android.databinding.FragmentTransactionsRateNoticeBinding;
import com.dorvotro.android.databinding.FragmentTransferBitcoinDialogBinding;
import com.dorvotro.android.databinding.FragmentWyomingBinding;
import com.dorvotro.android.databinding.FragmentWyomingLockedBinding;
import com.dorvotro.android.databinding.IntroCurrencyItemBinding;
import com.dorvotro.android.databinding.LayoutAssetStatsBinding;
import com.dorvotro.android.databinding.LayoutAssetsAboutBinding;
import com.dorvotro.android.databinding.LayoutAssetsCollapsedBinding;
import com.dorvotro.android.databinding.LayoutAssetsRelatedBinding;
import com.dorvotro.android.databinding.LayoutAssetsSummaryBinding;
import com.dorvotro.android.databinding.ListItemAssetRelatedBinding;
import com.dorvotro.android.databinding.ListItemAssetStatBinding;
import com.dorvotro.android.databinding.ListItemAssetSummaryBinding;
import com.dorvotro.android.databinding.OverlayBuysellDepositBinding;
import com.dorvotro.android.databinding.RowPushPayDepositBinding;
import com.dorvotro.android.databinding.UpfrontKycOnboardingItemBinding;
import com.dorvotro.android.databinding.UpfrontKycTakeDocumentPhotoHintItemBinding;

/**
 * Maps each data-binding layout to its binding class, as the data binding compiler writes it for
 * the app; a layout with variants picks the class by the root tag of the inflated variant.
 */
class DataBinderMapper {
    /**
     * A package-private compile-time constant with the value 21. Any class that reads it gets the
     * number copied in when that class is compiled, so changing it only reaches readers that are
     * rebuilt.
     */
    final static int TARGET_MIN_SDK = 21;

    /**
     * Holds no fields, so one instance can serve any number of lookups from any caller.
     */
    public DataBinderMapper() {
    }

    /**
     * Builds the binding for a single inflated root view. Each case passes the component and the
     * view straight to a binding constructor, so every call creates a new binding object. An id
     * with no case, including 0 from getLayoutId for an unknown tag, falls out of the switch and
     * returns null instead of throwing. Only the three layouts with variants read the view's tag;
     * for all others the id alone decides the class.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The case labels work because R.layout fields in this module are compile-time constants;
        // each label must be a distinct id, or the switch would not compile.
        switch (layoutId) {
            // A single-variant layout maps straight to one binding class without reading the tag.
            // A root inflated from some other layout but passed with this id is not checked here
            // and goes to the constructor as it is.
            case R.layout.activity_access_grant: {
                return new ActivityAccessGrantBinding(bindingComponent, view);
            }
            case R.layout.activity_add_billing_address: {
                return new ActivityAddBillingAddressBinding(bindingComponent, view);
            }
            case R.layout.activity_email_verify: {
                return new ActivityEmailVerifyBinding(bindingComponent, view);
            }
            case R.layout.activity_modal: {
                return new ActivityModalBinding(bindingComponent, view);
            }
            case R.layout.activity_plaid_account_login: {
                return new ActivityPlaidAccountLoginBinding(bindingComponent, view);
            }
            case R.layout.activity_price_alerts: {
                return new ActivityPriceAlertsBinding(bindingComponent, view);
            }
            case R.layout.activity_state_disclosure: {
                return new ActivityStateDisclosureBinding(bindingComponent, view);
            }
            case R.layout.activity_support_chatbot_webview: {
                return new ActivitySupportChatbotWebviewBinding(bindingComponent, view);
            }
            case R.layout.buy_bitcoin: {
                return new BuyBitcoinBinding(bindingComponent, view);
            }
            case R.layout.controller_assets_main: {
                return new ControllerAssetsMainBinding(bindingComponent, view);
            }
            case R.layout.controller_idology_state_failure: {
                return new ControllerIdologyStateFailureBinding(bindingComponent, view);
            }
            case R.layout.controller_jumio_complete: {
                return new ControllerJumioCompleteBinding(bindingComponent, view);
            }
            case R.layout.controller_poa_acceptable_documents: {
                return new ControllerPoaAcceptableDocumentsBinding(bindingComponent, view);
            }
            case R.layout.controller_poa_acceptable_documents_row: {
                return new ControllerPoaAcceptableDocumentsRowBinding(bindingComponent, view);
            }
            case R.layout.controller_push_pay_account_add: {
                return new ControllerPushPayAccountAddBinding(bindingComponent, view);
            }
            case R.layout.controller_push_pay_account_verify: {
                return new ControllerPushPayAccountVerifyBinding(bindingComponent, view);
            }
            case R.layout.controller_push_pay_deposit: {
                return new ControllerPushPayDepositBinding(bindingComponent, view);
            }
            case R.layout.controller_push_pay_deposit_pending: {
                return new ControllerPushPayDepositPendingBinding(bindingComponent, view);
            }
            case R.layout.controller_upfront_kyc_onboarding_items_processing: {
                return new ControllerUpfrontKycOnboardingItemsProcessingBinding(bindingComponent, view);
            }
            case R.layout.controller_upfront_kyc_proof_of_address_photo: {
                return new ControllerUpfrontKycProofOfAddressPhotoBinding(bindingComponent, view);
            }
            case R.layout.controller_upfront_kyc_proof_of_address_photo_confirm: {
                return new ControllerUpfrontKycProofOfAddressPhotoConfirmBinding(bindingComponent, view);
            }
            case R.layout.currency_selector: {
                return new CurrencySelectorBinding(bindingComponent, view);
            }
            case R.layout.dialog_complete_buy_failed: {
                return new DialogCompleteBuyFailedBinding(bindingComponent, view);
            }
            // Its class name has the Impl ending used by the variant classes below, but
            // getLayoutId lists only one tag for this layout. The id alone picks the class, and
            // the tag is never read.
            case R.layout.fragment_acceptable_documents: {
                return new FragmentAcceptableDocumentsBindingImpl(bindingComponent, view);
            }
            // A separate layout id from fragment_acceptable_documents above, with its own binding
            // class. The tag "layout/fragment_acceptable_documents_content_0" leads here, not to
            // the case above.
            case R.layout.fragment_acceptable_documents_content: {
                return new FragmentAcceptableDocumentsContentBinding(bindingComponent, view);
            }
            // Two variants of this layout share one id, so the root's tag decides the class. For
            // example, inflating it on a large landscape screen selects the layout-large-land
            // resource. Its root is tagged "layout-large-land/fragment_buysell_0", the first
            // equals fails, and the second builds the large-land class.
            case R.layout.fragment_buysell: {
                // The tags are compared by calling equals on the String literals. A tag that is
                // not a String never matches and ends in the IllegalArgumentException below, not
                // in a ClassCastException.
                Object tag = view.getTag();
                // A root with no tag throws here. For the single-variant layouts, by contrast, the
                // tag is never checked, and an unknown id simply returns null.
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/fragment_buysell_0".equals(tag)) {
                    return new FragmentBuysellBindingImpl(bindingComponent, view);
                }
                if ("layout-large-land/fragment_buysell_0".equals(tag)) {
                    return new FragmentBuysellBindingLargeLandImpl(bindingComponent, view);
                }
                // A tag from neither variant throws and names the tag it got. For example,
                // "layout/fragment_charts_0" passed with this id ends here.
                throw new IllegalArgumentException("The tag for fragment_buysell is invalid. Received: " + tag);
            }
            case R.layout.fragment_buysell_content: {
                return new FragmentBuysellContentBinding(bindingComponent, view);
            }
            case R.layout.fragment_card_form: {
                return new FragmentCardFormBinding(bindingComponent, view);
            }
            case R.layout.fragment_charts_account_empty: {
                return new FragmentChartsAccountEmptyBinding(bindingComponent, view);
            }
            case R.layout.fragment_charts_account_list_item: {
                return new FragmentChartsAccountListItemBinding(bindingComponent, view);
            }
            case R.layout.fragment_charts: {
                return new FragmentChartsBinding(bindingComponent, view);
            }
            case R.layout.fragment_new_york: {
                return new FragmentNewYorkBinding(bindingComponent, view);
            }
            case R.layout.fragment_pricechart: {
                return new FragmentPricechartBinding(bindingComponent, view);
            }
            case R.layout.fragment_select_state: {
                return new FragmentSelectStateBinding(bindingComponent, view);
            }
            // The same two-way choice as fragment_buysell. The "layout/" tag builds the default
            // class and the "layout-large-land/" tag builds the large-land class; a missing or
            // other tag throws.
            case R.layout.fragment_transactiondetails: {
                Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/fragment_transactiondetails_0".equals(tag)) {
                    return new FragmentTransactiondetailsBindingImpl(bindingComponent, view);
                }
                if ("layout-large-land/fragment_transactiondetails_0".equals(tag)) {
                    return new FragmentTransactiondetailsBindingLargeLandImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transactiondetails is invalid. Received: " + tag);
            }
            // The same two-way choice again, for the transactions list. Adding a third variant
            // folder would need a third equals check here as well as a third case label in
            // getLayoutId.
            case R.layout.fragment_transactions: {
                Object tag = view.getTag();
                if (tag == null) throw new RuntimeException("view must have a tag");
                if ("layout/fragment_transactions_0".equals(tag)) {
                    return new FragmentTransactionsBindingImpl(bindingComponent, view);
                }
                if ("layout-large-land/fragment_transactions_0".equals(tag)) {
                    return new FragmentTransactionsBindingLargeLandImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
            }
            case R.layout.fragment_transactions_item: {
                return new FragmentTransactionsItemBinding(bindingComponent, view);
            }
            case R.layout.fragment_transactions_rate_notice: {
                return new FragmentTransactionsRateNoticeBinding(bindingComponent, view);
            }
            case R.layout.fragment_transfer_bitcoin_dialog: {
                return new FragmentTransferBitcoinDialogBinding(bindingComponent, view);
            }
            case R.layout.fragment_wyoming: {
                return new FragmentWyomingBinding(bindingComponent, view);
            }
            case R.layout.fragment_wyoming_locked: {
                return new FragmentWyomingLockedBinding(bindingComponent, view);
            }
            case R.layout.intro_currency_item: {
                return new IntroCurrencyItemBinding(bindingComponent, view);
            }
            case R.layout.layout_asset_stats: {
                return new LayoutAssetStatsBinding(bindingComponent, view);
            }
            case R.layout.layout_assets_about: {
                return new LayoutAssetsAboutBinding(bindingComponent, view);
            }
            case R.layout.layout_assets_collapsed: {
                return new LayoutAssetsCollapsedBinding(bindingComponent, view);
            }
            case R.layout.layout_assets_related: {
                return new LayoutAssetsRelatedBinding(bindingComponent, view);
            }
            case R.layout.layout_assets_summary: {
                return new LayoutAssetsSummaryBinding(bindingComponent, view);
            }
            case R.layout.list_item_asset_related: {
                return new ListItemAssetRelatedBinding(bindingComponent, view);
            }
            case R.layout.list_item_asset_stat: {
                return new ListItemAssetStatBinding(bindingComponent, view);
            }
            case R.layout.list_item_asset_summary: {
                return new ListItemAssetSummaryBinding(bindingComponent, view);
            }
            case R.layout.overlay_buysell_deposit: {
                return new OverlayBuysellDepositBinding(bindingComponent, view);
            }
            case R.layout.row_push_pay_deposit: {
                return new RowPushPayDepositBinding(bindingComponent, view);
            }
            case R.layout.upfront_kyc_onboarding_item: {
                return new UpfrontKycOnboardingItemBinding(bindingComponent, view);
            }
            case R.layout.upfront_kyc_take_document_photo_hint_item: {
                return new UpfrontKycTakeDocumentPhotoHintItemBinding(bindingComponent, view);
            }
        }
        // Reached for any id without a case, such as 0 or the id of a layout that has no binding.
        // The result is null, so callers have to check for null rather than expect an exception.
        return null;
    }

    /**
     * Returns null for every id and every array. A binding is therefore only ever built from a
     * single root view, through the overload above.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag of the form folder/layout_name_0 back to its layout id. A null tag, or one
     * not listed, returns 0. Real resource ids are never 0, so getDataBinder finds no case for it
     * and returns null.
     */
    int getLayoutId(String tag) {
        // A switch on a String throws NullPointerException when the value is null, so the null
        // check has to come before the switch.
        if (tag == null) {
            return 0;
        }
        // A String switch matches with equals, so only exact, case-sensitive tags hit a case. For
        // example, "Layout/activity_modal_0" or "layout/activity_modal_1" returns 0.
        switch (tag) {
            case "layout/activity_access_grant_0":
                return R.layout.activity_access_grant;
            case "layout/activity_add_billing_address_0":
                return R.layout.activity_add_billing_address;
            case "layout/activity_email_verify_0":
                return R.layout.activity_email_verify;
            case "layout/activity_modal_0":
                return R.layout.activity_modal;
            case "layout/activity_plaid_account_login_0":
                return R.layout.activity_plaid_account_login;
            case "layout/activity_price_alerts_0":
                return R.layout.activity_price_alerts;
            case "layout/activity_state_disclosure_0":
                return R.layout.activity_state_disclosure;
            case "layout/activity_support_chatbot_webview_0":
                return R.layout.activity_support_chatbot_webview;
            case "layout/buy_bitcoin_0":
                return R.layout.buy_bitcoin;
            case "layout/controller_assets_main_0":
                return R.layout.controller_assets_main;
            case "layout/controller_idology_state_failure_0":
                return R.layout.controller_idology_state_failure;
            case "layout/controller_jumio_complete_0":
                return R.layout.controller_jumio_complete;
            case "layout/controller_poa_acceptable_documents_0":
                return R.layout.controller_poa_acceptable_documents;
            case "layout/controller_poa_acceptable_documents_row_0":
                return R.layout.controller_poa_acceptable_documents_row;
            case "layout/controller_push_pay_account_add_0":
                return R.layout.controller_push_pay_account_add;
            case "layout/controller_push_pay_account_verify_0":
                return R.layout.controller_push_pay_account_verify;
            case "layout/controller_push_pay_deposit_0":
                return R.layout.controller_push_pay_deposit;
            case "layout/controller_push_pay_deposit_pending_0":
                return R.layout.controller_push_pay_deposit_pending;
            case "layout/controller_upfront_kyc_onboarding_items_processing_0":
                return R.layout.controller_upfront_kyc_onboarding_items_processing;
            case "layout/controller_upfront_kyc_proof_of_address_photo_0":
                return R.layout.controller_upfront_kyc_proof_of_address_photo;
            case "layout/controller_upfront_kyc_proof_of_address_photo_confirm_0":
                return R.layout.controller_upfront_kyc_proof_of_address_photo_confirm;
            case "layout/currency_selector_0":
                return R.layout.currency_selector;
            case "layout/dialog_complete_buy_failed_0":
                return R.layout.dialog_complete_buy_failed;
            case "layout/fragment_acceptable_documents_0":
                return R.layout.fragment_acceptable_documents;
            case "layout/fragment_acceptable_documents_content_0":
                return R.layout.fragment_acceptable_documents_content;
            // The two labels share one return, so both variant tags give the same id.
            // getDataBinder then reads the tag again to tell the variants apart.
            case "layout/fragment_buysell_0":
            case "layout-large-land/fragment_buysell_0":
                return R.layout.fragment_buysell;
            case "layout/fragment_buysell_content_0":
                return R.layout.fragment_buysell_content;
            case "layout/fragment_card_form_0":
                return R.layout.fragment_card_form;
            case "layout/fragment_charts_account_empty_0":
                return R.layout.fragment_charts_account_empty;
            case "layout/fragment_charts_account_list_item_0":
                return R.layout.fragment_charts_account_list_item;
            case "layout/fragment_charts_0":
                return R.layout.fragment_charts;
            case "layout/fragment_new_york_0":
                return R.layout.fragment_new_york;
            case "layout/fragment_pricechart_0":
                return R.layout.fragment_pricechart;
            case "layout/fragment_select_state_0":
                return R.layout.fragment_select_state;
            case "layout/fragment_transactiondetails_0":
            // As with fragment_buysell, the large-land tag shares the default tag's id. The class
            // choice happens in getDataBinder, not here.
            case "layout-large-land/fragment_transactiondetails_0":
                return R.layout.fragment_transactiondetails;
            case "layout/fragment_transactions_0":
            // The third and last layout with a large-land variant; each of the three appears as
            // paired labels in this switch and as a tag check in getDataBinder.
            case "layout-large-land/fragment_transactions_0":
                return R.layout.fragment_transactions;
            case "layout/fragment_transactions_item_0":
                return R.layout.fragment_transactions_item;
            case "layout/fragment_transactions_rate_notice_0":
                return R.layout.fragment_transactions_rate_notice;
            case "layout/fragment_transfer_bitcoin_dialog_0":
                return R.layout.fragment_transfer_bitcoin_dialog;
            case "layout/fragment_wyoming_0":
                return R.layout.fragment_wyoming;
            case "layout/fragment_wyoming_locked_0":
                return R.layout.fragment_wyoming_locked;
            case "layout/intro_currency_item_0":
                return R.layout.intro_currency_item;
            case "layout/layout_asset_stats_0":
                return R.layout.layout_asset_stats;
            case "layout/layout_assets_about_0":
                return R.layout.layout_assets_about;
            case "layout/layout_assets_collapsed_0":
                return R.layout.layout_assets_collapsed;
            case "layout/layout_assets_related_0":
                return R.layout.layout_assets_related;
            case "layout/layout_assets_summary_0":
                return R.layout.layout_assets_summary;
            case "layout/list_item_asset_related_0":
                return R.layout.list_item_asset_related;
            case "layout/list_item_asset_stat_0":
                return R.layout.list_item_asset_stat;
            case "layout/list_item_asset_summary_0":
                return R.layout.list_item_asset_summary;
            case "layout/overlay_buysell_deposit_0":
                return R.layout.overlay_buysell_deposit;
            case "layout/row_push_pay_deposit_0":
                return R.layout.row_push_pay_deposit;
            case "layout/upfront_kyc_onboarding_item_0":
                return R.layout.upfront_kyc_onboarding_item;
            case "layout/upfront_kyc_take_document_photo_hint_item_0":
                return R.layout.upfront_kyc_take_document_photo_hint_item;
        }
        // Any tag not listed falls through to 0, for example a variant folder with no case above
        // or a suffix other than _0.
        return 0;
    }

    /**
     * Gives the name of a bindable property id. Only id 0 has a name here, "_all", the library's
     * id that stands for every property at once. Any other id returns null.
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
