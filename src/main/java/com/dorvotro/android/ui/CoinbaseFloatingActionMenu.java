package com.dorvotro.android.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.getbase.floatingactionbutton.FloatingActionsMenu;

/**
 * The floating action menu of the transaction list: its button unfolds the actions (deposit,
 * withdraw) above it.
 */
public class CoinbaseFloatingActionMenu extends FloatingActionsMenu {

    public CoinbaseFloatingActionMenu(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls the (Context, AttributeSet) constructor. All three only pass through
     * to FloatingActionsMenu.
     */
    public CoinbaseFloatingActionMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoinbaseFloatingActionMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
