/*
 * Base for BrowseFragment2 that wraps its context and layout inflater in bufp instances and
 * injects itself through the activity component on attach. Both onAttach overloads create the
 * wrapper once and then call inject. inject runs only on its first call and casts this to
 * BrowseFragment2, so any other subclass fails with ClassCastException. All overrides are final,
 * so subclasses cannot change this order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class InjectedFragment2 extends UnpluggedBaseFragment {

    private ContextWrapper contextWrapper9;
    private boolean contextAttached3;
    /**
     * Set on the first inject, so later attaches do not inject again.
     */
    private boolean injected12;

    public InjectedFragment2() {}

    @Override
    public final void inject() {
        if (!this.injected12) {
            this.injected12 = true;
            Object component = getNext().getValue();
            // Hands the concrete fragment to the component, which fills its injected fields.
            BrowseFragment2 browseFragment = (BrowseFragment2) this;
            ((ActivityComponentImpl2) component).injectBrowseFragment(browseFragment);
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper contextWrapper;
        // Null only before a base context exists and before an attach was recorded.
        if (super.getContext() == null && !this.contextAttached3) {
            contextWrapper = null;
        } else {
            if (this.contextWrapper9 == null) {
                Context context = super.getContext();
                this.contextWrapper9 = new bufp(context, this);
                this.contextAttached3 = buds.a(super.getContext());
            }
            contextWrapper = this.contextWrapper9;
        }
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A wrapper tied to another activity means the instance outlived its activity, and the
        // attach is refused.
        boolean hasContextException = this.contextWrapper9 != null && ComponentManager.findActivity(this.contextWrapper9) != activity;
        Object[] arg = new Object[0];
        if (hasContextException) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", arg));
        }
        // Built on the first attach only; buds.a on the base context decides contextAttached3.
        if (this.contextWrapper9 == null) {
            Context context = super.getContext();
            this.contextWrapper9 = new bufp(context, this);
            this.contextAttached3 = buds.a(super.getContext());
        }

        this.inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a bufp context made from it and this fragment.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper9 == null) {
            Context context2 = super.getContext();
            this.contextWrapper9 = new bufp(context2, this);
            this.contextAttached3 = buds.a(super.getContext());
        }

        this.inject();
    }
}
