/*
 * Base recycler fragment that builds a wrapped context for itself and injects its dependencies
 * once. The wrapper is created lazily, on first attach or first context request, together with a
 * flag read from ContextHelper. The injected10 flag lets the attach paths and inject() run
 * injection at most once. The layout inflater is cloned over a fresh wrapper on each call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentBase2 extends UnpluggedRecyclerFragment {
    private ContextWrapper contextWrapper8;
    private boolean disableContextWrapping = false;
    /**
     * Set before injecting, so repeated attaches or a later inject() call do not inject again.
     */
    private boolean injected10 = false;

    public HiltFragmentBase2() {
    }

    @Override
    public final void inject() {
        if (!this.injected10) {
            this.injected10 = true;
            Object component = componentManager().generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            ((FragmentInjector) component).injectFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Returns null only when there is no base context and wrapping is not disabled; in every
        // other case the cached wrapper is returned, created first if absent.
        if (super.getContext() == null && !this.disableContextWrapping) {
            contextWrapper = null;
        } else {
            if (this.contextWrapper8 == null) {
                this.contextWrapper8 = new bufp(super.getContext(), this);
                this.disableContextWrapping = ContextHelper.shouldDisableWrapping(super.getContext());
            }
            contextWrapper = this.contextWrapper8;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper8;
        // Passes when no wrapper exists yet or the wrapper resolves to the same activity;
        // attaching to a different activity throws IllegalStateException.
        boolean sameContext = contextWrapper == null || WindowUtils.findActivity(contextWrapper) == activity;
        Object[] objArr = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        if (this.contextWrapper8 == null) {
            this.contextWrapper8 = new bufp(super.getContext(), this);
            this.disableContextWrapping = ContextHelper.shouldDisableWrapping(super.getContext());
        }
        if (!this.injected10) {
            this.injected10 = true;
            Object component = componentManager().generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            ((FragmentInjector) component).injectFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the parent inflater in a new bufp rather than reusing the cached context
        // wrapper.
        return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
    }

    /**
     * Same lazy wrapper creation and one-time injection as the Activity overload, but without the
     * same-activity check.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper8 == null) {
            this.contextWrapper8 = new bufp(super.getContext(), this);
            this.disableContextWrapping = ContextHelper.shouldDisableWrapping(super.getContext());
        }
        if (!this.injected10) {
            this.injected10 = true;
            Object component = componentManager().generatedComponent();
            InjectedFragment fragment = (InjectedFragment) this;
            ((FragmentInjector) component).injectFragment(fragment);
        }
    }
}
