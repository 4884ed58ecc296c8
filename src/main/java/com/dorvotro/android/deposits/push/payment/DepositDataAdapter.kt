/*
 * Feeds a fixed list of deposit entries into a RecyclerView. Each row is inflated from one layout
 * and passed to a view holder, which fills it from the entry at that position and hands it the
 * shared presenter.
 */
package com.dorvotro.android.deposits.push.payment

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.dorvotro.android.R

class DepositDataAdapter(private val context: Context, private val info: List<DepositData>, private val presenter: PushPayment.Presenter) : RecyclerView.Adapter<DepositDataViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositDataViewHolder {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(context).inflate(R.layout.row_push_pay_deposit, parent, false)
        return DepositDataViewHolder(context, view)
    }

    override fun onBindViewHolder(holder: DepositDataViewHolder, position: Int) {
        holder.bind(info[position], presenter)
    }

    override fun getItemCount(): Int {
        return info.size
    }
}
