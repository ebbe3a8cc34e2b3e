/*
 * Keeps per-state subscriber lists in concurrent maps. addListener and addObserver append a
 * callback or observer to the list of each named state, creating that list on first use, and
 * removeListener sweeps every list in all three maps. addAllStatesListener reuses addListener with
 * AppStates.ALL_EXCEPT_NONE, so it never registers for NONE. The lists are copy-on-write, so
 * adding or removing while another thread iterates a list does not disturb that iteration.
 */
package unnamed;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.CoroutineContext;

public final class AppStateRegistry implements AppStateManager {
    private final ConcurrentHashMap<AppState, CopyOnWriteArrayList<AppStateObserver>> observersByState =
            new ConcurrentHashMap<>();
    private final ConcurrentHashMap<AppState, CopyOnWriteArrayList<AppStateCallback>> listenersByState =
            new ConcurrentHashMap<>();
    private final ConcurrentHashMap<AppState, CopyOnWriteArrayList<AppStateListener>> subscriptions =
            new ConcurrentHashMap<>();
    private volatile AppState currentState = AppState.NONE;

    public AppStateRegistry(CoroutineScope scope, CoroutineContext mainContext, CoroutineContext ioContext,
                            TimeSource clock, Provider lifecycleProvider,
                            Provider analyticsProvider, Provider configProvider) {
        // Allocated but never stored.
        new ConcurrentHashMap<>();
    }

    @Override
    public void addListener(AppStateCallback appStateListener, AppState... appStates) {
        // An empty appStates array registers nothing; a state repeated in the array is harmless
        // because addIfAbsent finds the listener already present on the second pass.
        for (AppState state : appStates) {
            // computeIfAbsent creates the list atomically, so two threads adding the first
            // listener for a state share one list rather than one replacing the other's.
            CopyOnWriteArrayList<AppStateCallback> listeners =
                listenersByState.computeIfAbsent(state, k -> new CopyOnWriteArrayList<>());
            // addIfAbsent compares with equals, so adding the same callback twice for a state
            // leaves a single entry.
            listeners.addIfAbsent(appStateListener);
        }
    }

    @Override
    public void addAllStatesListener(AppStateCallback appStateListener) {
        addListener(appStateListener, AppStates.ALL_EXCEPT_NONE);
    }

    @Override
    public void removeListener(AppStateListener appStateListener) {
        // Removal matches by equals across every state, and a list emptied here stays in its map
        // rather than being removed.
        for (CopyOnWriteArrayList<AppStateCallback> listeners : listenersByState.values()) {
            listeners.remove(appStateListener);
        }
        for (CopyOnWriteArrayList<AppStateObserver> observers : observersByState.values()) {
            observers.remove(appStateListener);
        }
        for (CopyOnWriteArrayList<AppStateListener> subs : subscriptions.values()) {
            subs.remove(appStateListener);
        }
    }

    @Override
    public void addObserver(AppStateObserver appStateObserver, AppState... appStates) {
        for (AppState state : appStates) {
            CopyOnWriteArrayList<AppStateObserver> observers =
                observersByState.computeIfAbsent(state, k -> new CopyOnWriteArrayList<>());
            // As in addListener, the same observer added twice for a state is kept once.
            observers.addIfAbsent(appStateObserver);
        }
    }
}
