/*
 * A two-button currency picker for bitcoin and ethereum that inflates its own layout, gets an
 * event bus from the application component and tracks one selected currency. Each button click
 * goes through setCurrency. setCurrency stores the choice, redraws both buttons, hands the choice
 * to Utils and posts the layout itself on the bus, so subscribers can read getSelectedCurrency.
 * The nested Currency enum maps each choice to a text code and two string resources.
 */
package com.dorvotro.android.ui;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.CurrencySelectorBinding;
import com.dorvotro.android.utils.Utils;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@ActivityScope
public class CurrencySelectorLayout extends LinearLayout {
    /**
     * Filled by the injection in init; setCurrency posts on it, so it must be set before any click
     * or outside call to setCurrency.
     */
    @Inject Bus mBus;

    private CurrencySelectorBinding mBinding;

    private Context mContext;
    /**
     * Null until setCurrency first runs; init selects nothing and highlights no button.
     */
    private Currency mSelectedCurrency;

    public CurrencySelectorLayout(Context context) {
        super(context);
        init(context);
    }

    public CurrencySelectorLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public CurrencySelectorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout. The
        // cast that follows throws ClassCastException if the application object is not a
        // ComponentProvider.
        mBinding = CurrencySelectorBinding.inflate(LayoutInflater.from(context), this, true);

        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                                                             .fragmentSubcomponent()
                                                             .inject(this);

        mBinding.btnBitcoinCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrency(Currency.BTC);
            }
        });

        mBinding.btnEthereumCurrency.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setCurrency(Currency.ETH);
            }
        });

        // The listeners read mContext only on a click, after init has returned, so storing it last
        // is enough.
        mContext = context;
    }

    public Currency getSelectedCurrency() {
        // Default to BTC if we haven't set a selected currency yet
        return mSelectedCurrency == null ? Currency.BTC : mSelectedCurrency;
    }

    /**
     * Passing null clears both highlights while getSelectedCurrency still reports BTC. The field
     * is written before the post, so subscribers that call getSelectedCurrency see the new value.
     */
    public void setCurrency(Currency currency) {
        mSelectedCurrency = currency;

        highlightButton(mBinding.btnBitcoinCurrency, currency == Currency.BTC);
        highlightButton(mBinding.btnEthereumCurrency, currency == Currency.ETH);

        Utils.setSelectedCurrencyType(mContext, currency);

        mBus.post(this);
    }

    /**
     * A selected button gets white text and the underline drawable; an unselected one gets the
     * disabled text colour and a transparent background.
     */
    private void highlightButton(Button button, boolean shouldHighlight) {
        button.setTextColor(shouldHighlight ? Color.WHITE : getResources().getColor(R.color.button_text_disabled));

        if (shouldHighlight) {
            // setBackground exists only from API 16, so API 15 and below use
            // setBackgroundDrawable.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                button.setBackgroundDrawable(getResources().getDrawable(R.drawable.button_underline));
            } else {
                button.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.button_underline));
            }
        } else {
            button.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    public enum Currency {
        BTC("BTC", R.string.bitcoin_undercase, R.string.btc), ETH("ETH", R.string.ethereum_undercase, R.string.eth);

        /**
         * The code that toString returns and fromString matches against.
         */
        private final String _value;
        private final int _undercaseResId;
        private final int _currencyResId;

        private Currency(String value, int undercaseResId, int currencyResId) {
            _value = value;
            _undercaseResId = undercaseResId;
            _currencyResId = currencyResId;
        }

        /**
         * Matches case-insensitively against toString: "eth" gives ETH, while null or an unknown
         * code such as "abc" gives null.
         */
        public static Currency fromString(String text) {
            if (text != null) {
                for (Currency currency : Currency.values()) {
                    if (text.equalsIgnoreCase(currency.toString())) {
                        return currency;
                    }
                }
            }

            return null;
        }

        @Override
        public String toString() {
            return _value;
        }

        public int getUndercaseResId() {
            return _undercaseResId;
        }

        public int getCurrencyResId() {
            return _currencyResId;
        }
    }
}
