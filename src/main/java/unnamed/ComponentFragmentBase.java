/*
 * Gives a fragment a lazily created component manager and a context wrapper that ties the
 * fragment's context to the fragment itself. The wrapper is made when first needed, by
 * getContext() or by either onAttach(). Injection runs on attach: ensureInjected() runs every
 * time, and getValue() runs only once, as tracked by the injected flag. getValue() and the view
 * model factory both go through getNext(), which creates the manager once under a lock. Subclasses
 * supply the manager by overriding createComponentManager().
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Set;

abstract class ComponentFragmentBase extends ConfigurableDialogFragment implements ComponentHost2 {
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the double-checked creation in getNext() makes a fully built manager
     * visible to other threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Set from ContextHelper.isMarked on the base context. When it is true, getContext() keeps
     * returning the wrapper even after the base context becomes null.
     */
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    /**
     * Guards the one-time getValue() call across repeated attaches.
     */
    private boolean injected = false;

    public ComponentFragmentBase() {}

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // With no base context and no marked context, the fragment reports a null context and no
        // wrapper is created.
        if (super.getContext() == null && !contextInjected) {
            wrapper = null;
        } else {
            if (contextWrapper == null) {
                Context base = super.getContext();
                contextWrapper = new bufp(base, /* fragment= */ this);
                contextInjected = ContextHelper.isMarked(super.getContext());
            }
            wrapper = contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Layers the component's view model bindings over the default factory. The bindings map
        // and extras go into a BindingsViewModelFactory, which is then wrapped with the entry
        // point's names and service bindings.
        ViewModelProvider.Factory hiltProviderFactory = super.getDefaultViewModelProviderFactory();
        HostEntryPoint hostEntryPoint = (HostEntryPoint) EntryPointAccessors.get(this, HostEntryPoint.class);
        EntryPointState entryPoint = hostEntryPoint.state();
        ComponentBindings node = ((ComponentEntryPoint) EntryPointAccessors.get(hostEntryPoint.activityComponent().component, ComponentEntryPoint.class))
            .bindings();
        Map bindings = node.bindings;
        // Rejects a null default factory before it is wrapped.
        hiltProviderFactory.getClass();
        BindingsExtras holder = node.holder;
        BindingsViewModelFactory create = new BindingsViewModelFactory(bindings, hiltProviderFactory, holder);

        Set names = entryPoint.names;
        ServiceBindings extension = entryPoint.serviceBindings;
        return new ComponentViewModelFactory(this, create, names, extension);
    }

    @Override
    public final ComponentManager getNext() {
        // The unsynchronized read skips the lock once the manager exists. The second read inside
        // the lock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A second attach must resolve to the same activity as the existing wrapper; a different
        // activity throws, because the wrapper still holds the old context.
        boolean flag = contextWrapper == null || WindowUtils.findActivity(contextWrapper) == activity;
        Object[] args = new Object[0];
        if (!flag) {
            throw new IllegalStateException(
                String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.",
                    args));
        }
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new bufp(base, /* fragment= */ this);
            contextInjected = ContextHelper.isMarked(super.getContext());
        }
        // ensureInjected() runs on every attach; getValue() runs only on the first attach, to trigger
        // injection once.
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            getNext().getValue();
            TracingComponentFragment fragment = (TracingComponentFragment) this;
        }
    }

    /** Clones the inflater into a context that wraps it together with this fragment. */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        return superInflater.cloneInContext(new bufp(superInflater, /* fragment= */ this));
    }

    /**
     * Creates the {@link ComponentManager} for this fragment.
     */
    protected ComponentManager createComponentManager() {
        throw null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Performs the same wrapper creation and one-time injection as onAttach(Activity), so
        // either attach path leaves the fragment in the same state.
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new bufp(base, /* fragment= */ this);
            contextInjected = ContextHelper.isMarked(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            getNext().getValue();
            TracingComponentFragment fragment = (TracingComponentFragment) this;
        }
    }
}
