/*
 * Attaches a fragment to its activity component. On attach it wraps the host context in a bufp,
 * makes sure the ComponentManager has injected, and once per instance sets the
 * ManualPairingListFragment controller from the component's pageSessionProvider. getNext lazily
 * creates the shared ComponentManager, getContext and onGetLayoutInflater hand out bufp-wrapped
 * contexts, and view models come from a HiltViewModelFactory built over the default factory.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

class ManualPairingInjectableFragment extends Fragment implements ComponentHost2 {

    private ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    private boolean injected = false;
    private final Object componentLock = new Object();
    private boolean fragmentInjected = false;

    public ManualPairingInjectableFragment() {
    }


    @Override
    public final ComponentManager getNext() {
        // Double-checked creation: the volatile field and componentLock let only one
        // ComponentManager be built even if threads race.
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context; injected is only set together with
        // contextWrapper, so once it is true the cached wrapper is returned.
        if (super.getContext() == null && !injected) return null;

        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = ContextFixCheck.isDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        FragmentFactoryEntryPoint componentHolder = (FragmentFactoryEntryPoint) EntryPointAccessors.get(this, FragmentFactoryEntryPoint.class);
        ViewModelFactorySource _viewModelComponent = componentHolder.getFactorySource();
        Map stringMapProvider = _viewModelComponent.viewModelKeys;

        // requireNonNull throws if the default factory is null.
        return new HiltViewModelFactory(stringMapProvider, Objects.requireNonNull(defaultFactory), _viewModelComponent.componentBuilder);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // A wrapper that already points at another activity means the fragment is being reattached
        // elsewhere, which throws.
        boolean isEqual = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        Object[] data = new Object[0];
        if (!isEqual) {
            String msg = String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", data);
            throw new IllegalStateException(msg);
        }

        if (contextWrapper ==  null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = ContextFixCheck.isDisabled(super.getContext());
        }

        // Injection runs before the controller assignment below reads the component.
        getNext().ensureInjected();

        // fragmentInjected is never reset, so the controller is looked up once per instance even
        // if both onAttach overloads or later attaches run.
        if (this.fragmentInjected) return;
        this.fragmentInjected = true;
        ActivityComponentImpl2 component = (ActivityComponentImpl2)getNext().getValue();

        // The cast requires this instance to be a ManualPairingListFragment; any other subclass
        // throws ClassCastException.
        ManualPairingListFragment manualPairingListFragment = (ManualPairingListFragment) this;
        manualPairingListFragment.controller = (ManualPairingListController) component.pageSessionProvider.get();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone's context is a bufp around the inflater and this fragment, so inflated views
        // see it.
        return layoutInflater.cloneInContext((new bufp(layoutInflater, this)));
    }


    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper ==  null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = ContextFixCheck.isDisabled(super.getContext());
        }

        getNext().ensureInjected();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ActivityComponentImpl2 component = (ActivityComponentImpl2)getNext().getValue();

            ManualPairingListFragment manualPairingListFragment = (ManualPairingListFragment) this;
            manualPairingListFragment.controller = (ManualPairingListController) component.pageSessionProvider.get();
        }
    }
}
