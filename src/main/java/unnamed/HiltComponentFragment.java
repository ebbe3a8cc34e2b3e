/*
 * Fragment base that supplies a dependency component and injects the account settings fragment.
 * getNext lazily creates one ComponentManager with double-checked locking, and getValue reads the
 * component from it. Both onAttach overloads make the bufp context wrapper if there is none, run
 * ensureInjected, then inject the AccountSettingsFragment once, guarded by the injected flag.
 * getContext and onGetLayoutInflater hand out bufp-wrapped contexts, and the view model factory is
 * built from a map obtained through an entry point.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

class HiltComponentFragment extends FragmentBase implements ComponentHost2 {
    private ContextWrapper contextWrapper;
    /**
     * volatile so that the double-checked creation in getNext hands other threads a fully built
     * manager.
     */
    private volatile ComponentManager componentManager;
    private boolean contextWrapperDisabled = false;
    private final Object componentLock = new Object();
    /**
     * One-time injection flag shared by both onAttach overloads.
     */
    private boolean injected = false;

    public HiltComponentFragment() {}

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // Returns null only while there is no base context and wrapping is not marked disabled;
        // otherwise the cached wrapper is returned, created on first use.
        if (super.getContext() == null && !contextWrapperDisabled) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            contextWrapperDisabled = ContextWrapperUtils.isWrapperDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        ViewModelFactory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the superclass factory, which must be non-null, in a DefaultingViewModelFactory
        // with the entry point's view model map and default args.
        ViewModelHolder viewModelComponentBuilder = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getHolder();
        Map viewModelMap = viewModelComponentBuilder.viewModelMap;
        return new DefaultingViewModelFactory(viewModelMap, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelComponentBuilder.defaultArgs);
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
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Reattaching to an Activity other than the one found from the existing wrapper throws
        // IllegalStateException; the same Activity, or no wrapper yet, passes.
        boolean attachedToOtherActivity = contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity;
        Object[] formatArgs = new Object[0];
        if (attachedToOtherActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            contextWrapperDisabled = ContextWrapperUtils.isWrapperDisabled(super.getContext());
        }
        // ensureInjected runs on every attach, before the one-time injection check.
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            Object component = getNext().getValue();
            // The cast makes injection work only when this instance is an AccountSettingsFragment;
            // any other subclass throws ClassCastException here.
            AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this;
            ((ActivityComponentImpl2) component).injectAccountSettingsFragment(accountSettingsFragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflation uses a clone of the superclass inflater whose context is wrapped in bufp with
        // this fragment.
        return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            contextWrapperDisabled = ContextWrapperUtils.isWrapperDisabled(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            Object component = getNext().getValue();
            AccountSettingsFragment accountSettingsFragment = (AccountSettingsFragment) this;
            ((ActivityComponentImpl2) component).injectAccountSettingsFragment(accountSettingsFragment);
        }
    }
}
