/*
 * Shows a list of hint texts in a RecyclerView, one row per list entry. Every position gets this
 * delegate's view holder, and each holder keeps the data binding made for its inflated row so that
 * binding can reuse the view.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.UpfrontKycTakeDocumentPhotoHintItemBinding;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

public class HintsAdapterDelegate extends AdapterDelegate<List<Integer>> {
    @Override protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is inflated with attachToRoot set to false because RecyclerView adds the view to
        // the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.upfront_kyc_take_document_photo_hint_item, parent, false);
        return new HintViewHolder(view);
    }

    @Override protected boolean isForViewType(List<Integer> items, int position) {
        // Always returns true, so every position of the list is handled here and each entry is
        // rendered as a hint row.
        return true;
    }

    @Override protected void onBindViewHolder(List<Integer> items, int position, RecyclerView.ViewHolder viewHolder, List<Object> payloads) {
        ((HintViewHolder) viewHolder).getBinding().tvHint.setText(items.get(position));
    }

    private class HintViewHolder extends RecyclerView.ViewHolder {
        private UpfrontKycTakeDocumentPhotoHintItemBinding mBinding;

        HintViewHolder(View itemView) {
            super(itemView);
            // The binding is made once, when the holder is created, and is reused on every rebind.
            mBinding = DataBindingUtil.bind(itemView);
        }

        public UpfrontKycTakeDocumentPhotoHintItemBinding getBinding() {
            return mBinding;
        }
    }
}
