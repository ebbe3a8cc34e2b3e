/*
 * Fragment base that lazily owns a ComponentManager and wraps its context and layout inflater in
 * bufp instances tied to this fragment. Both onAttach overloads build the context wrapper if
 * needed, make the manager inject, and then call inject. inject runs once and copies the logging
 * component provider from the activity component into InteractionLoggingFragment. getContext
 * returns the wrapper, creating it on demand, and returns null before any context exists.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class ComponentFragment extends Fragment implements ComponentHost2 {

    private ContextWrapper contextWrapper;
    /**
     * volatile, so the double-checked creation in getNext publishes a fully built manager to other
     * threads.
     */
    private volatile ComponentManager componentManager;
    /**
     * Result of buds.a on the base context. Once true, getContext keeps returning the wrapper even
     * when the base context is null.
     */
    private boolean contextAttached;
    /**
     * Lock guarding the one-time creation of componentManager.
     */
    private final Object componentLock;
    /**
     * Keeps inject to one run, although both onAttach overloads call it.
     */
    private boolean injected;

    public ComponentFragment() {
        this.contextAttached = false;
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking: the unlocked read skips the lock after creation, and the locked
        // recheck stops two racing threads from each creating a manager.
        if (this.componentManager == null) {
            Object componentLock = this.componentLock;
            synchronized (componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }

        return this.componentManager;
    }

    protected void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts require this instance to be an InteractionLoggingFragment and the
            // component to be an ActivityComponentImpl2; otherwise ClassCastException.
            Object component = getNext().getValue();
            ((InteractionLoggingFragment) this).loggingComponentProvider = ((ActivityComponentImpl2) component).activityModule.loggingComponentProvider;
        }
    }

    @Override
    public final Object getValue() {
        return this.getNext().getValue();
    }

    @Override
    public Context getContext() {
        ContextWrapper wrapper;
        // Null only when there is no base context and no attach was recorded.
        if (super.getContext() == null && !this.contextAttached) {
            wrapper = null;
        } else {
            if (this.contextWrapper == null) {
                Context context = super.getContext();
                this.contextWrapper = new bufp(context, this);
                this.contextAttached = buds.a(super.getContext());
            }
            wrapper = this.contextWrapper;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        final ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        // Factory config comes from the entry point for this fragment. Its factory map and default
        // args build a HiltViewModelFactory that falls back on the framework's default factory.
        final ViewModelFactoryConfig provideFragmentFactories = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getFactoryConfig();
        Map viewModelKeys = provideFragmentFactories.factoryMap;
        return new HiltViewModelFactory(viewModelKeys, Objects.requireNonNull(defaultFactory), provideFragmentFactories.defaultArgs);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper built for a different activity means this instance was kept across activities,
        // and the attach is rejected.
        boolean hasContextException = this.contextWrapper != null && ComponentManager.findActivity(this.contextWrapper) != activity;
        Object[] arg = new Object[0];
        if (hasContextException) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arg));
        }
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new bufp(context, this);
            this.contextAttached = buds.a(super.getContext());
        }

        // The manager injects before inject reads from the component.
        this.getNext().ensureInjected();
        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context built as a bufp from the inflater and this fragment.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    protected ComponentManager createComponentManager() {
        // Overridable factory; getNext calls it at most once per instance.
        return new ComponentManager(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            Context context2 = super.getContext();
            this.contextWrapper = new bufp(context2, this);
            this.contextAttached = buds.a(super.getContext());
        }

        this.getNext().ensureInjected();
        this.inject();
    }
}
