/*
 * Base for MainFragment that wraps the fragment's context and injects its dependencies when it is
 * attached. Both onAttach overloads build the context wrapper lazily and then call inject; the
 * injected flag stops repeated attaches from injecting twice. The Activity overload also rejects a
 * second attach to a different activity. getContext hands out the wrapper rather than the raw
 * context, and onGetLayoutInflater clones the inflater into a new bufp context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

abstract class InjectableFragment7 extends UnpluggedBaseFragment {
    private ContextWrapper contextWrapper;
    private boolean contextInjected = false;
    private boolean injected = false;

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            // The component from getNext() must be an ActivityComponentImpl2 and this object a
            // MainFragment, or the casts throw ClassCastException.
            Object component = getNext().getValue();
            MainFragment mainFragment = (MainFragment) this;
            ((ActivityComponentImpl2) component).injectWatchFragment(mainFragment);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no base context and contextInjected is still false;
        // otherwise the wrapper is built on first use and reused.
        if (super.getContext() == null) {
            if (!this.contextInjected) {
                return null;
            }
        }
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextInjected = buds.a(super.getContext());
        }
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        boolean z = contextWrapper == null;
        // An existing wrapper whose activity differs from the new one means a second attach to
        // another host, which throws instead of keeping the old wrapper.
        if (z || ComponentManager.findActivity(contextWrapper) == activity) {
            if (this.contextWrapper == null) {
                this.contextWrapper = new bufp(super.getContext(), this);
                this.contextInjected = buds.a(super.getContext());
            }
            inject();
            return;
        }
        throw new IllegalStateException(
                String.format("onAttach called multiple times with different Context! Hilt Fragments should not be retained.",
                        new Object[0]));
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(new bufp(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (this.contextWrapper == null) {
            this.contextWrapper = new bufp(super.getContext(), this);
            this.contextInjected = buds.a(super.getContext());
        }
        inject();
    }
}
