/*
 * Fills one deposit row from a DepositData entry. The presence of a title decides whether the
 * title and copy button show. The highlight flag then picks the value's text color, whether the
 * description shows and, for plain entries, a bottom margin. Tapping the copy button passes the
 * entry back to the presenter.
 */
package com.dorvotro.android.deposits.push.payment

import android.content.Context
import android.databinding.DataBindingUtil
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.RelativeLayout

import com.dorvotro.android.R
import com.dorvotro.android.databinding.RowPushPayDepositBinding

class DepositDataViewHolder(private val context: Context, view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Null when the view is not a data-binding layout, in which case bind fails fast instead of
     * touching views that don't exist.
     */
    private val viewBinding: RowPushPayDepositBinding? = DataBindingUtil.bind(view)

    fun bind(depositData: DepositData, presenter: PushPayment.Presenter) {
        if (viewBinding == null) {
            throw IllegalStateException("Couldn't bind push payment deposit view.")
        }
        if (depositData.title != null) {
            viewBinding.tvTitle.text = depositData.title
            viewBinding.tvTitle.visibility = View.VISIBLE
            viewBinding.btnCopy.visibility = View.VISIBLE
        } else {
            viewBinding.tvTitle.visibility = View.GONE
            viewBinding.btnCopy.visibility = View.GONE
        }

        viewBinding.tvContent.text = depositData.value

        // highlighted entries get the accent color and show their description
        if (depositData.highlight) {
            viewBinding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.coinbase_blue))
            viewBinding.tvDetail.visibility = View.VISIBLE
            viewBinding.tvDetail.text = depositData.description
        } else {
            viewBinding.tvContent.setTextColor(ContextCompat.getColor(context, R.color.push_payment_content_text_color))
            viewBinding.tvDetail.visibility = View.GONE
            // A plain entry hides the copy button even when it has a title, so only highlighted
            // entries with a title show it.
            viewBinding.btnCopy.visibility = View.GONE
            val params = viewBinding.tvContent.layoutParams as RelativeLayout.LayoutParams
            // Converts the normal margin dimension to pixels and truncates it to Int.
            params.bottomMargin = context.resources.getDimension(R.dimen.margin_normal).toInt()
        }

        viewBinding.btnCopy.setOnClickListener {
            presenter.copyClicked(depositData)
        }
    }
}
