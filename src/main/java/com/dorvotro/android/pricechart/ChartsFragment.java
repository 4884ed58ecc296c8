/*
 * Shows the dashboard: a price chart, Buy and Sell buttons, and a list with one balance row per
 * account currency. When the host switches to it, onSwitchedTo starts an account sync, and the
 * sync's onFinally rebuilds the rows from the local database and reloads the chart. updateAccounts
 * clears the list down to its first child, sums balances per currency, adds the rows and an
 * optional rating notice, and then sizes the chart area. The Otto bus is registered only between
 * onResume and onPause, so scroll events reach scrollOccurred only in that window.
 */
package com.dorvotro.android.pricechart;

import android.database.sqlite.SQLiteDatabase;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.CoinbaseFragment;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.Constants;
import com.dorvotro.android.MainActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.FragmentChartsAccountEmptyBinding;
import com.dorvotro.android.databinding.FragmentChartsAccountListItemBinding;
import com.dorvotro.android.databinding.FragmentChartsBinding;
import com.dorvotro.android.db.AccountORM;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.task.SyncAccountsTask;
import com.dorvotro.android.utils.AccountUtils;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.PreferenceUtils;
import com.dorvotro.android.utils.Section;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.v2.models.account.Data;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.joda.money.BigMoney;
import org.joda.money.CurrencyUnit;
import org.joda.money.Money;

@ActivityScope
public class ChartsFragment extends Fragment implements CoinbaseFragment {

    /**
     * Slot just after the first, permanent child of llChartAccountLayout. The BTC row and the
     * rating notice are inserted here, and hideRateNotice removes whatever child sits here.
     */
    private static final int INITIAL_VIEW_INDEX = 1;
    /**
     * Height of one account row, converted to pixels by Utils.getPixels before it is used in
     * updateLayouts.
     */
    private static final int ACCOUNT_ITEM_HEIGHT = 90;

    @Inject protected Bus bus;
    @Inject protected DatabaseManager dbManager;

