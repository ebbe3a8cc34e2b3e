/*
 * Dialog fragment base that builds one component manager on demand, injects itself on attach and
 * hands out a context and layout inflater wrapped with this fragment. getNext creates the manager
 * under lock, and getValue and both onAttach overloads go through it. Each onAttach creates the
 * context wrapper if missing, then calls ensureInjected, then runs a getValue step and subclass
 * cast that the injected flag limits to the first attach. The Activity overload also rejects
 * reattachment to a different activity.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Objects;

class HiltInjectedFragment extends DialogFragment implements ComponentHost2 {
    private ContextWrapper contextWrapper;
    /**
     * Guards creation of componentManager so concurrent callers of getNext build it at most once.
     */
    private final Object lock;
    /**
     * Volatile so the unlocked first check in getNext sees a fully published manager.
     */
    private volatile ComponentManager componentManager;
    private boolean injected;
    /**
     * Holds the ContextChecks.isAttached result taken when the wrapper was made; getContext
     * returns null only while the base context is null and this flag is false.
     */
    private boolean wrapperAttached;

    public HiltInjectedFragment() {
        wrapperAttached = false;
        lock = new Object();
        injected = false;
    }

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public Context getContext() {
        // Before attachment there is no base context, so null is returned instead of a wrapper
        // around null; once wrapperAttached is true the cached wrapper is returned even if the
        // base context is null.
        if (super.getContext() == null && !wrapperAttached) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            wrapperAttached = ContextChecks.isAttached(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with the view-model map and component source fetched through
        // an entry point on this fragment; requireNonNull fails at once if the superclass returned
        // no factory.
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryConfig viewModelFactoryHolder = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getViewModelFactoryHolder();
        return new HiltViewModelFactory(viewModelFactoryHolder.viewModelMap, Objects.requireNonNull(defaultViewModelProviderFactory), viewModelFactoryHolder.componentSource);
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            Object obj = lock;
            synchronized (obj) {
                // The second check inside the lock stops a thread that waited on the lock from
                // replacing a manager another thread already built.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean sameContext = true;
        // A wrapper already bound to another activity means the fragment was reattached elsewhere,
        // so sameContext goes false and the IllegalStateException below is thrown.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Object[] formatArgs = new Object[0];
        if (sameContext) {
            if (this.contextWrapper == null) {
                this.contextWrapper = new bufp(super.getContext(), this);
                this.wrapperAttached = ContextChecks.isAttached(super.getContext());
            }
            // ensureInjected runs on every attach; only the getValue call and the subclass cast
            // are limited to the first attach by injected.
            getNext().ensureInjected();
            if (!this.injected) {
                this.injected = true;
                getNext().getValue();
                // Fails fast if this is not the expected subclass.
                PeeredFragment fragment = (PeeredFragment) this;
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned with a context wrapping the inflater and this fragment, so views
        // inflated through it see that wrapped context.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this one does not compare an existing wrapper with the new
        // context.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            wrapperAttached = ContextChecks.isAttached(super.getContext());
        }
        getNext().ensureInjected();
        if (!this.injected) {
            this.injected = true;
            getNext().getValue();
            // Fails fast if this is not the expected subclass.
            PeeredFragment fragment = (PeeredFragment) this;
        }
    }
}
