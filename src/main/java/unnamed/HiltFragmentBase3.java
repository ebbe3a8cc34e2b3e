/*
 * Fragment base that wraps its context in a bufp and has an ActivityComponentImpl2 inject it as an
 * UnpluggedFragment. The wrapper is created lazily, by getContext or by either onAttach overload.
 * injected13 ensures that inject and the two onAttach overloads inject at most once, whichever of
 * them runs first. onAttach(Activity) also throws if the wrapped context resolves to an activity
 * other than the one being attached. Each layout inflater handed out is a clone whose context is a
 * bufp built around the parent inflater.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragmentBase3 extends UnpluggedBaseFragment {
    /**
     * Created once and then reused; it is only built while it is still null.
     */
    private ContextWrapper wrappedContext;
    /**
     * Holds the result of buds.a for the base context, stored when the wrapper is created. While
     * it is true, getContext keeps returning the wrapper even after the base context becomes null.
     */
    private boolean contextWrapped;
    /**
     * Ensures the component injects this fragment at most once.
     */
    private boolean injected13;
    
    public HiltFragmentBase3() {
        super();
        this.contextWrapped = false;
        this.injected13 = false;
    }

    @Override
    public final void inject() {
        if (!this.injected13) {
            this.injected13 = true;
            Object component = this.getNext().getValue();
            // The concrete instance must be an UnpluggedFragment for this cast to pass.
            UnpluggedFragment fragment = (UnpluggedFragment) this;
            ((ActivityComponentImpl2) component).injectNotificationsFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        ContextWrapper wrapper;
        // With no base context and the flag unset, getContext returns null instead of building a
        // wrapper.
        if (super.getContext() == null && !this.contextWrapped) {
            wrapper = null;
        } else {
            if (this.wrappedContext == null) {
                Context res = super.getContext();
                this.wrappedContext = new bufp(res, this);
                this.contextWrapped = buds.a(super.getContext());
            }
            wrapper = this.wrappedContext;
        }
        return wrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapped = this.wrappedContext;
        // A null wrapper counts as a match, so the first attach passes this check.
        boolean sameContext = wrapped == null || WindowUtils.findActivity(wrapped) == activity;
        Object[] args = new Object[0];
        if (!sameContext) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                    args));
        }
        // Lazy creation works as in getContext, so the wrapper exists before injection runs.
        if (this.wrappedContext == null) {
            Context context = super.getContext();
            this.wrappedContext = new bufp(context, this);
            this.contextWrapped = buds.a(super.getContext());
        }
        if (!this.injected13) {
            this.injected13 = true;
            final Object component = this.getNext().getValue();
            ((ActivityComponentImpl2) component).injectNotificationsFragment((UnpluggedFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        final LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // A new bufp is built on every call, and the cloned inflater uses it as its context.
        return layoutInflater.cloneInContext(new bufp(layoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads repeat the wrapper and injection steps; the null check and the
        // flag make a second pass do nothing.
        if (this.wrappedContext == null) {
            final Context context2 = super.getContext();
            this.wrappedContext = new bufp(context2, this);
            this.contextWrapped = buds.a(super.getContext());
        }

        if (!this.injected13) {
            this.injected13 = true;
            final Object value = this.getNext().getValue();
            ((ActivityComponentImpl2) value).injectNotificationsFragment((UnpluggedFragment) this);
        }
    }
}
