/*
 * Dialog fragment base that owns a lazily built ComponentManager, wraps its context and layout
 * inflater in bufp objects tied to itself, and injects its members once through the manager's
 * component. Each onAttach overload builds the context wrapper, calls ensureInjected and then
 * injects, and the injected flag keeps injection to a single run even if both overloads run for
 * one attach. getValue and getNext expose the manager and its value. The view model factory
 * combines the superclass default with a factory map and default arguments fetched through an
 * entry point on this fragment.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;

import androidx.lifecycle.ViewModelProvider;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import java.util.Map;
import java.util.Objects;

class HiltMenuDialogFragment extends DialogFragment implements ComponentHost2 {
    // The ComponentManager for this Fragment.
    private volatile ComponentManager componentManager;

    // Lock guarding the lazy creation of the component manager.
    private final Object componentLock = new Object();

    // Whether the injector has been injected.
    private boolean injected = false;

    // The ContextWrapper for this Fragment, initialized lazily.
    private ContextWrapper contextWrapper;

    // When set, getContext() keeps returning the wrapper even while the base context is null.
    private boolean disableGetContext = false;

    public HiltMenuDialogFragment() {
    }

    @Override
    public final Object getValue() {
        // Forwards to the manager, which getNext creates on first use.
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // Before attach the base context is null, so null is returned unless the flag is set.
        // Afterwards the wrapper is built once and the same instance is returned on every call.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireNonNull below throws NullPointerException if the superclass returns no default
        // factory.
        ViewModelProvider.Factory defaultProviderFactory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryConfig hiltSettings =
                ((ViewModelEntryPoint)
                        EntryPointAccessors.get(
                                this, ViewModelEntryPoint.class))
                        .getFactoryConfig();
        Map factories =
                hiltSettings.factoryMap;
        return new HiltViewModelFactory(factories, Objects.requireNonNull(defaultProviderFactory), hiltSettings.defaultArgs);
    }

    @Override
    public final ComponentManager getNext() {
        // Double-checked locking: the volatile field lets the unlocked fast path see a fully built
        // manager, and the second check inside the lock stops two threads from each creating one.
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
        ContextWrapper wrapper = contextWrapper;
        // A null wrapper means this is the first attach. A wrapper whose activity differs from the
        // new one means the fragment outlived its old activity, and that case throws rather than
        // reusing the old wrapper.
        boolean validContext = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        if (!validContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
        getNext().ensureInjected();
        // Members are injected only on the first attach.
        if (!injected) {
            injected = true;
            // The casts need the component to be an ActivityComponentImpl2 and this instance to be
            // an UnpluggedBottomSheet2 at runtime; otherwise a ClassCastException is thrown.
            Object component = getNext().getValue();
            ((ActivityComponentImpl2) component).injectPlaylistFragment((UnpluggedBottomSheet2) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views inflated through the returned inflater get a bufp context built from the parent
        // inflater and this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        // Does the same wrapper setup and injection as the Activity overload but skips the
        // activity check. The flag is set before injecting, so whichever overload runs first does
        // the injection.
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContext = GetContextFix.isDisabled(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            Object component = getNext().getValue();
            ((ActivityComponentImpl2) component).injectPlaylistFragment((UnpluggedBottomSheet2) this);
        }
    }
}
