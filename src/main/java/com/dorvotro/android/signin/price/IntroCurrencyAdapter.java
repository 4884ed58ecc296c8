/*
 * Shows currency codes in a RecyclerView and keeps no list of its own. The item count, the
 * currency at each position and whether it is selected all come from IntroPriceChartPresenter on
 * demand. Tapping a row sends that currency back through updateBaseCurrency.
 */
package com.dorvotro.android.signin.price;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.databinding.IntroCurrencyItemBinding;
import com.dorvotro.api.internal.models.currency.Data;

public class IntroCurrencyAdapter extends RecyclerView.Adapter<IntroCurrencyAdapter.IntroCurrencyViewHolder> {
    private final IntroPriceChartPresenter mPresenter;

    public IntroCurrencyAdapter(final IntroPriceChartPresenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public int getItemCount() {
        return mPresenter.getCurrencyCount();
    }

    @Override
    public void onBindViewHolder(IntroCurrencyViewHolder holder, final int position) {
        holder.bind(mPresenter.getItem(position));
    }

    @Override
    public IntroCurrencyViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        final IntroCurrencyItemBinding binding = IntroCurrencyItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new IntroCurrencyViewHolder(binding);
    }

    class IntroCurrencyViewHolder extends RecyclerView.ViewHolder{
        private final IntroCurrencyItemBinding mBinding;

        IntroCurrencyViewHolder(final IntroCurrencyItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        /**
         * Rows are recycled, so the click listener and the selected state are both reset on every
         * bind. The listener then captures this row's data rather than a previous one's.
         */
        void bind(final Data data) {
            mBinding.tvCurrency.setText(data.getCode());
            mBinding.getRoot().setOnClickListener(view -> {
                mPresenter.updateBaseCurrency(data);
            });
            mBinding.tvCurrency.setSelected(mPresenter.isCurrencySelected(data));
        }
    }
}
