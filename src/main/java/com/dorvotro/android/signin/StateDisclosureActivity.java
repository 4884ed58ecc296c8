/*
 * Walks the user through choosing a US state during sign-up or login, as set by the TYPE extra,
 * and then acts on that choice. It either records the state with the server, shows a Wyoming
 * notice, or collects a full New York street address. The chosen state arrives over the Otto bus
 * as a map through stateChosen, and the Continue button routes on the selector's displayed text.
 * The three extra screens live in view stubs that are inflated on demand and shown one at a time
 * by hiding every form first. Each finish call, whether after a save or after abandoning, is
 * preceded by posting this activity on the bus.
 */
package com.dorvotro.android.signin;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ActivityStateDisclosureBinding;
import com.dorvotro.android.databinding.FragmentNewYorkBinding;
import com.dorvotro.android.databinding.FragmentWyomingBinding;
import com.dorvotro.android.databinding.FragmentWyomingLockedBinding;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlaceAutocompleteFragment;
import com.google.android.gms.location.places.ui.PlaceSelectionListener;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

@ActivityScope
public class StateDisclosureActivity extends AppCompatActivity {

    /**
     * Intent extra keys and values: TYPE holds LOGIN or SIGNUP, and STATE_UNSUPPORTED is a boolean
     * extra that, when true, skips the selector and goes straight to a Wyoming screen.
     */
    public static final String LOGIN = "StateDisclosureActivity_Login";
    public static final String SIGNUP = "StateDisclosureActivity_SignUp";
    public static final String STATE_UNSUPPORTED = "STATE_UNSUPPORTED";
    public static final String TYPE = "StateDisclosureActivity_Type";

    /**
     * NY is both the exact value the New York form's state field must hold and the substring a
     * picked place's address must contain; NEW_YORK and WYOMING are compared case-insensitively
     * with the selector's displayed state name.
     */
    private static final String NY = "NY";
    private static final String NEW_YORK = "New York";

    private static final String WYOMING = "Wyoming";
    
    @Inject LoginManager loginManager;
    @Inject Bus bus;

    /**
     * Each form binding below stays null until its view stub is inflated, which is why
     * hideAllForms checks every one before using it.
     */
    PlaceAutocompleteFragment autocompleteFragment;
    ActivityStateDisclosureBinding mBinding;
    FragmentWyomingBinding mWyomingBinding;
    FragmentWyomingLockedBinding mWyomingLockedBinding;
    FragmentNewYorkBinding mNewYorkBinding;

    ProgressDialog progressDialog;
    
    /**
     * Last state map received from the bus, read by its "name" and "abbreviation" keys; null means
     * nothing has been picked yet, and cancel sets it back to null.
     */
    public HashMap<String, String> chosenState = null;
    
    // Bus
    
