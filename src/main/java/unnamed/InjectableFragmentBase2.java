/*
 * Adds lazy context wrapping and one-time injection to HomeFragment2. The first attach or inject
 * call wraps the fragment's context in a bufp tied to this fragment. The component from getNext()
 * then injects this fragment as a HomeFragment. The injected6 flag limits injection to one run
 * however many times inject and the two onAttach overloads are called. The Activity overload also
 * refuses to attach to a different activity than the one the wrapper was built for.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

class InjectableFragmentBase2 extends HomeFragment2 {
    /**
     * Created on first need and then reused by getContext and both onAttach overloads.
     */
    private ContextWrapper hiltContextWrapper;
    private boolean injected6;

    /**
     * Set from buds.a on the base context whenever the wrapper is built; getContext reads it when
     * the base context is null.
     */
    private boolean contextInjected = false;

    public InjectableFragmentBase2() {
        injected6 = false;
    }

    @Override
    public final void inject() {
        if (!injected6) {
            injected6 = true;
            Object component = getNext().getValue();
            HomeFragment homeFragment = (HomeFragment) this;
            ((ActivityComponentImpl2) component).injectCreateFragment(homeFragment);
        }
    }

    /**
     * Returns null only while the base context is null and contextInjected is false; otherwise it
     * builds the wrapper if needed and returns the wrapper instead of the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            if (!contextInjected) {
                return null;
            }
        }
        if (hiltContextWrapper == null) {
            Context context = super.getContext();
            ContextWrapper contextWrapper = new bufp(context, this);
            hiltContextWrapper = contextWrapper;
            contextInjected = buds.a(super.getContext());
        }
        return hiltContextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = hiltContextWrapper;
        // Passes when no wrapper exists yet or the wrapper's activity is the one now attaching; a
        // different activity ends in IllegalStateException.
        boolean z = contextWrapper == null || ComponentManager.findActivity(contextWrapper) == activity;
        Object[] objArr = new Object[0];
        if (z) {
            if (hiltContextWrapper == null) {
                Context context = super.getContext();
                ContextWrapper contextWrapper2 = new bufp(context, this);
                hiltContextWrapper = contextWrapper2;
                contextInjected = buds.a(super.getContext());
            }
            if (!injected6) {
                injected6 = true;
                Object component = getNext().getValue();
                HomeFragment homeFragment = (HomeFragment) this;
                ((ActivityComponentImpl2) component).injectCreateFragment(homeFragment);
                return;
            }
            return;
        }
        throw new IllegalStateException(String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.", objArr));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The returned inflater is a clone bound to a new bufp built from the base inflater and
        // this fragment.
        bufp componentContextWrapper = new bufp(onGetLayoutInflater, this);
        return onGetLayoutInflater.cloneInContext(componentContextWrapper);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (hiltContextWrapper == null) {
            Context contextTemp = super.getContext();
            ContextWrapper contextWrapper = new bufp(contextTemp, this);
            hiltContextWrapper = contextWrapper;
            contextInjected = buds.a(super.getContext());
        }
        if (!injected6) {
            injected6 = true;
            Object component = getNext().getValue();
            HomeFragment homeFragment = (HomeFragment) this;
            ((ActivityComponentImpl2) component).injectCreateFragment(homeFragment);
        }
    }
}
