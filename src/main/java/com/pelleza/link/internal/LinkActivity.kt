/*
 * Hosts the Link flow in an activity whose router is built from a dependency fragment's component,
 * and turns failures into a finished activity with a `LinkExit` result. `onCreate` initializes
 * `Plaid` if needed and, once a configuration arrives, applies an optional status bar color.
 * `onNewIntent` ends the flow on a redirect error. `onResume` and `onPause` each log a tracking
 * event tagged with the configuration's session id. Results are always returned through
 * `Plaid.setLinkResultAndFinish` with request code 6148.
 */
package com.pelleza.link.internal

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelleza.internal.Connectivity
import com.pelleza.internal.DaggerLinkRootComponent
import com.pelleza.internal.DependencyActivity
import com.pelleza.internal.EventType
import com.pelleza.internal.LinkDependencyFragment
import com.pelleza.internal.LinkRootHolder
import com.pelleza.internal.LinkRootPresenter
import com.pelleza.internal.LinkRouter
import com.pelleza.internal.PlaidLog
import com.pelleza.internal.Transformers
import com.pelleza.internal.TrackingEvent
import com.pelleza.internal.link.root.LinkRootView
import com.pelleza.link.Plaid
import com.pelleza.link.R
import com.pelleza.link.configuration.LinkConfiguration
import com.pelleza.link.internal.exceptions.PlaidNoNetworkException
import com.pelleza.link.internal.exceptions.PlaidNotInitializedException
import com.pelleza.link.result.LinkError
import com.pelleza.link.result.LinkExit
import com.uber.autodispose.AutoDispose
import io.reactivex.android.schedulers.AndroidSchedulers

internal class LinkActivity : DependencyActivity<LinkDependencyFragment, LinkRouter>() {

    override fun createDependencyFragment(): LinkDependencyFragment = LinkDependencyFragment()

    override fun createRouter(parentViewGroup: ViewGroup): LinkRouter {
        // The double `!!` requires the dependency fragment and its component to exist before the
        // router is created; otherwise this throws a `NullPointerException`.
        val holder = LinkRootHolder(dependencyFragment!!.component!!)
        val presenter = LinkRootPresenter()
        // The view is inflated against the parent so it gets the parent's layout params, but
        // `attachToRoot` is false so it is not added to the hierarchy here.
        val view = LayoutInflater.from(holder.component.context()).inflate(
            R.layout.link_root_view,
            parentViewGroup,
            false
        ) as LinkRootView

        // The module carries the same presenter and view instances that are handed to
        // `LinkRouter`, so whatever the component injects shares them.
        val component = DaggerLinkRootComponent
            .builder()
            .module(LinkRootHolder.Module(presenter, view))
            .dependencies(holder.component)
            .build()

        return LinkRouter(component, presenter, view)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A second `isCreated()` check after `initialize` tells whether initialization succeeded;
        // if not, the activity finishes with a not-initialized exit.
        if (!Plaid.isCreated().get()) {
            Plaid.initialize(application)
            if (!Plaid.isCreated().get()) {
                Plaid.setLinkResultAndFinish(this, 6148,
                        LinkExit(LinkError.fromException(PlaidNotInitializedException)))
            }
        } else {
            val linkComponent = Plaid.getComponent().linkComponent()

            // Results are moved to the main thread because the status bar color is set on the
            // window. AutoDispose ties the subscription to this activity's lifecycle.
            linkComponent.linkConfigurations()
                    .observeOn(AndroidSchedulers.mainThread())
                    .`as`(AutoDispose.autoDisposable(this))
                    .subscribe(
                            {
                                // An empty configuration closes the activity without setting any
                                // result.
                                if (!it.isPresent) {
                                    finish()
                                    PlaidLog.getLogger().info("LinkConfiguration was null.")
                                    return@subscribe
                                }
                                maybeSetStatusBarColor(it.value().linkConfiguration)
                            },
                            { error -> PlaidLog.getLogger().log(Log.ASSERT, error, null) })

            actionBar?.hide()
        }
    }

    private fun returnExit(linkError: LinkError) {
        Plaid.setLinkResultAndFinish(this,
                6148,
                LinkExit(linkError)
        )
    }

