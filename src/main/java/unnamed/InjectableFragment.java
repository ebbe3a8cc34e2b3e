/*
 * Fragment base that supplies a lazily created ComponentManager, a wrapped Context and layout
 * inflater, and a view-model factory built from an injected binding map. Either onAttach overload
 * creates the context wrapper if absent, asks the component manager to ensure injection, then
 * injects this fragment through the activity component; the injected flag keeps later attaches
 * from injecting again. The Activity overload also refuses an activity other than the one the
 * existing wrapper resolves to. Injection casts this to TvCodeFragment, so other subclasses throw
 * ClassCastException.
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

class InjectableFragment extends Fragment implements ComponentHost2 {

    /**
     * Built from the base context and this fragment on first attach or getContext call, then
     * reused.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from buds.a on the base context when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    private boolean disableContextFix;

    private volatile ComponentManager componentManager;
    private final Object componentManagerLock;

    private boolean injected;

    public InjectableFragment() {
        this.disableContextFix = false;
        this.componentManagerLock = new Object();
        this.injected = false;
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking: the volatile field plus the lock make concurrent callers all
        // receive the one manager created for this fragment.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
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
        // With no base context and the flag false, null is returned instead of a wrapper.
        if (super.getContext() == null && !disableContextFix) {
            return null;
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.disableContextFix = buds.a(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();

        ViewModelFactoryConfig viewModelBindings =
                ((ViewModelEntryPoint) EntryPointAccessors.get(
                                this,
                                ViewModelEntryPoint.class))
                        .getFactoryConfig();
        Map bindings = viewModelBindings.factoryMap;
        // Throws NullPointerException if the superclass supplies no default factory.
        ViewModelProvider.Factory defaultFactory = Objects.requireNonNull(defaultViewModelProviderFactory);

        return new HiltViewModelFactory(
                bindings, defaultFactory, viewModelBindings.defaultArgs);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean inject = true;
        // A wrapper already bound to a different activity means the fragment is being attached
        // elsewhere, which the check below rejects.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            inject = false;
        }
        boolean result = inject;
        Object[] objArr = new Object[0];
        if (!result) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.", objArr));
        }

        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            this.disableContextFix = buds.a(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl2) getNext().getValue()).injectLoggerFragment((TvCodeFragment) this); // Field injection
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call builds a new bufp around the inflater, so inflated views get a context tied to
        // this fragment.
        return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            this.disableContextFix = buds.a(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl2) getNext().getValue()).injectLoggerFragment((TvCodeFragment) this); // Field injection
        }
    }
}
