/*
 * Fragment base that wraps its context lazily and injects itself once from an activity-level
 * component. getContext, both onAttach overloads and onGetLayoutInflater build wrapper objects as
 * needed. inject and both onAttach overloads share the componentInjected flag, so whichever runs
 * first does the injection and later calls do nothing. The instance must really be a
 * DvrPickerFragment and the component an ActivityComponentImpl2, or the casts throw
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class DvrPickerInjectableFragment extends CollapsingHeaderBrowseTabContainerFragment {
    /**
     * Set from buds.a when the wrapper is built; while it is false, getContext returns null
     * whenever the base context is null.
     */
    private boolean injected2 = false;

    private ContextWrapper contextWrapper;

    private boolean componentInjected = false;

    public DvrPickerInjectableFragment() {
    }

    @Override
    public final void inject() {
        if (!componentInjected) {
            componentInjected = true;
            Object component = getNext().getValue();
            DvrPickerFragment fragment = (DvrPickerFragment) this;
            ((ActivityComponentImpl2) component).injectSearchResults(fragment);
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !injected2) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected2 = buds.a(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean z = true;
        // A wrapper that already exists must resolve to this same activity; with no wrapper yet,
        // any activity passes, and attaching again to the same activity is allowed.
        if (!(contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity)) {
            z = false;
        }
        if (!z) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected2 = buds.a(super.getContext());
        }
        if (!componentInjected) {
            componentInjected = true;
            Object component = getNext().getValue();
            DvrPickerFragment fragment = (DvrPickerFragment) this;
            ((ActivityComponentImpl2) component).injectSearchResults(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Returns a copy of the parent inflater bound to a new bufp around it, so views inflated
        // here get that context rather than the parent's.
        return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            injected2 = buds.a(super.getContext());
        }
        if (!componentInjected) {
            componentInjected = true;
            Object component = getNext().getValue();
            DvrPickerFragment fragment = (DvrPickerFragment) this;
            ((ActivityComponentImpl2) component).injectSearchResults(fragment);
        }
    }
}