    /**
     * Automatically sets the status bar color according to the config's `extraParams`
     * entry `status_bar_hex_color` (format `#RRGGBB`).
     */
    private fun maybeSetStatusBarColor(config: LinkConfiguration) {
        // A missing key leaves the status bar unchanged. A value that is not a `String`, or is
        // empty, is skipped without logging.
        if (!config.extraParams.containsKey("status_bar_hex_color")) {
            return
        }

        // `Color.parseColor` throws on text it cannot parse, for example "#GG0000", and the catch
        // logs it. A value such as "#FF0000" sets a red status bar.
        try {
            (config.extraParams["status_bar_hex_color"] as? String)
                    ?.takeIf { it.isNotEmpty() }
                    ?.let { hexColor -> window.statusBarColor = Color.parseColor(hexColor) }
        } catch (ex: Exception) {
            PlaidLog.getLogger().log(Log.DEBUG, ex, "Expecting status_bar_hex_color to have the format #RRGGBB")
            PlaidLog.getLogger().log(ex, "Can't set custom status_bar_hex_color to ${config.extraParams["status_bar_hex_color"]}")
        }
    }

    override fun onNewIntent(intent: Intent?) {
        if (intent != null) {
            // A redirect error ends Link with that error instead of handling the intent
            if (intent.getBooleanExtra("redirect_error", false)) {
                // The extra is cast to `Exception?`, so a serialized value that is not an
                // `Exception` throws `ClassCastException`. An absent extra falls back to an
                // `IllegalStateException`.
                val exception = if (intent.hasExtra("redirect_error_exception")) {
                    intent.getSerializableExtra("redirect_error_exception") as Exception?
                } else {
                    IllegalStateException("Unknown redirect state")
                }
                returnExit(LinkError.fromException(exception))
                // Returning here skips `super.onNewIntent`, so a redirect error is never handled
                // as a normal new intent.
                return
            } else {
                // Replacing the stored intent makes later `getIntent()` calls see this latest
                // delivery instead of the launch intent.
                this.setIntent(intent)
            }
        }
        super.onNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // The connectivity check runs on every resume, before any logging, so going offline while
        // Link is backgrounded ends it with a no-network exit.
        if (!Connectivity.isOnline(this)) {
            returnExit(LinkError.fromException(PlaidNoNetworkException))
            return
        }

        val dependencyFragment = dependencyFragment
        val component = dependencyFragment?.component

        // Both must be present, because the tracking event is sent through the component's
        // `eventLogger`.
        if (dependencyFragment != null && component != null) {
            val linkComponent = Plaid.getComponent().linkComponent()

            // Each resume opens a new subscription and logs `link_activity_resumed` with the
            // configuration's `linkSessionId`.
            linkComponent.linkConfigurations()
                    .compose(Transformers.errorHandling())
                    .`as`(AutoDispose.autoDisposable(this@LinkActivity))
                    .subscribe(
                            {
                                component.eventLogger().log(TrackingEvent(
                                        EventType.TRACK,
                                        it.linkSessionId,
                                        "link_activity_resumed"
                                ))
                            },
                            { error ->
                                PlaidLog.getLogger().log(Log.ASSERT, error, null)
                            }
                    )
        }
    }

    override fun onPause() {
        super.onPause()

        val dependencyFragment = dependencyFragment
        val component = dependencyFragment?.component

        // Mirrors `onResume` but has no connectivity check, so `link_activity_paused` is logged
        // whenever the fragment and its component exist.
        if (dependencyFragment != null && component != null) {
            val linkComponent = Plaid.getComponent().linkComponent()
            linkComponent.linkConfigurations()
                    .compose(Transformers.errorHandling())
                    .`as`(AutoDispose.autoDisposable(this@LinkActivity))
                    .subscribe(
                            {
                                component.eventLogger().log(TrackingEvent(
                                        EventType.TRACK,
                                        it.linkSessionId,
                                        "link_activity_paused"
                                ))
                            },
                            { error ->
                                PlaidLog.getLogger().log(Log.ASSERT, error, null)
                            }
                    )
        }
    }

    override fun getTag() = "Link Activity"

    companion object {
        fun newInstance(context: Context): Intent {
            // `FLAG_ACTIVITY_CLEAR_TOP` clears any activities stacked above an existing
            // `LinkActivity` in the task when this intent is started.
            return Intent(context, LinkActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
        }
    }
}
