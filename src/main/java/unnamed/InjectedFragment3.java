/*
 * Wraps the fragment's base context in a component-aware wrapper and injects this fragment, cast
 * to CancelFragment, through the component returned by getNext(). inject and both onAttach
 * overloads share the injected flag, so whichever runs first does the injection and later calls do
 * nothing. getContext and the attach paths build the wrapper on first need and cache it in
 * componentContext. onGetLayoutInflater instead makes a new wrapper on every call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectedFragment3 extends ComponentFragment {

    private ContextWrapper componentContext;
    private boolean contextWrapperNeedsActivity;
    private boolean injected;

    public InjectedFragment3() {
        this.contextWrapperNeedsActivity = false;
        this.injected = false;
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Both casts below require the component to be an ActivityComponentImpl2 and this
            // instance a CancelFragment, or a ClassCastException is thrown.
            Object component = this.getNext().getValue();
            CancelFragment fragment = (CancelFragment) this;
            ((ActivityComponentImpl2) component).injectCancelFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // Returns null only while there is no base context and the cached wrapper was not marked
        // as needing an activity; otherwise the wrapper is built once and reused.
        if (super.getContext() == null && !this.contextWrapperNeedsActivity) {
            wrapper = null;
        } else {
            if (this.componentContext == null) {
                Context context = super.getContext();
                this.componentContext = new bufp(context, this);
                // Remembered so that getContext keeps returning the wrapper, even without a base
                // context, whenever ContextUtils reported that the context needs an activity.
                this.contextWrapperNeedsActivity = ContextUtils.needsActivity(super.getContext());
            }

            wrapper = this.componentContext;
        }

        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeated attach is accepted only when the cached wrapper unwraps to this same
        // activity. A different activity throws, since the cached wrapper was built from the
        // earlier context.
        if (this.componentContext == null || ContextWrappers.unwrapActivity(this.componentContext) == activity) {
            if (this.componentContext == null) {
                Context context = super.getContext();
                this.componentContext = new bufp(context, this);
                this.contextWrapperNeedsActivity = ContextUtils.needsActivity(super.getContext());
            }

            if (!this.injected) {
                this.injected = true;
                Object component = this.getNext().getValue();
                CancelFragment fragment = (CancelFragment) this;
                ((ActivityComponentImpl2) component).injectCancelFragment(fragment);
            }

        } else {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", new Object[0]));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater around a new wrapper, so views inflated through it see the
        // wrapped context; this wrapper is not stored in componentContext.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.componentContext == null) {
            Context baseContext = super.getContext();
            this.componentContext = new bufp(baseContext, this);
            this.contextWrapperNeedsActivity = ContextUtils.needsActivity(super.getContext());
        }

        if (!this.injected) {
            this.injected = true;
            Object component = this.getNext().getValue();
            CancelFragment fragment = (CancelFragment) this;
            ((ActivityComponentImpl2) component).injectCancelFragment(fragment);
        }

    }
}
