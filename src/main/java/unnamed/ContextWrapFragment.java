/*
 * Gives this fragment a wrapping context and layout inflater built from the host context and the
 * fragment itself, and runs inject() on every attach. The wrapper is created lazily, the first
 * time getContext or either onAttach overload needs it. contextInitialized stores the result of
 * buds.a on the host context at that moment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ContextWrapFragment extends RecyclerViewFragment {
    private ContextWrapper componentContext;
    private boolean contextInitialized = false;

    public ContextWrapFragment() {
    }

    @Override
    public Context getContext() {
        // Before any attach, with no host context and no wrapper yet, null is returned; once
        // contextInitialized is true, the cached wrapper is returned even without a host context.
        if (super.getContext() == null && !contextInitialized) {
            return null;
        } else {
            if (componentContext == null) {
                componentContext = new bufp(super.getContext(), this);
                contextInitialized = buds.a(super.getContext());
            }
            return componentContext;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A repeat attach must map, via ComponentManager.findActivity, to the same activity the wrapper was built for.
        boolean check = wrapper == null || ComponentManager.findActivity(wrapper) == activity;
        Object[] args = new Object[0];
        if (!check) {
            // A reattach to a different activity is refused, because the cached wrapper was built
            // for the earlier one.
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", args));
        }

        if (componentContext == null) {
            componentContext = new bufp(super.getContext(), this);
            contextInitialized = buds.a(super.getContext());

        }
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps a clone of the parent's inflater, so views inflated through it get a
        // context tied to this fragment.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (componentContext == null) {
            componentContext = new bufp(super.getContext(), this);
            contextInitialized = buds.a(super.getContext());
        }

        // inject runs only after the wrapper exists, on every attach.
        inject();
    }
}
