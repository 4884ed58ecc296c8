/*
 * Fills caller-supplied collections with a fixed catalogue of injection points, built entirely
 * from string literals without reflection. Member injection points are stored as annotation name,
 * then fully qualified class name, then a set of field names or constructor signature strings. Two
 * further methods fill flat sets: one with class names that carry injection points, and one with
 * type names that can be injected. Each fill method only adds to or replaces entries in the
 * collection it is given, returns nothing and keeps no state in this object. The methods do not
 * depend on each other, so the order in which they are called does not change what any of them
 * adds.
 */
package com.dorvotro.android;

import com.google.inject.AnnotationDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import roboguice.fragment.FragmentUtil;

/**
 * Extends the injection library's AnnotationDatabase by overriding its fill methods with
 * hard-coded data. It declares no fields and no constructor, so every instance behaves the same,
 * and any method can be called repeatedly. A repeated call builds fresh sets and, through put,
 * replaces the sets a previous call stored under the same keys instead of merging with them.
 */
public class AnnotationDatabaseImpl extends AnnotationDatabase {

    /**
     * Adds field injection points for three annotation names: InjectView, Inject and
     * InjectResource, each in its own brace-delimited section. Each section looks up the inner map
     * for its annotation, or creates and registers one, and then stores one new set of field names
     * per class. The outer map must be non-null, because get is called on it directly; a null
     * argument throws NullPointerException before anything is added. Field names are stored
     * exactly as written, so a lookup must use the same case and prefix, for example "mBus" and
     * not "bus".
     */
    @Override
    public void fillAnnotationClassesAndFieldsNames(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToFieldSet) {
        // Declared once at method scope, outside every block, so each group below can reassign it.
        // Each group assigns a brand-new HashSet before adding names, because put stores a
        // reference to the set it is given. If one set were reused, every class would share it,
        // and the set would keep growing with every group's names.
        Set<String> fieldsNamesSet;
{
    // The key is the annotation's fully qualified name held as a plain string, so this section is
    // found only by a lookup that uses exactly this string. The other two sections follow the same
    // pattern with their own names.
    String annotationClassName = "roboguice.inject.InjectView";
    // If the caller already put an inner map under this annotation name, that map is reused, and
    // its entries for classes not named here survive. Classes that are named here still have any
    // earlier set replaced, because each group below calls put rather than merging.
    Map<String, Set<String>> mapClassWithInjectionNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(annotationClassName);
    // A new HashMap is created only when no map exists yet, so within one call each annotation
    // name is registered at most once.
    if (mapClassWithInjectionNameToFieldSet == null) {
        mapClassWithInjectionNameToFieldSet = new HashMap<String, Set<String>>();
        // Registering the empty map before filling it is enough: the outer map holds a reference
        // to this same object, so the puts that follow are visible through it without a second
        // registration.
        mapAnnotationToMapClassWithInjectionNameToFieldSet.put(annotationClassName, mapClassWithInjectionNameToFieldSet);
    }

{
    // For one class under InjectView, these are the names of its fields. Iteration follows HashSet
    // order, not the order of these add calls, so nothing may depend on the order in which the
    // names are listed.
    fieldsNamesSet = new HashSet<String>();
    // Some names here, such as to, from, date and amount, have no "m" prefix, unlike most names
    // elsewhere. They are kept as written, because a String lookup in a HashSet matches only an
    // exactly equal string.
    fieldsNamesSet.add("to");
    fieldsNamesSet.add("statusView");
    fieldsNamesSet.add("from");
    fieldsNamesSet.add("date");
    fieldsNamesSet.add("content");
    fieldsNamesSet.add("amount");
    fieldsNamesSet.add("notesLabel");
    fieldsNamesSet.add("toImage");
    fieldsNamesSet.add("fromImage");
    fieldsNamesSet.add("negative");
    fieldsNamesSet.add("notes");
    fieldsNamesSet.add("positive");
    fieldsNamesSet.add("actions");
    // Class keys are fully qualified names. This class has a second, separate entry under
    // com.google.inject.Inject further down. The two annotation maps are independent, so an
    // InjectView lookup for it returns only these view fields and never mBus or mLoginManager.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionDetailsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mErrorView");
    fieldsNamesSet.add("mNameInput");
    // Each class gets one put per annotation section. If the same class name were put twice in one
    // section, the later set would silently replace the earlier one; the two would not be
    // combined.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.NewAccountFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mEmptyView");
    fieldsNamesSet.add("mListView");
    // Keys keep package segments exactly as written, here identityVerification with its capital V.
    // A key that differs only in letter case is a different String and would not match.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mListView");
    fieldsNamesSet.add("mEmpty");
    fieldsNamesSet.add("mProgress");
    fieldsNamesSet.add("mAddPhone");
    // The same field name, such as mListView or mProgress, appears in several classes' sets. Each
    // class owns its own set, so adding or removing a name here leaves the other classes' entries
    // unchanged.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.phone.PhoneNumberFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mSpinner");
    fieldsNamesSet.add("mProgress");
    fieldsNamesSet.add("mButton");
    fieldsNamesSet.add("mOuterContainer");
    // Only names are stored, not field types. The types that can be supplied are recorded
    // separately, in fillBindableClasses, and nothing in this map links a name to a type.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioChooseCountryFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mForgotPassword");
    fieldsNamesSet.add("mEmailView");
    fieldsNamesSet.add("mDeviceConfirmationText");
    fieldsNamesSet.add("mBackButton");
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mProgressBar");
    fieldsNamesSet.add("mPasswordView");
    fieldsNamesSet.add("mConfirmDeviceContainer");
    fieldsNamesSet.add("mLoginForm");
    // An activity is keyed in the same way as a fragment, because the map tells classes apart only
    // by name. LoginActivity also appears under Inject with mMemoryStore and mPrefsManager. Its
    // nested GetCodeTask and AttemptSigninTask have their own keys, under their '$' names.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.LoginActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mErrorView");
    fieldsNamesSet.add("primaryAmountView");
    fieldsNamesSet.add("continueButton");
    fieldsNamesSet.add("secondaryAmountView");
    fieldsNamesSet.add("switchButton");
    // TransferAmountFragment also gets a one-name Inject set, holding mLoginManager, further down.
    // The two entries sit under different annotation keys and do not overwrite each other.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.TransferAmountFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mIbanInput");
    fieldsNamesSet.add("mSwiftInput");
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mNameInput");
    // With four distinct names, the set holds four elements. Adding a name that is already present
    // would not grow it, because HashSet.add ignores an equal element and returns false.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.AddPaymentMethodFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mAddButton");
    fieldsNamesSet.add("mEmptyView");
    fieldsNamesSet.add("mListView");
    fieldsNamesSet.add("mProgress");
    // The same four names reappear later for IdentityVerificationFragment, but in a separately
    // created set, so editing this list does not change that one.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.PaymentMethodsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mOtherBank");
    fieldsNamesSet.add("mAccountGrid");
    // This class has view fields only. It has no entry under Inject or InjectResource below, yet
    // it is still listed in fillClassesContainingInjectionPointSet.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.AddPlaidAccountFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("contentArea");
    // A one-name set follows the same create, add and put pattern as the larger ones. To give this
    // class another field, add one more line inside this block.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.CoinbaseDrawerActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mIavMfaSubmit");
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mIavInProgressForm");
    fieldsNamesSet.add("mAccountInput");
    fieldsNamesSet.add("mAmountsForm");
    fieldsNamesSet.add("mAllDoneSubmit");
    fieldsNamesSet.add("mAllDoneForm");
    fieldsNamesSet.add("mBitsEstimate");
    fieldsNamesSet.add("mIavMfaQuestionsContainer");
    fieldsNamesSet.add("mCancelButton");
    fieldsNamesSet.add("mBuySubmit");
    fieldsNamesSet.add("mDetailsForm");
    fieldsNamesSet.add("mTypeSubmit");
    fieldsNamesSet.add("mIavButton");
    fieldsNamesSet.add("mSecondAmountInput");
    fieldsNamesSet.add("mChooseVerificationForm");
    fieldsNamesSet.add("mFirstAmountInput");
    fieldsNamesSet.add("mAmountsSubmit");
    fieldsNamesSet.add("mCdvButton");
    fieldsNamesSet.add("mRoutingDetails");
    fieldsNamesSet.add("mIavSubmit");
    fieldsNamesSet.add("mCdvSentForm");
    fieldsNamesSet.add("mAllDoneDetails");
    fieldsNamesSet.add("mLogoView");
    fieldsNamesSet.add("mIavQuestionsContainer");
    fieldsNamesSet.add("mNameForm");
    fieldsNamesSet.add("mBuyForm");
    fieldsNamesSet.add("mIavForm");
    fieldsNamesSet.add("mTypeForm");
    fieldsNamesSet.add("mRoutingInput");
    fieldsNamesSet.add("mCdvSentContinue");
    fieldsNamesSet.add("mIavMfaForm");
    fieldsNamesSet.add("mTypeSpinner");
    fieldsNamesSet.add("mNameInput");
    fieldsNamesSet.add("mDetailsSubmit");
    // Long lists like this one need no preset capacity, because HashSet grows as elements are
    // added. IAVLoginFragment also has an Inject entry below, holding mLoginManager and mBus.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.IAVLoginFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTncAgree");
    fieldsNamesSet.add("mTncDescription");
    fieldsNamesSet.add("mTncCancel");
    // AcceptTermsActivity is keyed again under Inject, with mMemoryStore, so a lookup must name
    // the annotation to get the right set.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.AcceptTermsActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mLoginManual");
    fieldsNamesSet.add("mPasswordInput");
    fieldsNamesSet.add("mLoginForm");
    fieldsNamesSet.add("mSendForm");
    fieldsNamesSet.add("mAllDoneSubmit");
    fieldsNamesSet.add("mAllDoneForm");
    fieldsNamesSet.add("mBitsEstimate");
    fieldsNamesSet.add("mSendMfaSubmit");
    fieldsNamesSet.add("mQuestionsContainer");
    fieldsNamesSet.add("mChooseAccountForm");
    fieldsNamesSet.add("mPinSubmit");
    fieldsNamesSet.add("mCancelButton");
    fieldsNamesSet.add("mSubmitForm");
    fieldsNamesSet.add("mAccountSpinner");
    fieldsNamesSet.add("mBuySubmit");
    fieldsNamesSet.add("mSubmitTitle");
    fieldsNamesSet.add("mPinInput");
    fieldsNamesSet.add("mPINForm");
    fieldsNamesSet.add("mSubmitMfaSubmit");
    fieldsNamesSet.add("mAllDoneDetails");
    fieldsNamesSet.add("mLogoView");
    fieldsNamesSet.add("mMFASpinner");
    fieldsNamesSet.add("mBuyForm");
    fieldsNamesSet.add("mProtectionDetails");
    fieldsNamesSet.add("mAccountSubmit");
    fieldsNamesSet.add("mUsernameInput");
    // Several names here also appear in the IAVLoginFragment set above: mAllDoneSubmit,
    // mAllDoneForm, mBitsEstimate, mBuyForm and mLogoView. The two sets are separate objects, so
    // sharing names does not link them, and removing a name from one leaves the other unchanged.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mIndicator");
    fieldsNamesSet.add("mPager");
    // IntroActivity has only view fields, and its name is also added in
    // fillClassesContainingInjectionPointSet.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.IntroActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mIban");
    fieldsNamesSet.add("mBankCountryName");
    fieldsNamesSet.add("mBankName");
    fieldsNamesSet.add("mSwift");
    fieldsNamesSet.add("mDetailsView");
    fieldsNamesSet.add("mSubtitle");
    fieldsNamesSet.add("mAccountNameView");
    fieldsNamesSet.add("mAccountAddress");
    fieldsNamesSet.add("mTitle");
    fieldsNamesSet.add("mProgressView");
    fieldsNamesSet.add("mDoneButton");
    fieldsNamesSet.add("mReferenceId");
    // This class also gets a one-name Inject set, holding mLoginManager, further down. Because
    // that set is stored under a different annotation key, it does not overwrite this view-field
    // set.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.SepaDepositFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mRecipientView");
    fieldsNamesSet.add("mNotesDivider");
    fieldsNamesSet.add("mContactView");
    fieldsNamesSet.add("mContactNameLabel");
    fieldsNamesSet.add("mNotesView");
    fieldsNamesSet.add("mContactClearButton");
    fieldsNamesSet.add("mContactSpacer");
    fieldsNamesSet.add("mNotesLabel");
    fieldsNamesSet.add("mRecipientLabel");
    fieldsNamesSet.add("mContactAvatar");
    fieldsNamesSet.add("mSuggestionsList");
    fieldsNamesSet.add("mQrScanButton");
    // TransferSendFragment is keyed again under Inject, with mLoginManager, mBus and mPinManager.
    // A single class can therefore contribute to more than one annotation map.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.TransferSendFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mAddButton");
    fieldsNamesSet.add("mCustomerNameInput");
    fieldsNamesSet.add("mRoutingNumberInput");
    fieldsNamesSet.add("mAccountNumberInput");
    fieldsNamesSet.add("mAccountTypeSpinner");
    // The names are plain identifiers with no type information. For this class, spinner, input and
    // button fields all sit in the same unordered set.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.AddAchAccountFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mForm");
    fieldsNamesSet.add("mUserView");
    fieldsNamesSet.add("mAuthorizeButton");
    fieldsNamesSet.add("mDenyButton");
    fieldsNamesSet.add("mProgressView");
    fieldsNamesSet.add("mIconView");
    fieldsNamesSet.add("mPermissionsView");
    // AccessGrantActivity also appears under Inject, with mLoginManager. Its view set and its
    // dependency set are kept apart by the outer annotation key.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.oauth.AccessGrantActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("tfaInput");
    fieldsNamesSet.add("submitButton");
    fieldsNamesSet.add("phoneInput");
    // These three names have no "m" prefix. Because matching is by exact string, they must be
    // written here just as they are declared in the class.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AddPhoneFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mNoPaymentMethodsView");
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mAmountView");
    fieldsNamesSet.add("mBankSpinner");
    fieldsNamesSet.add("mBankLabel");
    fieldsNamesSet.add("mContent");
    // DepositWithdrawFragment also has an Inject entry below, and its nested dialog and task
    // classes are keyed on their own under '$' names such as
    // DepositWithdrawFragment$CommitDepositTask. The entry for the outer class does not cover its
    // nested classes.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mAccountHint");
    fieldsNamesSet.add("mRoutingHint");
    fieldsNamesSet.add("mChequeView");
    fieldsNamesSet.add("mOverlay");
    // An activity and a fragment whose names share a prefix are still different keys. Each is
    // looked up only by its complete name.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.PlaidAccountLoginActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mDeviceConfirmationText");
    fieldsNamesSet.add("mIncorrectEmail");
    fieldsNamesSet.add("mSignupForm");
    fieldsNamesSet.add("mSubmitButton");
    fieldsNamesSet.add("mPasswordInput");
    fieldsNamesSet.add("mProgressBar");
    fieldsNamesSet.add("mEmailInput");
    fieldsNamesSet.add("mConfirmEmailContainer");
    fieldsNamesSet.add("mNameInput");
    fieldsNamesSet.add("mConfirmEmailText");
    // SignupActivity's nested SignupTask and AttemptSignInTask are keyed separately under Inject.
    // This set holds only the activity's own view fields.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.SignupActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mContinueButton");
    fieldsNamesSet.add("mImagePreview");
    fieldsNamesSet.add("mScanPrompt");
    fieldsNamesSet.add("mScanTitle");
    fieldsNamesSet.add("mRetakeButton");
    // JumioDocumentScanFragment appears again under Inject, with mLoginManager and mBus, so this
    // class has entries in two of the three annotation maps.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioDocumentScanFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mAddButton");
    fieldsNamesSet.add("mEmptyView");
    fieldsNamesSet.add("mListView");
    fieldsNamesSet.add("mProgress");
    // This holds the same four names as the PaymentMethodsFragment set above, but in its own
    // HashSet instance, so a change to either list affects only that class.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.IdentityVerificationFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mFees");
    fieldsNamesSet.add("mOverlayList");
    fieldsNamesSet.add("mAccountLabel");
    fieldsNamesSet.add("mSetupOverlay");
    fieldsNamesSet.add("mPaymentLabel");
    fieldsNamesSet.add("mSubscribeButton");
    fieldsNamesSet.add("mAccountView");
    fieldsNamesSet.add("mUnavailabilityNotice");
    fieldsNamesSet.add("mTotalView");
    fieldsNamesSet.add("mCurrencyLabel");
    fieldsNamesSet.add("mUnavailableNoticeText");
    fieldsNamesSet.add("mInstantIndicator");
    fieldsNamesSet.add("mPaymentMethodsView");
    fieldsNamesSet.add("mBTCAmount");
    fieldsNamesSet.add("mNativeAmount");
    fieldsNamesSet.add("mOverlayIcon");
    fieldsNamesSet.add("mOverlayDetails");
    fieldsNamesSet.add("mBTCCurrencyLabel");
    fieldsNamesSet.add("mContent");
    // AbstractBuySellFragment has entries in all three annotation maps: these view fields, an
    // Inject set further down and a one-name InjectResource set, mPriceString, at the end of the
    // method. Each lookup returns only the set for the annotation asked for.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.AbstractBuySellFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("m2faField");
    fieldsNamesSet.add("mBackButton");
    fieldsNamesSet.add("mVerifyButton");
    fieldsNamesSet.add("mSendSms");
    // m2faField is a legal Java identifier, because it starts with a letter. It is stored and
    // matched as the literal string shown.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.TwoFactorActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mListView");
    fieldsNamesSet.add("mNewAccountButton");
    // ManageAccountsActivity is the last class in the InjectView section. It appears again under
    // Inject, with mBus.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.ManageAccountsActivity", fieldsNamesSet);
}
}{
    // The second section repeats the same get-or-create step for com.google.inject.Inject. Each
    // section sits in its own braces so that annotationClassName and the inner-map variable can be
    // declared again; without those braces the second declaration would be a duplicate-variable
    // compile error.
    String annotationClassName = "com.google.inject.Inject";
    // This inner-map variable is new to the section, while fieldsNamesSet is still the
    // method-scope variable from the top, reassigned in every group.
    Map<String, Set<String>> mapClassWithInjectionNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(annotationClassName);
    if (mapClassWithInjectionNameToFieldSet == null) {
        mapClassWithInjectionNameToFieldSet = new HashMap<String, Set<String>>();
        mapAnnotationToMapClassWithInjectionNameToFieldSet.put(annotationClassName, mapClassWithInjectionNameToFieldSet);
    }

{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    // These names are dependencies such as managers and the event bus, not views. This class's
    // view fields sit under InjectView, and the two sets never mix.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mDbManager");
    // Tasks, services and other non-UI classes are keyed in the same way as screens. Nothing in
    // these maps records what kind of class owns the fields.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.LoadReceiveAddressTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    // mBus is the most frequent name in this section, but every occurrence sits in its own set, so
    // it can be removed from one class without affecting another.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.phone.PhoneNumberFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mDbManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.task.GenerateReceiveAddressTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.DeletePaymentMethodTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.UpdateUserTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    // A nested class is keyed by its binary name, with '$' between the outer and inner class, as
    // Class.getName() returns it. The dotted form SellFragment.SellConfirmationDialogFragment
    // would be a different, non-matching key.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.SellFragment$SellConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mDbManager");
    fieldsNamesSet.add("mBus");
    // MainActivity's set holds mDbManager and mBus, one of several two-name sets in this section
    // that pair the database manager with the bus.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.MainActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.TransactionPollingService", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    // The nested task and its enclosing TwoFactorActivity are separate keys. The task's set here
    // holds mLoginManager, while TwoFactorActivity has no entry in this section and only view
    // fields above.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.TwoFactorActivity$SendSMSTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mMemoryStore");
    fieldsNamesSet.add("mPrefsManager");
    // LoginActivity's dependency names here, mMemoryStore and mPrefsManager, do not overlap with
    // its view-field names, but even an overlap would be harmless, since the two sets live under
    // different annotation keys.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.LoginActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.TakeDocumentPhotoFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.TransferAmountFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.BuyFragment$BuyConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("dbManager");
    fieldsNamesSet.add("mBus");
    // This set uses dbManager with no prefix, while most other sets use mDbManager. Both are
    // stored verbatim and match only their own spelling.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.task.SyncAccountsTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.CommitTransferTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.googlenow.GoogleNowService", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.RefreshSettingsTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mMemoryStore");
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mPinManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.CoinbaseActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mDbManager");
    fieldsNamesSet.add("mBus");
    // A three-name set. Adding a fourth dependency to this class means adding one more line before
    // the put.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.DelayedTxSenderService", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.ConfirmSendTransferFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.WaitForPaymentFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mDbManager");
    // The factory is nested inside a service class, so its key joins the two names with '$'. The
    // outer service has no entry of its own in this map.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.TransactionsRemoteViewsService$TransactionsRemoteViewsFactory", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.CreateAccountTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$WithdrawConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mDbManager");
    fieldsNamesSet.add("mQuickstartManager");
    // TransactionsFragment and its nested SyncTransactionsTask, LoadTransactionsTask and
    // CheckAccountSetupStatusTask each have their own key. Adding a field to one of them means
    // editing only that class's group.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    // AbstractBuySellFragment$BuySellTask and paymentmethods.BuySellTask share a simple name but
    // have different full names, so they are two unrelated keys with separate sets.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.AbstractBuySellFragment$BuySellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.UpdateWidgetBalanceService", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.EmailPromptFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mDbManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionsFragment$SyncTransactionsTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mPinManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.oauth.AccessGrantActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.AccountsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.SignupActivity$SignupTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.SendMoneyV2Task", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioDocumentScanFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mPinManager");
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mQuickstartManager");
    // The map records no inheritance. BuyFragment and SellFragment have their own InjectResource
    // entries, holding mTitle, further down, and nothing here connects them to this class's set.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.AbstractBuySellFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.LoginActivity$AttemptSigninTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    // This class also has an InjectResource entry, with mApiErrorMessage and mProgressMessage, so
    // it appears in two annotation maps at once.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.BuySellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mDbManager");
    fieldsNamesSet.add("mPinManager");
    fieldsNamesSet.add("mBus");
    // Worked lookup: outer get("com.google.inject.Inject") returns this section's inner map, and
    // inner get on the TransactionDetailsFragment key returns {mLoginManager, mDbManager,
    // mPinManager, mBus}. The same class key under "roboguice.inject.InjectView" returns the
    // view-field set stored earlier instead.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionDetailsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.RenameAccountTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mDbManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.DelayedTransactionDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mContext");
    // mContext is the only name for this class. A one-element set still needs its own HashSet,
    // since the next group reassigns the variable.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.ProductionPreferencesManager", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$DepositConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.adapters.ContactsAutoCompleteAdapter", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.UpdateWidgetPriceService", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.TransferBitcoinFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.JumioChooseCountryFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.WidgetChooseCurrencyActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.task.SubscribeTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.RequestMoneyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.AddPaymentMethodFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.PaymentMethodsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mDbManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.task.LoadAllReceiveAddressesTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mPinManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.pin.PINPromptActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.LoginActivity$GetCodeTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.AccountSelectionListFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.ChangePrimaryAccountTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mMemoryStore");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.AcceptTermsActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.TransferBitcoinTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.IAVLoginFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.DeleteAchSetupSessionTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.AccountSettingsDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.pin.PINManager", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.accounts.DeleteAccountTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.SepaDepositFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mContext");
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    // QuickstartManager has field entries here and also a constructor entry in
    // fillAnnotationClassesAndConstructors, so it appears in both the field map and the
    // constructor map.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.quickstart.QuickstartManager", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    fieldsNamesSet.add("mPinManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.TransferSendFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.SendMoneyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.phone.DeletePhoneTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mPinManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.pin.PINSettingDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mQuickstartManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionsFragment$CheckAccountSetupStatusTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.phone.VerifyPhoneDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.signin.SignupActivity$AttemptSignInTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mDbManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionsFragment$LoadTransactionsTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$PreferenceListItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    // SlidingDrawerFragment's set holds mLoginManager and mBus, the most common pair of names in
    // this section.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.ui.SlidingDrawerFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.identityVerification.IdentityVerificationFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.CommitBuyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    // ApiTask has a single-name set. Any class that extends it is keyed under its own name, or not
    // at all, because this map looks classes up by exact name only.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.task.ApiTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    // The names here mix unprefixed forms, dbManager and prefsManager, with the prefixed mContext.
    // Each is stored exactly as the class declares it.
    fieldsNamesSet.add("dbManager");
    fieldsNamesSet.add("mContext");
    fieldsNamesSet.add("prefsManager");
    // Listed under com.dorvotro.api, not com.dorvotro.android. The key is the full package path,
    // so the differing package is intended and must be kept.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.api.ProductionLoginManager", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mBus");
    // ManageAccountsActivity's dependency set, holding mBus, sits beside its earlier InjectView
    // set. This is the last group of the Inject section.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.ManageAccountsActivity", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mLoginManager");
    // InviteFriendsDialog is the final Inject entry. Its one-name set closes the second section.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.dialog.InviteFriendsDialog", fieldsNamesSet);
}
}{
    // The third section applies the same get-or-create step to roboguice.inject.InjectResource.
    // Only the names of annotated fields are kept; no resource identifiers are recorded anywhere
    // in these maps.
    String annotationClassName = "roboguice.inject.InjectResource";
    Map<String, Set<String>> mapClassWithInjectionNameToFieldSet = mapAnnotationToMapClassWithInjectionNameToFieldSet.get(annotationClassName);
    if (mapClassWithInjectionNameToFieldSet == null) {
        mapClassWithInjectionNameToFieldSet = new HashMap<String, Set<String>>();
        mapAnnotationToMapClassWithInjectionNameToFieldSet.put(annotationClassName, mapClassWithInjectionNameToFieldSet);
    }

{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mSuccessFormat");
    fieldsNamesSet.add("mProgressMessage");
    // Message and format fields for a nested task, keyed by its '$' binary name like the other
    // nested classes.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.SellFragment$CommitSellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mApiErrorMessage");
    fieldsNamesSet.add("mProgressMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.BuySellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressString");
    fieldsNamesSet.add("mSuccessFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$CommitWithdrawalTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    // CancelRequestTask, CompleteRequestTask and ResendRequestTask each have a one-name set
    // holding successMessage. They are separate keys with separate sets.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionDetailsFragment$CancelRequestTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressString");
    fieldsNamesSet.add("mSuccessFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$CommitDepositTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mSuccessFormat");
    fieldsNamesSet.add("mProgressMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.BuyFragment$CommitBuyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPaymentMessageFormat");
    fieldsNamesSet.add("mAmountMessageFormat");
    // The same pair of names, mPaymentMessageFormat and mAmountMessageFormat, is used for four
    // confirmation dialog classes in this section. Each class has its own set, so the four can
    // diverge without affecting each other.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$DepositConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    // Several nested item classes of AccountSettingsFragment each have a one-name set holding
    // mName. The fragment itself is keyed separately with mTitle further down.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$LimitsItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$NameItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressDialogMessage");
    // UpdateUserTask also has an Inject set with mBus, so it has two separate entries under two
    // annotation keys.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.UpdateUserTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionDetailsFragment$CompleteRequestTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPaymentMessageFormat");
    fieldsNamesSet.add("mAmountMessageFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.SellFragment$SellConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.SellFragment$SellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPaymentMessageFormat");
    fieldsNamesSet.add("mAmountMessageFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.BuyFragment$BuyConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.RequestMoneyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTitle");
    // BuyFragment and SellFragment appear in this map only through mTitle. Their view and
    // dependency fields are recorded under their shared base class's key instead.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.BuyFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTitle");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.SellFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mApiErrorMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.CommitTransferTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("fiatFeeConfirmationMessageFormat");
    fieldsNamesSet.add("feeConfirmationMessageFormat");
    fieldsNamesSet.add("confirmationMessageFormat");
    // Three format fields for one fragment. This class also has an Inject entry, with
    // mLoginManager.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.ConfirmSendTransferFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPaymentReceivedInvalidFormatString");
    fieldsNamesSet.add("mNativePaymentReceivedFormatString");
    fieldsNamesSet.add("mPaymentReceivedFormatString");
    // WaitForPaymentFragment's three format strings sit beside its Inject set, which holds
    // mLoginManager and mBus.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.WaitForPaymentFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$EmailItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.BuyFragment$BuyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPaymentMessageFormat");
    fieldsNamesSet.add("mAmountMessageFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.deposits.DepositWithdrawFragment$WithdrawConfirmationDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mApiErrorMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.AbstractBuySellFragment$BuySellTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$BitcoinUnitsItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transactions.TransactionDetailsFragment$ResendRequestTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("messageFormat");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.EmailPromptFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTitle");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.ChangeEmailDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTitle");
    // The outer AccountSettingsFragment is keyed with mTitle, while each of its nested '$' item
    // classes has its own mName set. None of these entries covers the others.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$TimezoneItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.SendMoneyTask", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mTitle");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.ChangeNameDialogFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$PinItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("successMessage");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.transfers.SendMoneyV2Task", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mName");
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.settings.AccountSettingsFragment$NativeCurrencyItem", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mPriceString");
    // The third entry for AbstractBuySellFragment, after its InjectView and Inject sets.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.buysell.AbstractBuySellFragment", fieldsNamesSet);
}
{
    fieldsNamesSet = new HashSet<String>();
    fieldsNamesSet.add("mProgressString");
    fieldsNamesSet.add("mApiErrorMessage");
    // Last group of the field method. CommitBuyTask in the paymentmethods package is a different
    // key from BuyFragment$CommitBuyTask above.
    mapClassWithInjectionNameToFieldSet.put("com.dorvotro.android.paymentmethods.CommitBuyTask", fieldsNamesSet);
}
}    }
    /**
     * The empty body adds nothing to the map it is given, so no annotation gets a method entry
     * from this database, and any entries the caller already holds stay as they are. The argument
     * is never read, so even null passes through without an exception.
     */
    @Override
    public void fillAnnotationClassesAndMethods(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToMethodsSet) {
    }
    /**
     * Records constructor injection points, under com.google.inject.Inject only, using the same
     * get-or-create step and one new set per class as the field method. Each element is a
     * signature string rather than a bare name, since a class can have several constructors and
     * only their parameter lists tell them apart.
     */
    @Override
    public void fillAnnotationClassesAndConstructors(HashMap<String, Map<String, Set<String>>> mapAnnotationToMapClassWithInjectionNameToConstructorsSet) {
        // Reassigned with a new HashSet in every group, for the same reason as fieldsNamesSet: put
        // keeps a reference to the set it is given.
        Set<String> constructorsSet;
{
    // This is the only annotation this method fills. Inner maps for other annotations in the
    // caller's outer map are not touched.
    String annotationClassName = "com.google.inject.Inject";
    Map<String, Set<String>> mapClassWithInjectionNameToConstructorSet = mapAnnotationToMapClassWithInjectionNameToConstructorsSet.get(annotationClassName);
    if (mapClassWithInjectionNameToConstructorSet == null) {
        mapClassWithInjectionNameToConstructorSet = new HashMap<String, Set<String>>();
        mapAnnotationToMapClassWithInjectionNameToConstructorsSet.put(annotationClassName, mapClassWithInjectionNameToConstructorSet);
    }

{
    constructorsSet = new HashSet<String>();
    // The string joins <init>, the JVM's internal name for a constructor, and fully qualified
    // parameter type names, separated by ':'. This one names three parameters: LoginManager,
    // Context and Bus. As a plain string, it equals only a signature listing the same types in the
    // same order.
    constructorsSet.add("<init>:com.dorvotro.api.LoginManager:android.content.Context:com.squareup.otto.Bus");
    // QuickstartManager is also keyed in the Inject field map, with mContext, mLoginManager and
    // mBus, so it has both field and constructor entries.
    mapClassWithInjectionNameToConstructorSet.put("com.dorvotro.android.quickstart.QuickstartManager", constructorsSet);
}
{
    constructorsSet = new HashSet<String>();
    // A one-parameter constructor taking android.app.Application. DatabaseManager has no field
    // entries in any map; this constructor and its name in the class set below are its only
    // records.
    constructorsSet.add("<init>:android.app.Application");
    mapClassWithInjectionNameToConstructorSet.put("com.dorvotro.android.db.DatabaseManager", constructorsSet);
}
}    }
    /**
     * Adds class names, one add per line, to the caller's flat set, with no grouping by
     * annotation. Nothing is replaced, because HashSet.add leaves an existing equal entry in place
     * and returns false. Names use the same form as the map keys, with '$' for nested classes, and
     * include classes with only a constructor entry, such as DatabaseManager, and classes with
     * only view fields, such as IntroActivity.
     */
    @Override
    public void fillClassesContainingInjectionPointSet(HashSet<String> classesContainingInjectionPointsSet) {
        // The order of these adds has no effect, since the result is an unordered HashSet and a
        // repeated name would collapse into one entry.
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.SellFragment$CommitSellTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositWithdrawFragment$CommitWithdrawalTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositWithdrawFragment$CommitDepositTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.identityVerification.JumioAcceptableDocumentsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.LoadReceiveAddressTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.BuyFragment$CommitBuyTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$LimitsItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.SellFragment$SellConfirmationDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.identityVerification.TakeDocumentPhotoFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.TwoFactorActivity$SendSMSTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.SellFragment$SellTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.BuyFragment$BuyConfirmationDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.TransferAmountFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.googlenow.GoogleNowService");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.CoinbaseActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.RefreshSettingsTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.CoinbaseDrawerActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.WaitForPaymentFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.TransactionsRemoteViewsService$TransactionsRemoteViewsFactory");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositWithdrawFragment$WithdrawConfirmationDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.AbstractBuySellFragment$BuySellTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.UpdateWidgetBalanceService");
        // DatabaseManager is listed here although it has no field entries. Its only recorded
        // injection point is the Application constructor above.
        classesContainingInjectionPointsSet.add("com.dorvotro.android.db.DatabaseManager");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.ChangeEmailDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.EmailPromptFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionsFragment$SyncTransactionsTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$TimezoneItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.AddAchAccountFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.oauth.AccessGrantActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositWithdrawFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$NativeCurrencyItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.AbstractBuySellFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.TwoFactorActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.NewAccountFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionDetailsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.ProductionPreferencesManager");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.adapters.ContactsAutoCompleteAdapter");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.identityVerification.JumioChooseCountryFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.task.SubscribeTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.BuyFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.PaymentMethodsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.AddPaymentMethodFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.RequestMoneyTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.SellFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.task.LoadAllReceiveAddressesTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.LoginActivity$GetCodeTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.AcceptTermsActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.TransferBitcoinTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.DeleteAchSetupSessionTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.pin.PINManager");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$BitcoinUnitsItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.TransferSendFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.SendMoneyTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.phone.DeletePhoneTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.pin.PINSettingDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionsFragment$CheckAccountSetupStatusTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.phone.VerifyPhoneDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.SignupActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$PreferenceListItem");
        // The name keeps its api package, the same string used as its Inject field-map key. A set
        // lookup under the android package name would not find it.
        classesContainingInjectionPointsSet.add("com.dorvotro.api.ProductionLoginManager");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionDetailsFragment$CancelRequestTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.phone.PhoneNumberFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.task.GenerateReceiveAddressTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.DeletePaymentMethodTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.UpdateUserTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionDetailsFragment$CompleteRequestTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.MainActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.TransactionPollingService");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.LoginActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.task.SyncAccountsTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.CommitTransferTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.DelayedTxSenderService");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.ConfirmSendTransferFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.CreateAccountTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.buysell.BuyFragment$BuyTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.AccountsFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.SignupActivity$SignupTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$PinItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.identityVerification.JumioDocumentScanFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.SendMoneyV2Task");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.LoginActivity$AttemptSigninTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.BuySellTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.RenameAccountTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transfers.DelayedTransactionDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.DepositWithdrawFragment$DepositConfirmationDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.UpdateWidgetPriceService");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$NameItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.TransferBitcoinFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.WidgetChooseCurrencyActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.pin.PINPromptActivity");
        // This class's only recorded injection points are the two view fields stored under
        // InjectView.
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.AddPlaidAccountFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.AccountSelectionListFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.ChangePrimaryAccountTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.IAVLoginFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AccountSettingsFragment$EmailItem");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.PlaidAccountLoginFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.AccountSettingsDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.IntroActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionDetailsFragment$ResendRequestTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.accounts.DeleteAccountTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.deposits.SepaDepositFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.quickstart.QuickstartManager");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.AddPhoneFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.ChangeNameDialogFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.PlaidAccountLoginActivity");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.signin.SignupActivity$AttemptSignInTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.transactions.TransactionsFragment$LoadTransactionsTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.identityVerification.IdentityVerificationFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.ui.SlidingDrawerFragment");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.paymentmethods.CommitBuyTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.task.ApiTask");
        classesContainingInjectionPointsSet.add("com.dorvotro.android.settings.ManageAccountsActivity");
        // InviteFriendsDialog is the last add. The Inject field map holds its one dependency name,
        // mLoginManager.
        classesContainingInjectionPointsSet.add("com.dorvotro.android.dialog.InviteFriendsDialog");
    }
    /**
     * Adds type names rather than class and member pairs: framework widgets and views, the event
     * Bus, String, the Android Application and Context, and this app's managers and stores. Every
     * entry is fixed except the two FragmentManager types, whose inclusion is decided each time
     * the method runs.
     */
    @Override
    public void fillBindableClasses(HashSet<String> injectedClasses) {
        // Library view types are listed by their fully qualified names, in the same way as
        // framework types. A name differing by package would be a separate entry.
        injectedClasses.add("android.support.v4.view.ViewPager");
        injectedClasses.add("com.viewpagerindicator.CirclePageIndicator");
        injectedClasses.add("android.view.View");
        // The Bus type is listed once, however many classes declare an mBus field, because this
        // set holds types, not fields.
        injectedClasses.add("com.squareup.otto.Bus");
        injectedClasses.add("android.widget.ListView");
        injectedClasses.add("android.widget.ImageView");
        injectedClasses.add("android.widget.LinearLayout");
        injectedClasses.add("android.widget.Spinner");
        injectedClasses.add("android.widget.ImageButton");
        injectedClasses.add("com.dorvotro.android.settings.PreferencesManager");
        // PINManager is both a type listed here and a class keyed in the Inject field map, where
        // its own mBus field is recorded.
        injectedClasses.add("com.dorvotro.android.pin.PINManager");
        // java.lang.String sits beside the widget types. Like every entry here, it is only a name,
        // so listing it needs no class loading.
        injectedClasses.add("java.lang.String");
        injectedClasses.add("android.widget.TextView");
        // Application and Context are both listed. A HashSet of strings holds no type relations,
        // so adding Application does not make Context present, and each type must be added on its
        // own.
        injectedClasses.add("android.app.Application");
        injectedClasses.add("com.dorvotro.android.db.DatabaseManager");
        injectedClasses.add("android.widget.Button");
        injectedClasses.add("com.dorvotro.android.quickstart.QuickstartManager");
        injectedClasses.add("android.widget.GridView");
        injectedClasses.add("android.content.Context");
        injectedClasses.add("android.view.ViewGroup");
        // The LoginManager interface name, in the api package, is listed here, while
        // ProductionLoginManager appears as a key in the maps above. These are different strings.
        injectedClasses.add("com.dorvotro.api.LoginManager");
        injectedClasses.add("android.widget.EditText");
        injectedClasses.add("android.widget.ProgressBar");
        // A library widget type, listed by its full name so that it can sit in the same set as the
        // framework widgets.
        injectedClasses.add("com.getbase.floatingactionbutton.AddFloatingActionButton");
        injectedClasses.add("com.dorvotro.android.utils.MemoryStore");
        // The flag is read at call time, so the result reflects FragmentUtil's static state as it
        // stands when this method runs. Adding the name is only a string operation and loads no
        // FragmentManager class.
        if (FragmentUtil.hasNative) {
            injectedClasses.add("android.app.FragmentManager");
        }
        // This check is independent of the previous one, so both, either or neither
        // FragmentManager name may be added. The native and support names differ in package, so
        // both can be in the set at once.
        if (FragmentUtil.hasSupport) {
            injectedClasses.add("android.support.v4.app.FragmentManager");
        }
    }
}
