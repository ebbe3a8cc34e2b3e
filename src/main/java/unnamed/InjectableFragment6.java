/*
 * Base for WebDestinationFragment that wires it to its component. getContext and both onAttach
 * overloads create a bufp context wrapper on first use. inject and both onAttach overloads, once
 * per instance, cast this to WebDestinationFragment and pass it to the activity component's
 * injectWebDestinationFragment. The layout inflater is cloned into a bufp around the parent
 * inflater.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class InjectableFragment6 extends UnpluggedBaseFragment {

    /**
     * Built on first use and kept; the Activity overload of onAttach uses its activity to detect a
     * reattach to a different activity.
     */
    private ContextWrapper contextWrapper;

    private boolean contextWrapperEnabled = false;

    /**
     * Shared by inject and both onAttach overloads, so whichever runs first performs the injection
     * and the others then do nothing.
     */
    private boolean injected = false;

    public InjectableFragment6() {
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            Object component = this.getNext().getValue();
            // The cast assumes this instance is a WebDestinationFragment; any other subclass
            // throws ClassCastException.
            WebDestinationFragment destinationFragment = (WebDestinationFragment) this;
            ((ActivityComponentImpl2) component).injectWebDestinationFragment(destinationFragment);
        }
    }

    @Override
    public final Context getContext() {
        Context con = super.getContext();
        Object result = null;
        // With no base context and contextWrapperEnabled false, this returns null without creating
        // a wrapper.
        if (con != null || this.contextWrapperEnabled) {
            if (this.contextWrapper == null) {
                con = super.getContext();
                result = new bufp(con, this);
                this.contextWrapper = (ContextWrapper) result;
                con = super.getContext();
                // Records whether the get-context fix is disabled, which keeps the
                // wrapper available after detach.
                boolean contextYieldingFalse = buds.a(con);
                this.contextWrapperEnabled = contextYieldingFalse;
            }
            result = this.contextWrapper;
        }
        return (Context) result;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        Context actContext = null;
        boolean b = this.contextWrapper == null;
        // A first attach has no wrapper, so it skips the activity comparison and passes.
        if (!b) {
            ContextWrapper context = this.contextWrapper;
            actContext = ComponentManager.findActivity(context);
            b = actContext == activity;
        }

        Object[] dst = new Object[0];
        boolean c = b;
        // Throws when the wrapper was built for a different activity than the one attaching now,
        // that is, when the same fragment instance is attached under a new activity.
        if (!(c)) {
            Object[] args = dst;
            String message = "onAttach called multiple times with different Context! Hilt Fragments should not be retained.";
            throw new IllegalStateException(String.format(message, args));
        }

        boolean d = this.contextWrapper == null;
        if (d) {
            Context context = super.getContext();
            this.contextWrapper = new bufp(context, this);
            context = super.getContext();
            boolean contextYieldingFalse = buds.a(context);
            this.contextWrapperEnabled = contextYieldingFalse;
        }
        // Injection happens here rather than waiting for inject, so fields are set before the
        // subclass's own attach logic continues.
        boolean e = this.injected;
        if (!e) {
            this.injected = true;
            Object component = this.getNext().getValue();
            WebDestinationFragment stateFrag = (WebDestinationFragment) this;
            ((ActivityComponentImpl2) component).injectWebDestinationFragment(stateFrag);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle paramBundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(paramBundle);
        // The cloned inflater gets a bufp built from the parent inflater and this fragment as its
        // context, so views inflated through it see that context.
        bufp hostInfo = new bufp(inflater, this);
        return inflater.cloneInContext(hostInfo);
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this path makes no activity comparison before reusing an
        // existing wrapper.
        super.onAttach(context);

        boolean d = this.contextWrapper == null;
        if (d) {
            Context con = super.getContext();

            this.contextWrapper = new bufp(con, this);
            con = super.getContext();

            boolean contextYieldingFalse = buds.a(con);
            this.contextWrapperEnabled = contextYieldingFalse;
        }

        boolean e = this.injected;
        if (!e) {
            this.injected = true;
            Object component = this.getNext().getValue();
            WebDestinationFragment destFrag = (WebDestinationFragment) this;
            ((ActivityComponentImpl2) component).injectWebDestinationFragment(destFrag);
        }
    }
}