    @Override
    public void onStart() {
        super.onStart();
        // Registration spans only onStart to onStop, so stateChosen receives events only while the
        // activity is started.
        bus.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        bus.unregister(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        ((ComponentProvider) getApplicationContext()).applicationComponent().coinbaseActivitySubcomponent().inject(this);
        
        // The injection above has to run before any of this, because the listeners set up here and
        // the bus registration in onStart use bus and loginManager.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_state_disclosure);

        mBinding.ivBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

        mBinding.tvTitle.setText(getString(R.string.select_state));

        mBinding.stateSelectorContainer.rlStateSelector.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog returns nothing directly; chosenState and the label change only when
                // stateChosen receives a map from the bus.
                DialogFragment dialogFragment = new StateListDialogFragment();
                dialogFragment.show(getSupportFragmentManager(), "change_state");
            }
        });

        mBinding.stateSelectorContainer.btnContinue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard tests chosenState, but the routing below reads the label text, which
                // stateChosen fills from the same map's "name" entry.
                if (chosenState == null) {
                    Utils.showMessage(StateDisclosureActivity.this, R.string.please_select_state, Toast.LENGTH_SHORT);
                } else {
                    String state = mBinding.stateSelectorContainer.tvState.getText().toString();
                    // Example: a label of "wyoming" matches here; a sign-up then sees the Wyoming
                    // notice, while a login sees the locked screen. Any state other than Wyoming
                    // or New York goes to proceed, and only after the server accepts it is the
                    // activity posted and finished.
                    if (WYOMING.equalsIgnoreCase(state)) {
                        Bundle bundle = getIntent().getExtras();

                        if (isSignUp(bundle)) {
                            showWyoming();
                        } else {
                            showWyomingLocked();
                        }
                    } else if (NEW_YORK.equalsIgnoreCase(state)) {
                        showNewYork();
                    } else {
                        proceed(new Runnable() {
                            @Override
                            public void run() {
                                bus.post(StateDisclosureActivity.this);
                                finish();
                            }
                        });
                    }
                }
            }
        });

        // Missing extras leave stateUnsupported false, so the selector is shown.
        Bundle bundle = getIntent().getExtras();

        boolean stateUnsupported = false;
        if (bundle != null) {
            stateUnsupported = bundle.getBoolean(STATE_UNSUPPORTED);
        }

        // skip StateSelector if a forced state is required
        if (stateUnsupported) {
            if (isSignUp(bundle)) {
                showWyoming();
            } else {
                showWyomingLocked();
            }
        } else {
            showStateSelector();
        }
    }

    // UI setup methods

    private void loadWyomingView() {
        mBinding.vsWyomingViewStub.getViewStub().setLayoutResource(R.layout.fragment_wyoming);
        View wyomingView = mBinding.vsWyomingViewStub.getViewStub().inflate();

        // The go-back button returns to the selector without clearing chosenState, so Continue can
        // be pressed again straight away.
        mWyomingBinding = DataBindingUtil.bind(wyomingView);

        mWyomingBinding.btnWyomingGoBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wyoming, cancel -> state selector
                showStateSelector();
            }
        });
        
        // LinkMovementMethod makes link spans in the notice text respond to taps.
        mWyomingBinding.tvWyoming.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadWyomingLockedView() {
        mBinding.vsWyomingLockedViewStub.getViewStub().setLayoutResource(R.layout.fragment_wyoming_locked);
        View wyomingLockedView = mBinding.vsWyomingLockedViewStub.getViewStub().inflate();
        
        mWyomingLockedBinding = DataBindingUtil.bind(wyomingLockedView);

        mWyomingLockedBinding.btnWyomingLockedGoBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the Wyoming go-back, this button opens the abandon dialog, which signs
                // the user out.
                cancel();
            }
        });

        mWyomingLockedBinding.btnWyomingLockedSupport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a support email with the active user's address and the
                // wyoming_retrieve_funds string; it is started only when some installed app can
                // handle it, otherwise the tap does nothing.
                Intent contactSupportIntent = Utils.supportEmailIntent(loginManager.getActiveUserEmail(), getString(R.string.wyoming_retrieve_funds));
                if (contactSupportIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(contactSupportIntent);
                }
            }

        });


        mWyomingLockedBinding.tvWyomingLocked.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void loadNewYorkView() {
        mBinding.vsNewYorkViewStub.getViewStub().setLayoutResource(R.layout.fragment_new_york);
        View newYorkView = mBinding.vsNewYorkViewStub.getViewStub().inflate();
        
        mNewYorkBinding = DataBindingUtil.bind(newYorkView);

        // The autocomplete widget is a platform fragment declared inside the inflated layout, so
        // it is found through getFragmentManager rather than the support manager, and only after
        // inflate has run.
        autocompleteFragment = (PlaceAutocompleteFragment) getFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);

        autocompleteFragment.setHint(getString(R.string.lookup_address));

        // bias to NY
        autocompleteFragment.setBoundsBias(new LatLngBounds(new LatLng(40.0, -80.0),
                new LatLng(45.5, -71.5)));

        // address only
        AutocompleteFilter autocompleteFilter = new AutocompleteFilter.Builder().setTypeFilter(AutocompleteFilter.TYPE_FILTER_ADDRESS).build();

        autocompleteFragment.setFilter(autocompleteFilter);
        
        mNewYorkBinding.btnNewYorkContinue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submission goes through isValid; on failure the form stays open with a toast.
                if (isValid()) {
                    createFullAddress();
                } else {
                    Utils.showMessage(StateDisclosureActivity.this, R.string.please_check_fields, Toast.LENGTH_SHORT);
                }
            }
        });

        autocompleteFragment.setOnPlaceSelectedListener(new PlaceSelectionListener() {
            @Override
            public void onPlaceSelected(final Place place) {
                if (!place.getAddress().toString().contains(NY)) {
                    Utils.showMessage(StateDisclosureActivity.this, R.string.new_york_error, Toast.LENGTH_LONG);

                    mNewYorkBinding.etAddressLine2.setText("");
                    mNewYorkBinding.etCity.setText("");
                    mNewYorkBinding.etZip.setText("");

                    // Posting puts the reset on the view's message queue, so it runs after this
                    // callback has returned.
                    mNewYorkBinding.rlPlaceAutoCompleteFragment.post(new Runnable() {
                        @Override
                        public void run() {
                            autocompleteFragment.setText("");
                        }
                    });

                } else {
                    if (Geocoder.isPresent()) {
                        Geocoder geocoder = new Geocoder(StateDisclosureActivity.this);
                        try {
                            List<Address> addresses = geocoder.getFromLocation(
                                    place.getLatLng().latitude,
                                    place.getLatLng().longitude,
                                    5);

                            if (addresses.size() > 0) {
                                Address address = addresses.get(0);
                                mNewYorkBinding.etAddressLine1.setText(address.getAddressLine(0));
                                mNewYorkBinding.etCity.setText(address.getLocality());
                                mNewYorkBinding.etZip.setText(address.getPostalCode());
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        Utils.showMessage(StateDisclosureActivity.this, R.string.geocoder_error, Toast.LENGTH_LONG);
                    }

                    // Whether or not geocoding filled anything, the manual form is revealed so the
                    // user can check or complete it.
                    hideNewYorkAutoCompleteAndShowForm();
                }
            }

            @Override
            public void onError(Status status) {
                // An autocomplete error falls back to manual entry instead of leaving the user
                // stuck on the search box.
                hideNewYorkAutoCompleteAndShowForm();
            }
        });

        mNewYorkBinding.tvEnterManually.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideNewYorkAutoCompleteAndShowForm();
            }
        });
    }

    private void hideNewYorkAutoCompleteAndShowForm() {
        // INVISIBLE keeps the search box's space in the layout, while the manual-entry link is
        // removed entirely with GONE.
        mNewYorkBinding.rlPlaceAutoCompleteFragment.setVisibility(View.INVISIBLE);
        mNewYorkBinding.tlAddressLine1.setVisibility(View.VISIBLE);
        mNewYorkBinding.tlAddressLine2.setVisibility(View.VISIBLE);
        mNewYorkBinding.llCityStateZip.setVisibility(View.VISIBLE);
        mNewYorkBinding.tvEnterManually.setVisibility(View.GONE);
    }
    
    private void showUseAutocompleteMessage() {
        Utils.showMessage(this, R.string.use_autocomplete, Toast.LENGTH_LONG);
    }

    // Utils
    
    private boolean isSignUp(Bundle bundle) {
        // A null bundle or a missing TYPE both count as sign-up; only a TYPE other than SIGNUP,
        // such as LOGIN, returns false.
        String type = SIGNUP;

        if (bundle != null) {
            type = bundle.getString(TYPE);
        }

        return type == null || type.equals(SIGNUP);
    }
    
    /**
     * Asks before leaving. OK signs the user out, forgets the chosen state, posts this activity
     * and finishes; Cancel just closes the dialog. The back button and the locked screen's go-back
     * both come here.
     */
    private void cancel() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        
        alertBuilder.setMessage(getString(R.string.abandon_state_selection));
        alertBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                loginManager.signout();
                chosenState = null;
                bus.post(StateDisclosureActivity.this);
                finish();
            }
        });
        alertBuilder.setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //do nothing
            }
        });
        alertBuilder.show();
    }

    /**
     * Saves only the state abbreviation, passing null for street, city and zip, and does nothing
     * at all when no state is chosen. The progress dialog is dismissed on every response or
     * failure. Completion runs only on a successful response, so an error leaves the user on the
     * selector to try again.
     */
    private void proceed(final Runnable completion) {
        if (chosenState != null) {
            progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));
            loginManager.getClient().createAddress(null, null, null, chosenState.get("abbreviation"), null, new CallbackWithRetrofit<com.dorvotro.api.internal.models.address.Address>() {
                @Override
                public void onResponse(Call<com.dorvotro.api.internal.models.address.Address> call, Response<com.dorvotro.api.internal.models.address.Address> response, Retrofit retrofit) {
                    Utils.dismissDialog(progressDialog);

                    if (!response.isSuccessful()) {
                        Utils.showMessage(StateDisclosureActivity.this, Utils.getErrorMessage(response, retrofit), Toast.LENGTH_SHORT);
                    } else {
                        if (completion != null) {
                            completion.run();
                        }
                    }
                }

                @Override
                public void onFailure(Call<com.dorvotro.api.internal.models.address.Address> call, Throwable t) {
                    Utils.showMessage(StateDisclosureActivity.this, t, Toast.LENGTH_SHORT);
                    Utils.dismissDialog(progressDialog);
                }
            });
        }
    }

    private boolean isValid() {
        // Each field must be non-empty. Beyond that, the state field must be
        // exactly "NY".
        return !TextUtils.isEmpty(mNewYorkBinding.etAddressLine1.getText().toString()) &&
               !TextUtils.isEmpty(mNewYorkBinding.etCity.getText().toString()) &&
               !TextUtils.isEmpty(mNewYorkBinding.etState.getText().toString()) &&
               !TextUtils.isEmpty(mNewYorkBinding.etZip.getText().toString()) &&
                TextUtils.equals(mNewYorkBinding.etState.getText().toString(), NY);
    }

    private void createFullAddress() {
        progressDialog = ProgressDialog.show(this, null, getString(R.string.please_wait));

        // Unlike proceed, this sends every form field, always with NY as the state, and on success
        // posts and finishes directly rather than through a completion.
        loginManager.getClient().createAddress(
                mNewYorkBinding.etAddressLine1.getText().toString(),
                mNewYorkBinding.etAddressLine2.getText().toString(),
                mNewYorkBinding.etCity.getText().toString(),
                NY,
                mNewYorkBinding.etZip.getText().toString(),
                new CallbackWithRetrofit<com.dorvotro.api.internal.models.address.Address>() {
                    @Override
                    public void onResponse(Call<com.dorvotro.api.internal.models.address.Address> call, Response<com.dorvotro.api.internal.models.address.Address> response, Retrofit retrofit) {
                        Utils.dismissDialog(progressDialog);

                        if (!response.isSuccessful()) {
                            Utils.showMessage(StateDisclosureActivity.this, Utils.getErrorMessage(response, retrofit), Toast.LENGTH_SHORT);
                        } else {
                            bus.post(StateDisclosureActivity.this);
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<com.dorvotro.api.internal.models.address.Address> call, Throwable t) {
                        Utils.showMessage(StateDisclosureActivity.this, t, Toast.LENGTH_SHORT);
                        Utils.dismissDialog(progressDialog);
                    }
                });
    }

    private void showStateSelector() {
        hideAllForms();
        // Dismisses the soft keyboard before showing the selector container.
        Utils.hideKeyboardFrom(this, mBinding.getRoot());
        mBinding.stateSelectorContainer.rlContainer.setVisibility(View.VISIBLE);
    }

    private void showWyoming() {
        // the view stub can only be inflated once
        if (mWyomingBinding == null) {
            loadWyomingView();
        }

        hideAllForms();

        mWyomingBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.tvTitle.setText(getString(R.string.account_setup));
    }

    /**
     * Shows the screen for a login in Wyoming, whose only ways out are the abandon dialog and the
     * support email.
     */
    private void showWyomingLocked() {
        loadWyomingLockedView();

        hideAllForms();

        mWyomingLockedBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.tvTitle.setText(getString(R.string.account_locked));
    }

    private void showNewYork() {
        loadNewYorkView();
        hideAllForms();

        mNewYorkBinding.getRoot().setVisibility(View.VISIBLE);

        mBinding.tvTitle.setText(getString(R.string.address));

        // The state is fixed to NY and cannot take focus for typing, so isValid's equality check
        // on it holds unless code changes the text.
        mNewYorkBinding.etState.setText(NY);
        mNewYorkBinding.etState.setClickable(true);
        mNewYorkBinding.etState.setFocusable(false);
    }

    /**
     * Sets each form INVISIBLE; the null checks skip stubs that have never been inflated.
     */
    private void hideAllForms() {
        mBinding.stateSelectorContainer.rlContainer.setVisibility(View.INVISIBLE);
        if (mWyomingBinding != null) {
            mWyomingBinding.getRoot().setVisibility(View.INVISIBLE);
        }
        if (mWyomingLockedBinding != null) {
            mWyomingLockedBinding.getRoot().setVisibility(View.INVISIBLE);
        }
        if (mNewYorkBinding != null) {
            mNewYorkBinding.getRoot().setVisibility(View.INVISIBLE);
        }
    }

    // Receiver methods

    @Subscribe
    public void stateChosen(HashMap<String, String> state) {
        // Otto delivers every HashMap<String, String> posted on the bus here while registered;
        // null is ignored and keeps the previous choice. Example: a map with name "Ohio" and
        // abbreviation "OH" shows Ohio on the label, and proceed later sends OH.
        if (state != null) {
            chosenState = state;
            mBinding.stateSelectorContainer.tvState.setText(state.get("name"));
        }
    }

    // Overrides

    @Override
    public void onBackPressed() {
        // Back always asks for confirmation, since leaving this screen signs the user out.
        cancel();
    }

}
