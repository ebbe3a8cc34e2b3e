/*
 * Gives a DialogFragment Hilt-style injection: it lazily builds one ComponentManager, wraps its
 * context and layout inflater in bufp objects, and sends ViewModel creation through a
 * HiltViewModelFactory. Either onAttach overload creates the context wrapper if it is absent,
 * calls ensureInjected on the component manager, then injects this instance once through the
 * ActivityComponentImpl2 that the manager's getValue returns. The injected flag is the only guard
 * against repeat injection across both overloads. Injection casts this to SeamlessSignInDialog, so
 * an instance of any other type fails with ClassCastException on attach.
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

class HiltComponentFragment2
        extends DialogFragment
        implements ComponentHost2 {
    /**
     * Built on first attach or first getContext call and reused afterwards; the Activity overload
     * of onAttach checks it against the new activity.
     */
    private ContextWrapper contextWrapper;
    /**
     * Set from GetContextFix.isDisabled when the wrapper is built; when true, getContext keeps
     * returning the wrapper even after the base context has become null.
     */
    private boolean contextWrapperReady;
    /**
     * Volatile so that the double-checked locking in getNext publishes a fully built manager to
     * other threads.
     */
    private volatile ComponentManager componentManager;
    private final Object componentLock;
    private boolean injected;

    public HiltComponentFragment2() {
        contextWrapperReady = false;
        componentLock = new Object();
        injected = false;
    }

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }

    @Override
    public final Context getContext() {
        // With no base context and the flag unset there is nothing to wrap, so null is returned
        // instead of a wrapper around null.
        if (super.getContext() == null && !contextWrapperReady) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            contextWrapperReady = GetContextFix.isDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped so that ViewModels listed in the entry point's factoryMap
        // are built by injection; requireNonNull throws if the base factory is null.
        ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
        ViewModelFactoryConfig component =
                ((ViewModelEntryPoint) EntryPointAccessors.get(this, ViewModelEntryPoint.class)).getFactoryConfig();
        Map providers = component.factoryMap;
        return new HiltViewModelFactory(providers, Objects.requireNonNull(factory), component.defaultArgs);
    }

    @Override
    public final ComponentManager getNext() {
        if (componentManager == null) {
            synchronized (componentLock) {
                // This second check, made inside the lock, stops two threads that both saw null
                // from creating separate managers.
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
        // A fragment re-attached to a different activity from the one behind its cached wrapper
        // fails fast here.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            contextWrapperReady = GetContextFix.isDisabled(super.getContext());
        }
        getNext().ensureInjected();
        // Both onAttach overloads reach this step, and the flag keeps member injection to a single
        // run.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl2) getNext().getValue()).injectDownloadFragment(
                    (SeamlessSignInDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone binds inflated views to a bufp built from the original inflater and this
        // fragment, rather than to the bare host context.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload only builds the wrapper when it is missing and does not compare
        // activities.
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            contextWrapperReady = GetContextFix.isDisabled(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl2) getNext().getValue()).injectDownloadFragment(
                    (SeamlessSignInDialog) this);
        }
    }
}