    FragmentChartsBinding mBinding;
    PriceChartFragment priceChartFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection has to finish here, before onResume registers on bus and before onSwitchedTo
        // reaches dbManager.
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = View.inflate(getActivity(), R.layout.fragment_charts, null);
        mBinding = DataBindingUtil.bind(v);
        // The chart is a child fragment declared in the inflated layout and is found by id, so
        // this can return null.
        priceChartFragment = (PriceChartFragment) getFragmentManager().findFragmentById(R.id.price_chart);
        return mBinding.getRoot();
    }

    /**
     * The chart fragment came in with the layout into the activity's fragments; it leaves with the
     * view, so that the layout can bring it in again when the dashboard is shown anew.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (priceChartFragment != null) {
            // commitAllowingStateLoss is used because onDestroyView may run after the activity
            // state is saved, where a plain commit would throw IllegalStateException.
            getFragmentManager().beginTransaction().remove(priceChartFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both buttons cast the host to MainActivity, so this fragment works only inside that
        // activity.
        mBinding.btnChartsBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTo(Section.BUY.getIndex());
            }
        });
        mBinding.btnChartsSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).switchTo(Section.SELL.getIndex());
            }
        });
    }

    /**
     * Sets the chart area to fLayout's measured height and trims it by half a row once account
     * rows exist. With a 270 px row and a measured height of 1000, the result is 1000 - 270 + 135
     * = 865.
     */
    private void updateLayouts() {
        ViewGroup.LayoutParams params = mBinding.rlChartLayout.getLayoutParams();
        params.height = mBinding.fLayout.getMeasuredHeight();
        int itemHeight = Utils.getPixels(getContext(), ACCOUNT_ITEM_HEIGHT);
        if (mBinding.llChartAccountLayout.getChildCount() > 1) {
            params.height += (-itemHeight) + itemHeight / 2;
        }
        // Before the first layout pass the measured height is 0, so the chart falls back to three
        // row heights (810 px in the example).
        if (params.height < itemHeight) {
            params.height = itemHeight * 3;
        }
    }

    private void updateAccounts() {
        // Remove all but the first item
        for (int i = mBinding.llChartAccountLayout.getChildCount(); i > 1; i--) {
            mBinding.llChartAccountLayout.removeViewAt(i-1);
        }

        SQLiteDatabase db = dbManager.openDatabase();
        List<Data> accounts = AccountORM.list(db);

        if (accounts == null || accounts.isEmpty()) {
            addEmptyView();
        } else {
            Map<CurrencyUnit, BigDecimal> balances = new HashMap<>();
            Map<CurrencyUnit, BigDecimal> fiatBalances = new HashMap<>();
            // The native currency comes from the first account only, and setCurrencies labels
            // every fiat sum with it.
            CurrencyUnit nativeCurrencyUnit = CurrencyUnit.getInstance(accounts.get(0).getNativeBalance().getCurrency());

            for (Data account : accounts) {
                Money balance = AccountUtils.getAccountBalanceMoney(account);
                Money fiatBalance = AccountUtils.getAccountNativeBalanceMoney(account);
                CurrencyUnit unit = balance.getCurrencyUnit();

                // Accounts in the same currency are merged. For example, 0.5 BTC and 0.25 BTC give
                // one BTC row of 0.75. Both maps are filled together under the same crypto key, so
                // fiatBalances holds that key whenever balances does.
                if (balances.get(unit) != null) {
                    BigDecimal amountSum = balances.get(unit).add(balance.getAmount());
                    balances.put(unit, amountSum);

                    BigDecimal fiatAmountSum = fiatBalances.get(unit).add(fiatBalance.getAmount());
                    fiatBalances.put(unit, fiatAmountSum);
                } else {
                    balances.put(unit, balance.getAmount());
                    fiatBalances.put(unit, fiatBalance.getAmount());
                }
            }

            if (balances.isEmpty()) {
                addEmptyView();
            } else {
                // HashMap key order is unspecified, so apart from BTC the row order can differ
                // between refreshes.
                CurrencyUnit[] currencies = balances.keySet().toArray(new CurrencyUnit[balances.size()]);
                setCurrencies(currencies, balances, fiatBalances, nativeCurrencyUnit);

                // The notice is added after the rows, so its insert at index 1 places it above the
                // BTC row.
                setAppRateNotice();

                dbManager.closeDatabase();

                // The first call uses whatever is measured now. The listener repeats the call once
                // after the next layout pass, when real heights exist, and then removes itself.
                updateLayouts();
                ViewTreeObserver vto = mBinding.fLayout.getViewTreeObserver();
                vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @SuppressWarnings("deprecation")
                    @Override
                    public void onGlobalLayout() {
                        updateLayouts();
                        mBinding.fLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                });
            }
        }
    }

    private void setCurrencies(CurrencyUnit[] currencies, Map<CurrencyUnit, BigDecimal> cryptoBalances, Map<CurrencyUnit, BigDecimal> fiatBalances, CurrencyUnit nativeCurrencyUnit) {
        // A detached fragment has no activity, and inflating or calling getString would then fail.
        if (getActivity() == null) return;
        for (CurrencyUnit unit : currencies) {
            View view = View.inflate(getActivity(), R.layout.fragment_charts_account_list_item, null);
            final FragmentChartsAccountListItemBinding binding = DataBindingUtil.bind(view);

            BigMoney cryptoBalance = BigMoney.of(unit, cryptoBalances.get(unit));
            BigMoney fiatBalance = BigMoney.of(nativeCurrencyUnit, fiatBalances.get(unit));
            binding.tvBalanceTitle.setText(String.format(getString(R.string.charts_account_balance_title), unit.getCode()));

            // A row in the native currency shows only the fiat amount.
            if (unit.equals(nativeCurrencyUnit)) {
                binding.tvBalanceAmount.setVisibility(View.GONE);
            } else {
                binding.tvBalanceAmount.setVisibility(View.VISIBLE);
                binding.tvBalanceAmount.setText(MoneyUtils.formatMoney(cryptoBalance, (String) null));
            }

            binding.tvFiatAmount.setText(MoneyUtils.formatMoney(fiatBalance, (String) null));

            // The BTC code is matched case-insensitively against a string resource. BTC goes to
            // the top slot and every other currency is appended.
            if (unit.getCode().equalsIgnoreCase(getString(R.string.btc))) {
                mBinding.llChartAccountLayout.addView(view, INITIAL_VIEW_INDEX);
            } else {
                mBinding.llChartAccountLayout.addView(view);
            }
        }
    }

    private void setAppRateNotice() {
        Constants.RateNoticeState state = Utils.getRateNoticeState(getActivity());
        // The notice needs more than 5 recorded uses and a state that is either SHOULD_SHOW_NOTICE
        // or NOTICE_NOT_YET_SHOWN.
        if (PreferenceUtils.getPrefsInt(getActivity(), "account_app_usage", 0) > 5 &&
                (state == Constants.RateNoticeState.SHOULD_SHOW_NOTICE || state == Constants.RateNoticeState.NOTICE_NOT_YET_SHOWN)) {

            View rateNotice = Utils.getRateNotice(getActivity(), true, new Utils.RateNoticeCallback() {
                @Override
                public void positiveCallback() {
                    // Both answers dismiss the notice in the same way.
                    hideRateNotice();
                }

                @Override
                public void negativeCallback() {
                    hideRateNotice();
                }
            });

            mBinding.llChartAccountLayout.addView(rateNotice, INITIAL_VIEW_INDEX);
        }
    }

    private void addEmptyView() {
        if (getActivity() == null) return;
        View view = View.inflate(getActivity(), R.layout.fragment_charts_account_empty, null);

        // Only when offline is the layout's default message replaced with the no-internet text.
        if (! Utils.isConnectedOrConnecting(getContext())) {
            final FragmentChartsAccountEmptyBinding binding = DataBindingUtil.bind(view);
            binding.tvChartsAccountsError.setText(getString(R.string.charts_accounts_error_no_internet));
        }

        mBinding.llChartAccountLayout.addView(view);
    }

    private void hideRateNotice() {
        // This removes the child at INITIAL_VIEW_INDEX and relies on the notice still being there.
        View child = mBinding.llChartAccountLayout.getChildAt(INITIAL_VIEW_INDEX);
        mBinding.llChartAccountLayout.removeView(child);

        // force is true so that the dismissal is always stored.
        setRateNoticeState(Constants.RateNoticeState.NOTICE_DISMISSED, true);
    }

    public void setRateNoticeState(Constants.RateNoticeState state, boolean force) {
        Constants.RateNoticeState currentState = Utils.getRateNoticeState(getActivity());
        // A dismissed notice stays dismissed unless force is true. onSwitchedTo passes false, so
        // it cannot bring the notice back, while hideRateNotice passes true.
        if (currentState != Constants.RateNoticeState.NOTICE_DISMISSED || force) {
            PreferenceUtils.putPrefsString(getActivity(), "account_rate_notice_state", state.name());
        }
    }

    ////////////////////////////////
    // Interface Implementation
    ////////////////////////////////

    @Override
    public void onSwitchedTo() {
        // onFinally refreshes the list and the chart whether or not the sync threw; the other two
        // callbacks do nothing.
        SyncAccountsTask syncAccountsTask = new SyncAccountsTask(getContext(), new SyncAccountsTask.SyncAccountsListener() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public void onException() {
            }

            @Override
            public void onFinally() {
                // Left before the sync answered: there is no view to refresh.
                if (getActivity() == null) return;
                updateAccounts();
                priceChartFragment.reloadCharts();
            }
        });
        syncAccountsTask.syncAccounts();

        // Once usage passes 5, the state moves to SHOULD_SHOW_NOTICE, unless the user already
        // dismissed the notice.
        if (PreferenceUtils.getPrefsInt(getContext(), "account_app_usage", 0) > 5) {
            setRateNoticeState(Constants.RateNoticeState.SHOULD_SHOW_NOTICE, false);
        }
    }

    @Override
    public void onPINPromptSuccessfulReturn() {
        // NOP
    }

    @Override
    public SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getString(R.string.title_dashboard));
    }


    @Override
    public boolean shouldShowKeyboard() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so bus events only arrive while the fragment is
        // resumed.
        bus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        bus.unregister(this);
    }
    
    /**
     * Otto routes every posted Boolean here by parameter type. true (a scroll began) turns chart
     * scrolling off, and false turns it back on.
     */
    @Subscribe
    public void scrollOccurred(Boolean scrollBegan) {
        mBinding.cvView.setScrollingEnabled(!scrollBegan.booleanValue());
    }
}
