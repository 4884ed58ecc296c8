/*
 * Turns onboarding verification entries into RecyclerView rows through the adapterdelegates
 * library, and it claims every position. onCreateViewHolder inflates the row layout and wraps its
 * binding in a holder. onBindViewHolder looks up the entry and hands it to the holder's bind. bind
 * sets an icon chosen by verification type, the label, status text and a color picked from the
 * status, an optional error line, and a Try Again button. That button reports taps for failed
 * entries back to the presenter. The presenter and context come in through the constructor.
 */
package com.dorvotro.android.signin.poa.items;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.UpfrontKycOnboardingItemBinding;
import com.dorvotro.android.signin.poa.documents.DocumentDecorator;
import com.dorvotro.api.internal.models.proofofaddress.OnboardingVerifications.Data;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/** Adapter Delegate that display a list of Onboarding Items to process. */
public class OnboardingItemsAdapterDelegate extends AdapterDelegate<List<Data>> {
    private final UpfrontKycOnboardingItemsProcessingPresenter presenter;

    /**
     * Both decorators are created once per delegate and reused for every row it binds.
     */
    private final DocumentDecorator documentDecorator = new DocumentDecorator();
    private final IdvDocumentDecorator idvDocumentDecorator = new IdvDocumentDecorator();

    private final LayoutInflater inflater;
    private final Context context;

    OnboardingItemsAdapterDelegate(
            UpfrontKycOnboardingItemsProcessingPresenter presenter, Context context,
            LayoutInflater inflater) {
        this.presenter = presenter;
        this.context = context;
        this.inflater = inflater;
    }

    /**
     * Returns true for every position, so this delegate handles all rows of whatever list it is
     * registered for.
     */
    @Override
    protected boolean isForViewType(List<Data> items, int position) {
        return true;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the binding is
        // then taken from the already inflated view.
        UpfrontKycOnboardingItemBinding binding =
            DataBindingUtil.bind(inflater.inflate(R.layout.upfront_kyc_onboarding_item, parent, false));
        return new OnboardingItemViewHolder(binding);
    }

    @Override
    protected void onBindViewHolder(List<Data> items, int position,
            RecyclerView.ViewHolder viewHolder, List<Object> list) {
        final Data onboardingVerificationDataItem = items.get(position);
        // A null entry is skipped and the holder's views are left as they were.
        if (onboardingVerificationDataItem == null) {
            return;
        }
        ((OnboardingItemViewHolder) viewHolder).bind(onboardingVerificationDataItem);
    }

    /**
     * Non-static so it can reach the delegate's decorators, presenter and context.
     */
    private class OnboardingItemViewHolder extends RecyclerView.ViewHolder {
        private UpfrontKycOnboardingItemBinding mBinding;

        OnboardingItemViewHolder(UpfrontKycOnboardingItemBinding viewBinding) {
            super(viewBinding.getRoot());
            mBinding = viewBinding;
        }

        public void bind(Data onboardingVerificationDataItem) {
            // Only PROOFOFADDRESS entries take their icon from DocumentDecorator; every other
            // verification type falls to IdvDocumentDecorator.
            switch (onboardingVerificationDataItem.getVerificationType()) {
                case PROOFOFADDRESS:
                    documentDecorator.addImage(onboardingVerificationDataItem.getType(), mBinding.ivIcon);
                    break;
                default:
                    idvDocumentDecorator.addImage(onboardingVerificationDataItem.getType(),
                            mBinding.ivIcon);
            }
            mBinding.tvDocumentKind.setText(onboardingVerificationDataItem.getLabel());
            setStatusTextColor(onboardingVerificationDataItem);
            setErrorIfNeeded(onboardingVerificationDataItem);
        }

        /**
         * Sets the status text for given onboarding verification data item.
         */
        private void setStatusTextColor(Data onboardingVerificationDataItem) {
            mBinding.tvStatus.setText(onboardingVerificationDataItem.getMessage());
            Data.Status status = onboardingVerificationDataItem.getStatus();
            // Holds a color resource id, not a color; it is resolved through the context below.
            // FAILED maps to orange, COMPLETED to shamrock_green, and any other status to
            // carbon_20.
            int color;
            switch (status) {
                case FAILED:
                    color = R.color.orange;
                    break;
                case COMPLETED:
                    color = R.color.shamrock_green;
                    break;
                default:
                    color = R.color.carbon_20;
                    break;
            }

            mBinding.tvStatus.setTextColor(ContextCompat.getColor(context, color));
        }

        /**
         * Sets the error message if needed.
         */
        private void setErrorIfNeeded(Data onboardingVerificationDataItem) {
            // StringUtils.isEmpty treats null and "" alike, so either one hides the error view.
            String errorMessage = onboardingVerificationDataItem.getError();
            // Update error message
            if (!StringUtils.isEmpty(errorMessage)) {
                mBinding.tvError.setVisibility(View.VISIBLE);
                mBinding.tvError.setText(errorMessage);
            } else {
                mBinding.tvError.setVisibility(View.GONE);
                // The text is cleared as well as hidden so a recycled holder drops the previous
                // row's message.
                mBinding.tvError.setText("");
            }
            // If status is failed, display "Try Again" button
            Data.Status status = onboardingVerificationDataItem.getStatus();
            switch (status) {
                case FAILED:
                    mBinding.btnTryAgain.setVisibility(View.VISIBLE);
                    // The listener captures this entry and is replaced on every FAILED bind, so a
                    // tap reports the entry bound most recently.
                    mBinding.btnTryAgain
                        .setOnClickListener(
                            view -> presenter.onTryAgainClicked(onboardingVerificationDataItem));
                    break;
                default:
                    mBinding.btnTryAgain.setVisibility(View.GONE);
                    break;
            }
        }
    }
}
