/*
 * Abstract fragment base that wraps its context and layout inflater in bufp instances tied to this
 * fragment. It uses the same attach rules as ComponentFragment but has no component manager step.
 * Each onAttach overload builds the wrapper once and then calls inject. The base inject throws, so
 * subclasses override it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class ContextBaseFragment extends UnpluggedBaseFragment {
    private ContextWrapper contextWrapper10;
    /**
     * Set from buds.a when the wrapper is made. While true, getContext returns the wrapper even
     * without a base context.
     */
    private boolean contextAttached4;

    @Override
    public void inject() {
        throw null;
    }

    public ContextBaseFragment() {
        this.contextAttached4 = false;
    }

    @Override
    public Context getContext() {
        // Null only before any base context exists and before an attach was recorded.
        if (super.getContext() == null && !this.contextAttached4) {
            return null;
        } else {
            if (this.contextWrapper10 == null) {
                Context context = super.getContext();
                this.contextWrapper10 = new bufp(context, this);
                this.contextAttached4 = buds.a(super.getContext());
            }

            return this.contextWrapper10;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // True when no wrapper exists yet or the existing one was built for this activity;
        // otherwise the attach is rejected.
        boolean contextAtt = this.contextWrapper10 == null || ComponentManager.findActivity(this.contextWrapper10) == activity;
        Object[] objArr = new Object[0];
        if (!contextAtt) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        // Built only once; later attaches reuse the same wrapper.
        if (this.contextWrapper10 == null) {
            Context context = super.getContext();
            this.contextWrapper10 = new bufp(context, this);
            this.contextAttached4 = buds.a(super.getContext());
        }

        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater o = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a bufp context made from the inflater and this fragment.
        return o.cloneInContext(new bufp(o, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The Context overload skips the activity check and only creates the wrapper if missing.
        if (this.contextWrapper10 == null) {
            Context context2 = super.getContext();
            this.contextWrapper10 = new bufp(context2, this);
            this.contextAttached4 = buds.a(super.getContext());
        }

        this.inject();
    }
}
