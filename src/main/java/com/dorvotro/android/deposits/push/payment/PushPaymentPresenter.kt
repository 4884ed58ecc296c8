/*
 * Drives the push payment screen. onCreateView reads the flow flag and the repository type from
 * the arguments, then takes the matching repository from the injected map. onShow fills the
 * toolbar, header and footer from that repository and starts loading deposit data, and onHide
 * drops that load. onCreateView must run before onShow, because the lateinit repository is set
 * only there. Copy taps put a value on the clipboard with a snack bar, and sent taps either route
 * onward or show a snack bar.
 */
package com.dorvotro.android.deposits.push.payment

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle

import com.dorvotro.android.ControllerScope
import com.dorvotro.android.R
import com.dorvotro.android.ui.MainScheduler
import com.dorvotro.android.ui.SnackBarWrapper

import javax.inject.Inject
import javax.inject.Provider

import rx.Scheduler
import rx.subscriptions.CompositeSubscription

@ControllerScope
internal class PushPaymentPresenter @Inject constructor(
  private val screen: PushPayment.Screen,
  private val context: Application,
  private val snackBarWrapper: SnackBarWrapper,
  private val repositories: Map<RepositoryType, @JvmSuppressWildcards Provider<PushPayment.Repository>>,
  @param:MainScheduler private val mainScheduler: Scheduler) : PushPayment.Presenter {
  /**
   * Holds the deposit data subscription. clear() in onHide unsubscribes it but keeps the bag
   * usable, so the next onShow can add a new load.
   */
  private val disposeBag: CompositeSubscription = CompositeSubscription()

  private lateinit var repository: PushPayment.Repository
  private lateinit var dataSourceType: RepositoryType

  private var fromDeposit: Boolean = false

  override fun onCreateView(args: Bundle) {
    fromDeposit = args.getBoolean("is_from_deposit_flow", false)
    dataSourceType = args.getSerializable("repository_type") as RepositoryType
    if (repositories[dataSourceType] == null) {
      throw IllegalArgumentException("You must specify a repository type.")
    }
    repository = repositories[dataSourceType]!!.get()
  }

  override fun onShow() {
    screen.toolbarTitle(repository.toolbarTitle(fromDeposit))
    screen.headerText(repository.headerText(fromDeposit))
    screen.footerText(repository.footerText())
    fetchDepositInformation()
  }

  override fun onHide() {
    disposeBag.clear()
  }

  override fun sentClicked(sent: Boolean) {
    if (sent) {
      screen.routeDepositPending()
    } else {
      snackBarWrapper.show(context.getString(R.string.push_payment_deposit_not_copied))
    }
  }

  override fun copyClicked(depositData: DepositData) {
    val clip = ClipData.newPlainText("push_payment_data", depositData.value)
    val clipboardManager =
      context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboardManager.setPrimaryClip(clip)
    snackBarWrapper.show(R.string.push_payment_copy_clipboard)
  }

  private fun fetchDepositInformation() {
    // Results and errors are observed on the main scheduler, so the screen is touched only from
    // that thread whatever scheduler the repository uses.
    val subscribe = repository.data(this.fromDeposit)
      .observeOn(mainScheduler)
      .subscribe({ screen.showDepositData(it) }, {
        screen.showError(it.localizedMessage)
      })
    disposeBag.add(subscribe)
  }
}
