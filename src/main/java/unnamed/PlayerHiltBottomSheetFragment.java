/*
 * Bottom-sheet base for PlayerFragment that ties the fragment to a component graph. It lazily
 * creates one ComponentManager, wraps the host context in bufp so lookups reach that graph, and
 * injects the fragment through ActivityComponentImpl2 on its first attach. getContext, both
 * onAttach overloads and onGetLayoutInflater share the wrapper and the two flags. Attach must run
 * before the component value is used for injection.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

abstract class PlayerHiltBottomSheetFragment extends BaseBottomSheetDialogFragment implements ComponentHost2 {
    private ContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked lazy creation in getNext publishes a fully built manager to
     * other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    /**
     * Set from HiltUtils.isHiltWrapper on the host context each time the wrapper is built, so
     * getContext can still return the wrapper when the fragment has no host context.
     */
    private boolean hasParentContext = false;
    /**
     * Makes injection run once, even when both onAttach overloads are called.
     */
    private boolean injected = false;

    public PlayerHiltBottomSheetFragment() {
        componentLock = new Object();
    }

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // With no host context and no Hilt-wrapped parent the fragment is detached, so null is
        // returned instead of a wrapper.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            hasParentContext = HiltUtils.isHiltWrapper(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryComponent factoryComponent = ((ViewModelEntryPoint) ViewModelLookup.find(this, ViewModelEntryPoint.class)).getFactoryComponent();
        Map map = factoryComponent.factories;
        // A null default factory throws NullPointerException here, before it is wrapped together
        // with the factories map.
        Objects.requireNonNull(defaultViewModelProviderFactory);
        return new HiltViewModelFactory(map, defaultViewModelProviderFactory, factoryComponent.defaultFactory);
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onAttach(Activity fragmentActivity) {
        super.onAttach(fragmentActivity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper counts as a first attach; an existing wrapper whose activity differs from
        // this one leads to the IllegalStateException below.
        boolean sameContext = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == fragmentActivity;
        Object[] args = new Object[0];
        if (sameContext) {
            if (contextWrapper == null) {
                this.contextWrapper = new bufp(super.getContext(), this);
                hasParentContext = HiltUtils.isHiltWrapper(super.getContext());
            }
            getNext().ensureInjected();
            if (!injected) {
                injected = true;
                ActivityComponentImpl2 activityComponentImpl2 = (ActivityComponentImpl2) getNext().getValue();
                // The cast throws ClassCastException unless the runtime class is PlayerFragment.
                PlayerFragment playerFragment = (PlayerFragment) this;
                activityComponentImpl2.injectPlayerFragment(playerFragment);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a bufp context so views inflated here resolve through the
        // fragment's component.
        return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            hasParentContext = HiltUtils.isHiltWrapper(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            ActivityComponentImpl2 activityComponentImpl2 = (ActivityComponentImpl2) getNext().getValue();
            PlayerFragment playerFragment = (PlayerFragment) this;
            activityComponentImpl2.injectPlayerFragment(playerFragment);
        }
    }
}
