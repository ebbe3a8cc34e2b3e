/*
 * Holds one subscription from the KeyStore and replaces it on request. createActions and
 * onStateChanged each dispose the current subscription before asking the store for a new one, so
 * this object holds at most one; onDestroy disposes it. The constructor registers the holder with
 * the lifecycle registry, so lifecycle callbacks start from then on.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class ResourceHolder implements ComponentLifecycle, ActionSource, DefaultLifecycleObserver {
    private final LifecycleRegistry lifecycle;
    private Disposable subscription;
    private final KeyStore disposableFactory;

    public ResourceHolder(KeyStore keyStore, LifecycleRegistry states) {
        // A null keyStore throws here rather than on first use.
        keyStore.getClass();
        this.disposableFactory = keyStore;
        this.lifecycle = states;
        // Starting from EmptyDisposable lets dispose be called before any real subscription exists.
        this.subscription = EmptyDisposable.INSTANCE;
        // Fields are assigned before registering, so any callback fired during addObserver sees
        // them set.
        states.addObserver(this);
    }

    @Override
    public final void onCreate(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        this.subscription.dispose();
    }

    @Override
    public final void onStart(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStateStreams) {
        // Disposing first keeps the old subscription from living past its replacement.
        this.subscription.dispose();
        Disposable observeKey = this.disposableFactory.observeKey();
        this.subscription = observeKey;
        // Returns the new subscription in a one-element list; a null from observeKey throws with a
        // message naming index 0.
        Object[] objArr = new Object[1];
        objArr[0] = observeKey;
        int i = 0;
        while (i <= 0) {
            if (objArr[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
            i++;
        }
        return ImmutableList.copyOf(objArr);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onStateChanged(LifecycleState lifecycleState) {
        // Same swap as createActions, without returning the new subscription.
        this.subscription.dispose();
        this.subscription = this.disposableFactory.observeKey();
    }

    @Override
    public final void onDetach() {
    }

    @Override
    public final void onEventDispatched(LifecycleEvent lifecycleEvent) {
    }

    @Override
    public final void onReset() {
    }
}
