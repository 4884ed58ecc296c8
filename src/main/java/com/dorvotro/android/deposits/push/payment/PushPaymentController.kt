/*
 * Hosts the push payment screen. On view creation it builds its subcomponent, injects the
 * presenter, inflates the layout and hands its arguments to the presenter. It then forwards show,
 * hide and sent clicks to the presenter. The presenter calls back through the Screen methods to
 * fill the toolbar, header, footer and deposit list, to report errors and to open the deposit
 * pending modal.
 */
package com.dorvotro.android.deposits.push.payment

import android.os.Bundle
import android.databinding.DataBindingUtil
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.dorvotro.android.MainActivity
import com.dorvotro.android.R
import com.dorvotro.android.databinding.ControllerPushPayDepositBinding
import com.dorvotro.android.ui.ActionBarController
import com.dorvotro.android.utils.Utils

import javax.inject.Inject

/**
 * Push Payment Controller
 */
class PushPaymentController(args: Bundle) : ActionBarController(args), PushPayment.Screen {
    @Inject
    lateinit var presenter: PushPayment.Presenter

    private lateinit var binding: ControllerPushPayDepositBinding
    private lateinit var component: PushPaymentComponent

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup): View {
        // The component must be built and injected before the presenter is used below, and the
        // controller passes itself in as the screen.
        this.component = (activity as MainActivity).mainActivitySubcomponent()
                .pushPaymentSubcomponent().screen(this).build()

        this.component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.controller_push_pay_deposit, container, false)
        onAttachToolbar(binding.cvCoinbaseToolbar)

        // Runs after the binding and toolbar exist, because the presenter can call back into the
        // screen methods that use them.
        presenter.onCreateView(args)

        binding.bSent.setOnClickListener {
            presenter.sentClicked(binding.cbReferenceNumber.isChecked)
        }

        return binding.root
    }

    override fun component(): PushPaymentComponent? {
        return component
    }

    override fun onShow() {
        super.onShow()
        presenter.onShow()
    }

    override fun onHide() {
        presenter.onHide()
        super.onHide()
    }

    override fun showError(error: String) {
        binding.progress.visibility = View.GONE
        Utils.showMessage(activity, error, Toast.LENGTH_LONG)
    }

    override fun showDepositData(info: List<DepositData>) {
        binding.progress.visibility = View.GONE
        val adapter = DepositDataAdapter(activity!!.baseContext, info, presenter)
        binding.rvDepositInfo.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.rvDepositInfo.addItemDecoration(DividerItemDecoration(activity, LinearLayoutManager.VERTICAL))
        binding.rvDepositInfo.isNestedScrollingEnabled = false
        binding.rvDepositInfo.adapter = adapter
    }

    override fun toolbarTitle(title: String) {
        binding.cvCoinbaseToolbar.setTitle(title)
    }

    override fun headerText(text: String) {
        // A blank text hides the view; a non-blank one sets the text but leaves the visibility
        // unchanged.
        if (text.isBlank()) {
            binding.tvHeaderText.visibility = View.GONE
        } else {
            binding.tvHeaderText.text = text
        }
    }

    override fun footerText(text: String) {
        if (text.isBlank()) {
            binding.tvFooterText.visibility = View.GONE
        } else {
            binding.tvFooterText.text = text
        }
    }

    override fun routeDepositPending() {
        // Removes this key before the arguments are copied, so the modal does not inherit it; this
        // also changes this controller's own arguments.
        args.remove("overidden_up_indicator")
        val depositPendingController = DepositPendingController(appendModalArgs(Bundle(args)))
        // Sets this controller as the target, so the modal can refer back to it.
        depositPendingController.setTargetController(this)
        pushModalController(depositPendingController)
    }
}
