/*
 * Base for WebViewDialogFragment that ties the fragment to its dependency component. Both onAttach
 * overloads create a context wrapper on first use and have the lazily built ComponentManager
 * inject. Then, once per instance, each casts this to WebViewDialogFragment and gives it a
 * PlaybackIconMap built from the singleton component's icon set. getContext returns that wrapper
 * instead of the base context, and the layout inflater is cloned into a matching wrapper. The
 * view-model factory wraps the default factory in a HiltViewModelFactory, using the factory map
 * and default arguments from the view-model component.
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

class HiltBaseFragment2 extends BaseFragment2 implements ComponentHost2 {

    /**
     * Created by the first call to getContext or onAttach and kept afterwards; the Activity
     * overload of onAttach compares its activity with the new one.
     */
    private ContextWrapper contextWrapper;

    /**
     * volatile so that the double-checked creation in getNext hands other threads a fully built
     * instance.
     */
    private volatile ComponentManager componentManagerInstance;

    /**
     * When true, getContext keeps returning the wrapper even after the base context is gone; it is
     * set from the base context when the wrapper is created.
     */
    private boolean contextWrapperEnabled = false;

    private final Object lock = new Object();

    /**
     * Guards the member injection, so a second attach does not assign iconFactory again.
     */
    private boolean injected = false;

    public HiltBaseFragment2() {
    }

    @Override
    public final Object getValue() {
        // Delegates to the component manager, creating it on first use.
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // Returns null before attach, and after detach unless contextWrapperEnabled was set.
        if (super.getContext() == null && !this.contextWrapperEnabled) {
            return null;
        }
        boolean d = this.contextWrapper == null;
        if (d) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextWrapperEnabled = ComponentContexts.isComponentContext(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory superFactory = super.getDefaultViewModelProviderFactory();
        ViewModelComponentState state = ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getViewModelComponent();
        Map factories = state.factories;
        HiltViewModelFactory factory = new HiltViewModelFactory(factories, Objects.requireNonNull(superFactory), state.defaultArgs);
        return factory;
    }

    @Override
    public final ComponentManager getNext() {
        if (this.componentManagerInstance == null) {
            synchronized (this.lock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ComponentManager(this);
                }
            }
        }
        return this.componentManagerInstance;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // A first attach, with no wrapper yet, passes; a later attach passes only if the wrapper's
        // activity is the same instance that is attaching now.
        boolean b = this.contextWrapper == null || ComponentManager.findActivity(this.contextWrapper) == activity;
        Object[] dst = new Object[0];
        boolean c = b;
        if (!(c)) {
            Object[] args = dst;
            String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
            throw new IllegalStateException(String.format(message, args));
        }

        boolean d = this.contextWrapper == null;
        if (d) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextWrapperEnabled = ComponentContexts.isComponentContext(super.getContext());
        }
        getNext().ensureInjected();

        if (!this.injected) {
            this.injected = true;
            Object component = this.getNext().getValue();
            WebViewDialogFragment dialog = (WebViewDialogFragment) this;
            // The casts assume the component is an ActivityComponentImpl2 whose singleton holder
            // factory is a HolderFactory3 around a ProfileComponentProvider; any other shape
            // throws ClassCastException.
            IconSet iconSet = ((ProfileComponentProvider) ((HolderFactory3) ((ActivityComponentImpl2) component).singletonComponent.holderFactory).provider).get();
            dialog.iconFactory = new PlaybackIconMap(iconSet);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
        // The clone uses a bufp built from the parent inflater and this fragment as its context,
        // so the views it inflates receive that context.
        bufp hostInfo = new bufp(inflater, this);
        return inflater.cloneInContext(hostInfo);
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path does not check that the existing wrapper belongs
        // to the attaching context.
        super.onAttach(context);

        boolean d = this.contextWrapper == null;
        if (d) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextWrapperEnabled = ComponentContexts.isComponentContext(super.getContext());
        }
        getNext().ensureInjected();

        if (!this.injected) {
            this.injected = true;
            Object component = this.getNext().getValue();
            WebViewDialogFragment dialog = (WebViewDialogFragment) this;
            IconSet iconSet = ((ProfileComponentProvider) ((HolderFactory3) ((ActivityComponentImpl2) component).singletonComponent.holderFactory).provider).get();
            dialog.iconFactory = new PlaybackIconMap(iconSet);
        }
    }
}
