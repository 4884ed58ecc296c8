/*
 * Hosts the redirect step in an activity that builds a `RedirectRouter` from the dependency
 * fragment's component and a new presenter. Unlike a view-based router, it inflates no view here.
 */
package com.pelleza.link.internal

import android.view.ViewGroup
import com.pelleza.internal.DaggerRedirectComponent
import com.pelleza.internal.DependencyActivity
import com.pelleza.internal.RedirectDependencyFragment
import com.pelleza.internal.RedirectHolder
import com.pelleza.internal.RedirectPresenter
import com.pelleza.internal.RedirectRouter

internal class LinkRedirectActivity: DependencyActivity<RedirectDependencyFragment, RedirectRouter>() {
    override fun createDependencyFragment() = RedirectDependencyFragment()

    override fun createRouter(parentViewGroup: ViewGroup): RedirectRouter {
        // Throws if the fragment or its component is not yet set.
        val holder = RedirectHolder(dependencyFragment!!.component!!)
        val presenter = RedirectPresenter()

        val component = DaggerRedirectComponent
            .builder()
            .dependencies(holder.component)
            .build()

        return RedirectRouter(component, presenter)
    }

    override fun getTag() = "LinkRedirectActivity"
}
