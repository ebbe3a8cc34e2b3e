/*
 * Fragment base that lazily owns one ComponentManager and wraps the fragment's context and layout
 * inflater in bufp objects tied to this fragment. On first attach it injects PermissionFragment
 * fields from the activity component. Both onAttach overloads create the wrapped context if
 * needed, ensure injection through the manager, then inject fields once, guarded by the injected
 * flag. ViewModels come from a HiltViewModelFactory built from an entry point's factory map. The
 * fragment must be a PermissionFragment, because the injection step casts this to it.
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

class HiltFragmentBase extends Fragment implements ComponentHost2 {
    /**
     * Created at most once, by the first getContext or onAttach call that finds it null, and then
     * reused.
     */
    private ContextWrapper componentContext;

    /**
     * Declared volatile so the unlocked read in getNext sees a fully published manager.
     */
    private volatile ComponentManager componentManager;
    /**
     * Holds the result of the isDisabled check made when the wrapper is created; when true,
     * getContext keeps returning the wrapper even after the fragment's own context becomes null.
     */
    private boolean contextInjected = false;
    private final Object componentLock = new Object();
    private boolean injected = false;

    public HiltFragmentBase() {
        super();
    }

    /**
     * Double-checked locking: the common path reads the volatile field without the lock. Only
     * early callers synchronize, and they recheck inside so that a single ComponentManager is
     * created.
     */
    @Override
    public final ComponentManager getNext() {
        ComponentManager manager = componentManager;
        if (manager == null) {
            Object lock = componentLock;
            synchronized (lock) {
                manager = componentManager;
                if (manager == null) {
                    componentManager = new ComponentManager(this);
                    manager = componentManager;
                }
            }
        }
        return manager;
    }

    @Override
    public final Object getValue() {
        ComponentManager manager = getNext();
        Object value = manager.getValue();
        return value;
    }

    @Override
    public final Context getContext() {
        // Before attach the fragment has no context, so null is returned unless an earlier wrap
        // set contextInjected to true.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        if (componentContext == null) {
            Context context = super.getContext();
            bufp wrapper = new bufp(context, this);
            componentContext = wrapper;
            boolean hiltContext = GetContextFix.isDisabled(super.getContext());
            contextInjected = hiltContext;
        }
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ViewModelEntryPoint entryPoint = (ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class);
        ViewModelFactoryConfig component = entryPoint.getFactoryConfig();
        Map factories = component.factoryMap;
        // Throws NullPointerException if the superclass supplies no default factory.
        ViewModelProvider.Factory checkedFactory = Objects.requireNonNull(defaultFactory);
        ViewModelProvider.Factory builder = component.defaultArgs;
        return new HiltViewModelFactory(factories, checkedFactory, builder);
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // The value 0 means a wrapped context already exists and its activity differs from the one
        // now attaching; that case is rejected just below.
        int valueToCheck = wrapper != null && ComponentManager.findActivity(wrapper) != activity ? 0 : 1;
        Object[] args = new Object[0];
        if (valueToCheck == 0) {
            String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
            throw new IllegalStateException(String.format(message, args));
        } else {
            if (componentContext == null) {
                Context context = super.getContext();
                bufp wrapper1 = new bufp(context, this);
                componentContext = wrapper1;
                boolean hiltContext = GetContextFix.isDisabled(super.getContext());
                contextInjected = hiltContext;
            }

            ComponentManager manager = getNext();
            manager.ensureInjected();
            // Setting the flag first keeps field injection to one run, even when both onAttach
            // overloads execute for the same attach.
            if (!injected) {
                injected = true;
                ComponentManager manager1 = getNext();
                Object componentObj = manager1.getValue();
                ActivityComponentImpl2 component = (ActivityComponentImpl2) componentObj;
                PermissionFragment frag = (PermissionFragment) this;
                component.injectPermissionFields(frag);
            }
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // The clone's context is a bufp over the default inflater and this fragment, so views
        // inflated for this fragment get that context instead of the plain one.
        LayoutInflater defaultInflater = super.onGetLayoutInflater(bundle);
        bufp wrapper = new bufp(defaultInflater, this);
        return defaultInflater.cloneInContext(wrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            Context context1 = super.getContext();
            bufp wrapper = new bufp(context1, this);
            componentContext = wrapper;
            boolean hiltContext = GetContextFix.isDisabled(super.getContext());
            contextInjected = hiltContext;
        }
        ComponentManager manager = getNext();
        manager.ensureInjected();
        if (!injected) {
            injected = true;
            ComponentManager manager1 = getNext();
            Object componentObj = manager1.getValue();
            ActivityComponentImpl2 component = (ActivityComponentImpl2) componentObj;
            PermissionFragment frag = (PermissionFragment) this;
            component.injectPermissionFields(frag);
        }
    }
}
