/*
 * Fans out request-started and request-finished events to two groups of listeners: a static set
 * resolved lazily from an injected Provider, and dynamic listeners added and removed at runtime.
 * Each broadcast dispatches to the static set first, then the dynamic set, and logs any exception
 * a listener throws instead of passing it on. Actions given to runWhenListenersActive are queued
 * until the first new dynamic finished listener arrives. runPendingActions then runs and clears
 * the queue under the pendingActions lock, which also guards the dynamicListenerAdded flag.
 */
package com.google.android.libraries.youtube.net.listener;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.SetsKt;

public final class NetEventNotifierImpl
        implements EventNotifier, RequestFinishedEventPublisher, RequestStartedEventPublisher, ListenerActivation {
    private static final NetEventNotifierImpl$Companion Companion = new NetEventNotifierImpl$Companion(null);
    @Deprecated
    public static final String TAG = "NetEventNotifierImpl";
    /**
     * Copy-on-write iteration gives each broadcast a snapshot, so adds and removes made during a
     * broadcast take effect on the next one.
     */
    private final CopyOnWriteArraySet dynamicRequestFinishedListeners;
    /**
     * Set once, by the first new dynamic finished listener, and never cleared; read and written
     * only while holding the pendingActions lock.
     */
    private boolean dynamicListenerAdded;
    private final CopyOnWriteArraySet dynamicRequestStartedListeners;
    private final Lazy resolvedStaticRequestFinishedListenersLazy;
    private final Lazy resolvedStaticRequestStartedListenersLazy;

    private final Provider staticRequestFinishedListenersProvider;
    private final Provider staticRequestStartedListenersProvider;
    private final List pendingActions;

    public NetEventNotifierImpl(
            final Provider staticRequestFinishedListenersProvider,
            final Provider staticRequestStartedListenersProvider
    ) {
        this.staticRequestFinishedListenersProvider = staticRequestFinishedListenersProvider;
        this.staticRequestStartedListenersProvider = staticRequestStartedListenersProvider;
        this.dynamicRequestFinishedListeners = new CopyOnWriteArraySet();
        // SYNCHRONIZED: the provider is called at most once, even under concurrent first access.
        this.resolvedStaticRequestFinishedListenersLazy = LazyKt.lazy(
                LazyThreadSafetyMode.SYNCHRONIZED,
                () -> resolvedStaticRequestFinishedListenersLazy$lambda$0(this)
        );
        this.dynamicRequestStartedListeners = new CopyOnWriteArraySet();
        // PUBLICATION: racing threads may each call the provider, but only the first result is
        // kept.
        this.resolvedStaticRequestStartedListenersLazy = LazyKt.lazy(
                LazyThreadSafetyMode.PUBLICATION,
                () -> resolvedStaticRequestStartedListenersLazy$lambda$0(
                        this
                )
        );
        // Actions deferred by runWhenListenersActive; the list also serves as the lock for itself
        // and dynamicListenerAdded.
        this.pendingActions = (List) (new ArrayList());
    }

    private final void dispatchToRequestFinishedListener(
            final RequestFinishedListener requestFinishedListener,
            final RequestFinishedInfo requestFinishedInfo
    ) {
        // Catches Exception only, so an Error from a listener still propagates and ends the
        // broadcast.
        try {
            requestFinishedListener.onRequestFinished(requestFinishedInfo);
        } catch (java.lang.Exception e) {
            Log.e("NetEventNotifierImpl", "RequestFinishedListener threw exception", e);
        }
    }

    private final void dispatchToRequestStartedListener(
            final RequestStartedListener requestStartedListener,
            final RequestStartedInfo requestStartedInfo
    ) {
        // Catches Throwable, so even an Error from one listener does not stop the remaining
        // dispatches.
        try {
            requestStartedListener.onRequestStarted(requestStartedInfo);
        } catch (Throwable e) {
            Log.e("NetEventNotifierImpl", "RequestStartedListener threw exception", e);
        }
    }

    private final Set getResolvedStaticRequestFinishedListeners() {
        return (Set) this.resolvedStaticRequestFinishedListenersLazy.getValue();
    }

    private final Set getResolvedStaticRequestStartedListeners() {
        return (Set) this.resolvedStaticRequestStartedListenersLazy.getValue();
    }

    // Reports listeners as present until the static set has been resolved.
    private final boolean hasRequestFinishedListeners() {
        // Example: with no dynamic listeners and a provider yielding an empty set, the first call
        // returns true and the broadcast resolves the set; later calls return false and broadcasts
        // are skipped.
        return !this.dynamicRequestFinishedListeners.isEmpty() ||
                !this.resolvedStaticRequestFinishedListenersLazy.isInitialized() ||
                !((Set) this.getResolvedStaticRequestFinishedListeners()).isEmpty();
    }

    static final Set resolvedStaticRequestFinishedListenersLazy$lambda$0(NetEventNotifierImpl notifier) {
        Set listeners;
        // A failing provider yields an empty set, which the lazy caches, so the provider is not
        // retried.
        try {
            listeners = (Set) notifier.staticRequestFinishedListenersProvider.get();
        } catch (java.lang.Exception e) {
            Log.e("NetEventNotifierImpl", "Failed to instantiate static RequestFinishedListeners from Provider", e);
            listeners = SetsKt.emptySet();
        }
        return listeners;
    }

    static final Set resolvedStaticRequestStartedListenersLazy$lambda$0(NetEventNotifierImpl notifier) {
        Set listeners;
        try {
            listeners = (Set) notifier.staticRequestStartedListenersProvider.get();
        } catch (Throwable e) {
            Log.e("NetEventNotifierImpl", "Failed to instantiate static RequestStartedListeners from Provider", e);
            listeners = SetsKt.emptySet();
        }
        return listeners;
    }

    private final void runAction(final Runnable runnable) {
        try {
            runnable.run();
        } catch (java.lang.Exception e) {
            Log.e("NetEventNotifierImpl", "Pending action threw exception", e);
        }
    }

    private final void runPendingActions() {
        List lock = this.pendingActions;
        synchronized (lock) {
            // Runs at most once. Setting the flag before iterating means a reentrant
            // runWhenListenersActive call runs its action immediately instead of appending to the
            // list being iterated.
            if (!this.dynamicListenerAdded) {
                this.dynamicListenerAdded = true;
                Iterator iterator = this.pendingActions.iterator();
                while (iterator.hasNext()) {
                    // Actions run while the lock is held, so a concurrent runWhenListenersActive
                    // waits until they finish.
                    this.runAction((Runnable) iterator.next());
                }
                this.pendingActions.clear();
            }
        }
    }

    @Override
    public void addRequestFinishedListener(RequestFinishedListener listener) {
        // Only a listener not already in the set releases pending actions; re-adding an existing
        // one does not.
        if (this.dynamicRequestFinishedListeners.add(listener)) {
            this.runPendingActions();
        }
    }

    @Override
    public void addRequestStartedListener(RequestStartedListener listener) {
        // Unlike the finished variant, adding a started listener never releases pending actions.
        this.dynamicRequestStartedListeners.add(listener);
    }

    @Override
    public void broadcastRequestFinished(RequestFinishedInfo info) {
        // Static listeners are dispatched first, then dynamic ones; a listener present in both
        // sets receives the event twice.
        if (this.hasRequestFinishedListeners()) {
            Iterator iterator = ((Set) this.getResolvedStaticRequestFinishedListeners()).iterator();
            while (iterator.hasNext()) {
                this.dispatchToRequestFinishedListener((RequestFinishedListener) iterator.next(), info);
            }
            iterator = (Iterator) this.dynamicRequestFinishedListeners.iterator();
            while (iterator.hasNext()) {
                this.dispatchToRequestFinishedListener((RequestFinishedListener) iterator.next(), info);
            }
        }
    }

    @Override
    public void broadcastRequestStarted(RequestStartedInfo info) {
        if (this.hasRequestStartedListeners()) {
            Iterator iterator = ((Set) this.getResolvedStaticRequestStartedListeners()).iterator();
            while (iterator.hasNext()) {
                this.dispatchToRequestStartedListener((RequestStartedListener) iterator.next(), info);
            }
            iterator = (Iterator) this.dynamicRequestStartedListeners.iterator();
            while (iterator.hasNext()) {
                this.dispatchToRequestStartedListener((RequestStartedListener) iterator.next(), info);
            }
        }
    }

    @Override
    public boolean hasRequestStartedListeners() {
        // True until the static started set is resolved; the next broadcastRequestStarted forces
        // that resolution.
        return !this.dynamicRequestStartedListeners.isEmpty() ||
                !this.resolvedStaticRequestStartedListenersLazy.isInitialized() ||
                !((Set) this.getResolvedStaticRequestStartedListeners()).isEmpty();
    }

    @Override
    public void removeRequestFinishedListener(RequestFinishedListener listener) {
        // Removal leaves dynamicListenerAdded set, so queued actions are not held back again.
        this.dynamicRequestFinishedListeners.remove(listener);
    }

    @Override
    public void removeRequestStartedListener(RequestStartedListener listener) {
        this.dynamicRequestStartedListeners.remove(listener);
    }

    @Override
    public void runWhenListenersActive(Runnable action) {
        // Forces resolution of the static finished set; a non-empty set runs the action at once,
        // bypassing the queue.
        if (this.getResolvedStaticRequestFinishedListeners()
                .isEmpty()) {
            List lock = this.pendingActions;
            synchronized(lock) {
                // Checked under the lock, so an action cannot be queued after runPendingActions
                // has drained the list.
                if (!this.dynamicListenerAdded) {
                    this.pendingActions.add(action);
                    return;
                }
            }
        }
        this.runAction(action);
    }
}
