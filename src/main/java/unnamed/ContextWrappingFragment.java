/*
 * Logging fragment base that wraps its context and layout inflater in bufp instances tied to this
 * fragment. Each onAttach overload creates the wrapper the first time and then calls inject. The
 * Activity overload first rejects an attach to an activity other than the one the wrapper was
 * built for. getContext returns null until there is a base context or an attach was recorded.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class ContextWrappingFragment extends InteractionLoggingFragment {
    private ContextWrapper contextWrapper2;
    /**
     * Set from buds.a when the wrapper is created. Once true, getContext returns the wrapper
     * without a base context.
     */
    private boolean contextAttached2;

    @Override
    public void inject() {
        throw null;
    }

    public ContextWrappingFragment() {
        this.contextAttached2 = false;
    }

    @Override
    public Context getContext() {
        ContextWrapper contextWrapper;
        // Null only when there is neither a base context nor a recorded attach.
        if (super.getContext() == null && !this.contextAttached2) {
            contextWrapper = null;
        } else {
            if (this.contextWrapper2 == null) {
                Context context = super.getContext();
                this.contextWrapper2 = new bufp(context, this);
                this.contextAttached2 = buds.a(super.getContext());
            }
            contextWrapper = this.contextWrapper2;
        }
        return contextWrapper;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes when no wrapper exists yet or the wrapper resolves to this same activity.
        boolean contextEquals = this.contextWrapper2 == null || ComponentManager.findActivity(this.contextWrapper2) == activity;
        Object[] objArr = new Object[0];
        if (!contextEquals) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
        }
        // The wrapper is made once and shared by getContext and both attach paths.
        if (this.contextWrapper2 == null) {
            Context context = super.getContext();
            this.contextWrapper2 = new bufp(context, this);
            this.contextAttached2 = buds.a(super.getContext());
        }

        this.inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater so views inflated by this fragment use a bufp context.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same lazy creation as the Activity overload, without the activity check.
        if (this.contextWrapper2 == null) {
            Context context2 = super.getContext();
            this.contextWrapper2 = new bufp(context2, this);
            this.contextAttached2 = buds.a(super.getContext());
        }

        this.inject();
    }

}
