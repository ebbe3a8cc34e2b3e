/*
 * Base fragment that wraps its context and layout inflater in a component-aware wrapper and lazily
 * builds its ComponentManager. On first attach it injects a sign-in helper holder into itself.
 * Both onAttach overloads create the context wrapper if needed, call ensureInjected, and guard
 * holder creation with fragmentInjected so it runs once. The Activity overload also rejects
 * re-attachment to a different activity. Only a SignInHelperFragment can attach, because of the
 * cast in both overloads.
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

import androidx.fragment.app.Fragment;

class InjectableFragment3 extends Fragment implements ComponentHost2 {

    /**
     * Built lazily on first attach or getContext; onAttach(Activity) uses it to check that the
     * activity has not changed.
     */
    private ContextWrapper contextWrapper;
    private volatile ComponentManager componentManager;
    /**
     * Result of GetContextFix.isDisabled for the base context; when it is true, getContext returns
     * the wrapper even once the base context is null.
     */
    private boolean injected = false;
    private final Object componentLock = new Object();
    /**
     * Ensures the sign-in helper holder is assigned only once, whichever onAttach overload runs
     * first.
     */
    private boolean fragmentInjected = false;

    public InjectableFragment3() {
    }


    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            Object object = componentLock;
            synchronized (object) {
                if (componentManager == null) {
                    // Re-checked under the lock so concurrent first calls create only one manager.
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
        // Returns null like a plain Fragment when there is no base context and the flag is false.
        if (super.getContext() == null && !injected) return null;

        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = GetContextFix.isDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoint componentHolder = (ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class);
        ViewModelFactoryConfig _viewModelComponent = componentHolder.getFactoryConfig();
        Map stringMapProvider = _viewModelComponent.factoryMap;

        // requireNonNull fails early if the superclass provides no default factory.
        return new HiltViewModelFactory(stringMapProvider, Objects.requireNonNull(defaultFactory), _viewModelComponent.defaultArgs);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // The check passes on first attach, when there is no wrapper yet; later it requires the
        // wrapper's activity to be this activity, otherwise an IllegalStateException is thrown.
        boolean isEqual = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        Object[] data = new Object[0];
        if (!isEqual) {
            String msg = String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", data);
            throw new IllegalStateException(msg);
        }

        if (contextWrapper ==  null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = GetContextFix.isDisabled(super.getContext());
        }

        // Called on every attach; the guard below limits only the holder assignment.
        getNext().ensureInjected();

        if (this.fragmentInjected) return;
        this.fragmentInjected = true;
        // A component value of any type other than ActivityComponentImpl2 fails this cast.
        ActivityComponentImpl2 component = (ActivityComponentImpl2)getNext().getValue();

        SignInHelperFragment accountHolderFragment = (SignInHelperFragment) this;
        accountHolderFragment.holder = component.createSignInHelper();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater with a bufp wrapping the base inflater and this fragment, so
        // inflated views see that context.
        return layoutInflater.cloneInContext((new bufp(layoutInflater, this)));
    }


    @Override
    public final void onAttach(Context context) {
        // This overload skips the same-activity check that the Activity overload performs.
        super.onAttach(context);
        if (contextWrapper ==  null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected = GetContextFix.isDisabled(super.getContext());
        }

        getNext().ensureInjected();
        if (!this.fragmentInjected) {
            this.fragmentInjected = true;
            ActivityComponentImpl2 component = (ActivityComponentImpl2)getNext().getValue();

            SignInHelperFragment accountFragment = (SignInHelperFragment) this;
            accountFragment.holder = component.createSignInHelper();
        }
    }
}
