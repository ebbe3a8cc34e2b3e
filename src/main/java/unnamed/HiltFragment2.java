/*
 * Fragment base that wraps its host context once and hands that wrapper out from getContext and
 * through the layout inflater. It also injects dependencies on first attach. Both onAttach
 * variants create the wrapper lazily and call inject, which runs the component's injection only
 * once. The injection casts this to SettingsFragment, so only that subclass can use this base.
 * Reattaching to an activity other than the wrapper's throws, because such fragments must not be
 * retained.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class HiltFragment2 extends BaseUnpluggedFragment {
    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    private boolean componentInjected = false;

    public HiltFragment2() {
    }

    @Override
    public final void inject() {
        if (!this.componentInjected) {
            this.componentInjected = true;
            Object component = this.componentManager().generatedComponent();
            SettingsFragment fragment = (SettingsFragment) this;
            ((ActivityComponentImpl2) component).injectPaymentFragment(fragment);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null when there is no base context and the flag from shouldReturnWrapper is
        // unset; otherwise it returns the one cached wrapper.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        } else {
            if (this.contextWrapper == null) {
                this.contextWrapper = new bufp(super.getContext(), this);
                this.contextInjected = ContextFixFlags.shouldReturnWrapper(super.getContext());
            }

            return this.contextWrapper;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper means this is the first attach, which always passes the check.
        boolean sameActivity = contextWrapper == null || WindowUtils.findActivity(contextWrapper) == activity;
        Object[] formatArgs = new Object[0];
        if (!sameActivity) {
            throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", formatArgs));
        } else {
            if (this.contextWrapper == null) {
                this.contextWrapper = new bufp(super.getContext(), this);
                this.contextInjected = ContextFixFlags.shouldReturnWrapper(super.getContext());
            }

            this.inject();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a bufp built from the original inflater and this fragment, so
        // views inflated through it see that context.
        return inflater.cloneInContext(new bufp(inflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextInjected = ContextFixFlags.shouldReturnWrapper(super.getContext());
        }

        this.inject();
    }
}
