/*
 * Dialog fragment base that wraps its context and injects itself into the activity component when
 * attached. Both onAttach overloads, and getContext, create the context wrapper once and record
 * whether the get-context fix is disabled. onAttach then calls ensureInjected on the component
 * manager and, once per instance, passes this fragment, cast to InjectableFragment, to
 * injectLiveFragment. getValue and getDefaultViewModelProviderFactory both read from components
 * reached through this fragment, and layout inflaters are cloned around a new bufp.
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

class InjectableFragmentBase extends DialogFragment implements ComponentHost2 {
    /**
     * Volatile so that the double-checked creation in getNext publishes the manager to other
     * threads only once it is built.
     */
    private volatile ComponentManager cachedComponentManager;
    private final Object componentLock = new Object();
    /**
     * Keeps injectLiveFragment to one call per instance, even if both onAttach overloads run.
     */
    private boolean injected = false;
    /**
     * While false, getContext returns null whenever the fragment has no context; once set,
     * getContext falls through and builds or returns the wrapper.
     */
    private boolean disableGetContextFix = false;

    private ContextWrapper contextWrapper;

    public InjectableFragmentBase() {
        super();
    }

    @Override
    public final Object getValue() {
        return getNext().getValue();
    }


    @Override
    public final Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContextFix = FragmentContextUtils.shouldDisableGetContextFix(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // requireNonNull makes a null default factory fail here with NullPointerException rather
        // than later inside ViewModelFactory.
        ViewModelProvider.Factory defaultResolver = super.getDefaultViewModelProviderFactory();
        ViewModelComponent component =
                ((ViewModelEntryPoint) EntryPointAccessors.get(
                        this, ViewModelEntryPoint.class))
                        .getComponent();
        return new ViewModelFactory(
                component.keyMap,
                Objects.requireNonNull(defaultResolver),
                component.componentBuilder);
    }

    @Override
    public final ComponentManager getNext() {
        // The field is checked once without the lock and again inside it, so concurrent callers
        // share a single ComponentManager.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = new ComponentManager(this);
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        // Having no wrapper yet counts as a match; otherwise the activity found from the wrapper
        // must be the one now attaching.
        boolean sameContext = wrapper == null || ComponentManager.findActivity(wrapper) == activity;

        Object[] formatArgs = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContextFix = FragmentContextUtils.shouldDisableGetContextFix(super.getContext());
        }
        // ensureInjected runs on every attach; only the member injection below is guarded by
        // injected.
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            Object generatedComponent = getNext().getValue();
            ((ActivityComponentImpl2) generatedComponent).injectLiveFragment(((InjectableFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each call clones the inflater with a new bufp built from the inflater and this fragment.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // This is the same one-time wrapper setup as in the Activity overload, but without the
        // check for a different activity.
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            disableGetContextFix = FragmentContextUtils.shouldDisableGetContextFix(super.getContext());
        }
        getNext().ensureInjected();
        if (!injected) {
            injected = true;
            Object generatedComponent = getNext().getValue();
            ((ActivityComponentImpl2) generatedComponent).injectLiveFragment(
                    ((InjectableFragment) this));
        }
    }
}
