/*
 * Declares a Dagger subcomponent with no modules whose members-injection methods set the @Inject
 * fields and methods of objects that Dagger itself does not construct, such as fragments, dialogs,
 * a layout and a handler. A caller gets an instance from the parent component and passes the
 * object to the matching inject overload before any injected member is read. Every dependency
 * resolves from bindings the parent graph exposes, and compilation fails if one of them is
 * missing.
 */
package com.dorvotro.android;

import com.dorvotro.android.accounts.AccountSettingsDialogFragment;
import com.dorvotro.android.accounts.AccountsFragment;
import com.dorvotro.android.accounts.RenameAccountFragment;
import com.dorvotro.android.accounts.TransferBitcoinFragment;
import com.dorvotro.android.billing.BillingAddressListFragment;
import com.dorvotro.android.deposits.SepaDepositFragment;
import com.dorvotro.android.identityVerification.IdentityVerificationFragment;
import com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment;
import com.dorvotro.android.identityVerification.JumioChooseCountryFragment;
import com.dorvotro.android.identityVerification.JumioDocumentScanFragment;
import com.dorvotro.android.identityVerification.TakeDocumentPhotoFragment;
import com.dorvotro.android.paymentmethods.AddAchAccountFragment;
import com.dorvotro.android.paymentmethods.AddPlaidAccountFragment;
import com.dorvotro.android.paymentmethods.IAVLoginFragment;
import com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment;
import com.dorvotro.android.paymentmethods.card.CardFormFragment;
import com.dorvotro.android.paymentmethods.card.PaymentMethodVerificationFragment;
import com.dorvotro.android.phone.PhoneNumberFragment;
import com.dorvotro.android.phone.VerifyPhoneDialogFragment;
import com.dorvotro.android.phone.VerifyPhoneHandler;
import com.dorvotro.android.pin.PINSettingDialogFragment;
import com.dorvotro.android.pricechart.ChartsFragment;
import com.dorvotro.android.settings.AccountSettingsFragment;
import com.dorvotro.android.settings.ChangeNativeCurrencyDialogFragment;
import com.dorvotro.android.signin.StateListDialogFragment;
import com.dorvotro.android.transactions.TransactionDetailsFragment;
import com.dorvotro.android.transfers.ConfirmSendTransferFragment;
import com.dorvotro.android.transfers.DelayedTransactionDialogFragment;
import com.dorvotro.android.transfers.TransferAmountFragment;
import com.dorvotro.android.transfers.TransferSendFragment;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.android.ui.SlidingDrawerFragment;

import dagger.Subcomponent;

/**
 * Injects fragments, dialogs, views and handlers that need only the application-wide services.
 */
@Subcomponent
public interface FragmentSubcomponent {
    void inject(BillingAddressListFragment billingAddressListFragment);

    /**
     * A handler rather than a UI component goes through the same path, so its injected members
     * stay unset until something holding this subcomponent calls this method.
     */
    void inject(VerifyPhoneHandler verifyPhoneHandler);

    void inject(CurrencySelectorLayout currencySelectorLayout);

    void inject(AccountSettingsFragment accountSettingsFragment);

    void inject(SlidingDrawerFragment slidingDrawerFragment);

    void inject(TransferAmountFragment transferAmountFragment);

    void inject(DelayedTransactionDialogFragment delayedTransactionDialogFragment);

    void inject(ConfirmSendTransferFragment confirmSendTransferFragment);

    void inject(TransactionDetailsFragment transactionDetailsFragment);

    void inject(StateListDialogFragment stateListDialogFragment);

    void inject(PINSettingDialogFragment pINSettingDialogFragment);

    void inject(VerifyPhoneDialogFragment verifyPhoneDialogFragment);

    void inject(PhoneNumberFragment phoneNumberFragment);

    void inject(PlaidAccountLoginFragment plaidAccountLoginFragment);

    void inject(IAVLoginFragment iAVLoginFragment);

    void inject(PaymentMethodVerificationFragment paymentMethodVerificationFragment);

    void inject(CardFormFragment cardFormFragment);

    void inject(AddPlaidAccountFragment addPlaidAccountFragment);

    void inject(AddAchAccountFragment addAchAccountFragment);

    void inject(TakeDocumentPhotoFragment takeDocumentPhotoFragment);

    void inject(JumioDocumentScanFragment jumioDocumentScanFragment);

    /**
     * The nested dialog is a type distinct from its enclosing fragment, so injecting the outer
     * fragment never reaches it and it needs this separate method.
     */
    void inject(JumioDocumentScanFragment.RetakePhotoDialogFragment retakePhotoDialogFragment);

    void inject(JumioChooseCountryFragment jumioChooseCountryFragment);

    void inject(JumioAcceptableDocumentsFragment jumioAcceptableDocumentsFragment);

    void inject(IdentityVerificationFragment identityVerificationFragment);

    void inject(SepaDepositFragment sepaDepositFragment);

    void inject(TransferSendFragment transferSendFragment);

    void inject(ChartsFragment chartsFragment);

    void inject(ChangeNativeCurrencyDialogFragment changeNativeCurrencyDialogFragment);

    void inject(TransferBitcoinFragment transferBitcoinFragment);

    void inject(RenameAccountFragment renameAccountFragment);

    void inject(AccountsFragment accountsFragment);

    /**
     * Distinct from AccountSettingsFragment, which is in another package and has its own overload
     * above.
     */
    void inject(AccountSettingsDialogFragment accountSettingsDialogFragment);
}
