// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.uber.autodispose.ScopeProvider;

import io.reactivex.CompletableSource;
import io.reactivex.subjects.CompletableSubject;

/**
 * A screen of the SDK: a retained fragment keeps its dependencies; once they are there the
 * router is made on the screen's container and handed each intent. Subscriptions scoped to the
 * screen end when it is destroyed. It uses no AppCompat window decor, so it runs beside the
 * app's support-library activities.
 */
public abstract class DependencyActivity<F extends DependencyFragment<?>, R extends Router>
        extends FragmentActivity implements ScopeProvider {
    private final CompletableSubject destroyed = CompletableSubject.create();
    private F dependencyFragment;
    private R router;
    private FrameLayout container;

    protected abstract F createDependencyFragment();

    protected abstract R createRouter(ViewGroup parentViewGroup);

    public abstract String getTag();

    public F getDependencyFragment() {
        return dependencyFragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        Fragment existing = getSupportFragmentManager().findFragmentByTag(getTag());
        if (existing != null) {
            dependencyFragment = (F) existing;
        } else {
            dependencyFragment = createDependencyFragment();
            getSupportFragmentManager().beginTransaction().add(dependencyFragment, getTag()).commitNow();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (router == null && !isFinishing() && dependencyFragment.getComponent() != null) {
            router = createRouter(container);
            if (router.getView() != null) {
                container.addView(router.getView());
            }
            router.route(this, getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (router != null) {
            router.route(this, intent);
        }
    }

    @Override
    protected void onDestroy() {
        destroyed.onComplete();
        super.onDestroy();
    }

    @Override
    public CompletableSource requestScope() {
        return destroyed;
    }
}
