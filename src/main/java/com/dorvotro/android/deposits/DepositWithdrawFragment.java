package com.dorvotro.android.deposits;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dorvotro.api.entity.Account;

/**
 * Deposit into or withdrawal from a fiat account; the account and the direction go into the
 * arguments.
 */
public class DepositWithdrawFragment extends Fragment {

    public enum Type {
        DEPOSIT,
        WITHDRAW
    }

    /**
     * Both values are stored as Serializable under DepositActivity's keys. Whatever reads these
     * arguments must use the same keys.
     */
    public static DepositWithdrawFragment newInstance(Account account, Type type) {
        DepositWithdrawFragment fragment = new DepositWithdrawFragment();
        Bundle args = new Bundle();
        args.putSerializable(DepositActivity.ACCOUNT, account);
        args.putSerializable(DepositActivity.TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
}
