/*
 * Adds the same lazy context wrapping and one-time injection to a route chooser fragment. Either
 * onAttach overload builds a bufp context wrapper if none exists, then calls inject. inject casts
 * this to CastRouteChooserDialogFragment and passes it to the ActivityComponentImpl obtained from
 * getNext. getContext returns null until a base context exists, unless the flag from
 * GetContextFix.isDisabled has been set.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class HiltFragment3 extends RouteChooserFragmentBase {
    private ContextWrapper contextWrapper;
    /**
     * Set from GetContextFix.isDisabled when the wrapper is built; true lets getContext return the
     * wrapper after the base context is null.
     */
    private boolean isHiltContext;
    private boolean injected;

    public HiltFragment3() {
        isHiltContext = false;
        injected = false;
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !isHiltContext) {
            return null;
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            isHiltContext = GetContextFix.isDisabled(super.getContext());
        }
        return contextWrapper;
    }

    @Override
    protected final void inject() {
        // Both onAttach overloads call this method, and the flag keeps injection to one run.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) getNext().getValue()).injectWatchNextFragment(
                    (CastRouteChooserDialogFragment) this);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Re-attaching to a different activity than the one behind the cached wrapper is rejected.
        if (contextWrapper != null && ComponentManager.findActivity(contextWrapper) != activity) {
            throw new IllegalStateException(String.format(
                    "onAttach called multiple times with different Context! Hilt Fragments"
                            + " should not be retained.",
                    new Object[0]));
        }
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            isHiltContext = GetContextFix.isDisabled(super.getContext());
        }
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context wrapped around the original inflater and this fragment.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (contextWrapper == null) {
            contextWrapper = new bufp(super.getContext(), this);
            isHiltContext = GetContextFix.isDisabled(super.getContext());
        }
        inject();
    }
}
