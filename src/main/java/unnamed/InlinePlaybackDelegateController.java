/*
 * Finds the state source registered for a view and returns its snapshot, and also keeps a weak set
 * of views updated by event code. The delegate map is created on first use. An experiment flag
 * decides whether it is keyed by View in a WeakHashMap or by identity hash in a ConcurrentHashMap,
 * and weakKeys records that choice for getDelegate. getDelegate tries a direct key hit first, then
 * scans the entries for a related view, and returns an error observable when nothing matches.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class InlinePlaybackDelegateController {
    /**
     * Weak keys let collected views drop out without being removed explicitly. The synchronized
     * wrapper guards add and remove.
     */
    private final Set trackedViews = DesugarCollections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
    public final Scheduler2 dispatcher;
    Map delegates;
    private final RenderNextClient settings;
    /**
     * Set inside getDelegates. getDelegate reads it only after calling getDelegates, so it always
     * matches the kind of map that was built.
     */
    public boolean weakKeys;

    public InlinePlaybackDelegateController(Scheduler2 scheduler2, RenderNextClient renderNextClient) {
        this.dispatcher = scheduler2;
        this.settings = renderNextClient;
    }

    /**
     * Depth-first search of view and its descendants for one whose System.identityHashCode equals
     * i. A view that is not a ViewGroup ends that branch.
     */
    private static boolean hasViewWithIdentityHash(View view, int i) {
        if (System.identityHashCode(view) == i) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        for (int i2 = 0; i2 < childCount; i2++) {
            if (hasViewWithIdentityHash(viewGroup.getChildAt(i2), i)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Code 2 adds the view, but only when z is true. Code 4 removes it. Every other code leaves
     * the set unchanged.
     */
    private final void updateTrackedViews(View view, int i, boolean z) {
        if (i != 2) {
            if (i == 4) {
                this.trackedViews.remove(view);
            }
        } else if (z) {
            this.trackedViews.add(view);
        }
    }

    /** Lazily creates the delegate map: keyed weakly by view or by identity hash, depending on a flag. */
    public final synchronized Map getDelegates() {
        // Because the method is synchronized, concurrent first calls build the map only once.
        // After that, delegates and weakKeys stay fixed.
        if (this.delegates == null) {
            FlagValues holder = this.settings;
            if (holder.startOffset + 9 >= 0) {
                boolean z2 = Flags.state.enabled;
            }
            boolean z3 = Flags.state.enabled;
            ConfigSource experimentSnapshot = holder.snapshot;
            boolean z = false;
            // With no snapshot, no entry for the flag, or an entry whose value case is not 1, the
            // flag counts as false and the identity-hash map is used.
            if (experimentSnapshot != null) {
                ExperimentConfig flagValues = experimentSnapshot.getConfig().experimentConfig;
                if (flagValues == null) {
                    flagValues = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag experimentSnapshotAndroidGel = flagValues.flags.get(45818634L);
                if (experimentSnapshotAndroidGel != null && experimentSnapshotAndroidGel.valueCase == 1) {
                    z = ((Boolean) experimentSnapshotAndroidGel.value).booleanValue();
                }
            }
            this.weakKeys = z;
            // WeakHashMap is not thread-safe on its own, so it gets the synchronized wrapper.
            // ConcurrentHashMap needs none.
            if (z) {
                this.delegates = DesugarCollections.synchronizedMap(new WeakHashMap());
            } else {
                this.delegates = new ConcurrentHashMap();
            }
        }
        return this.delegates;
    }

    public final bvjr getDelegate(View view, int i, boolean z) {
        Map delegates = getDelegates();
        if (this.weakKeys) {
            // Fast path: the requested view is itself a key.
            ElementsStateSource elementsStateSource = (ElementsStateSource) delegates.get(view);
            if (elementsStateSource != null) {
                updateTrackedViews(view, i, z);
                return elementsStateSource.getSnapshot();
            }
            // Holding the wrapper's lock is what iteration over a synchronized map's entry set
            // requires.
            synchronized (delegates) {
                for (Map.Entry entry : (Set<Map.Entry>) delegates.entrySet()) {
                    Object key = entry.getKey();
                    if (key instanceof View) {
                        View view2 = (View) key;
                        // Walks upward from each registered view through its parents, so a match
                        // means the requested view is that registered view or one of its
                        // ancestors. Example: C is registered and its parent is P; getDelegate(P)
                        // matches because the walk from C reaches P.
                        while (view2 != null) {
                            if (view2.equals(view)) {
                                if (entry.getKey() instanceof View) {
                                    updateTrackedViews((View) entry.getKey(), i, z);
                                } else {
                                    updateTrackedViews(view, i, z);
                                }
                                return ((ElementsStateSource) entry.getValue()).getSnapshot();
                            }
                            ViewParent parent = view2.getParent();
                            view2 = parent instanceof View ? (View) parent : null;
                        }
                    }
                }
            }
            return new ErrorObservable(new IllegalArgumentException("InlinePlaybackDelegateController called with unregistered view."));
        }
        // In identity mode the keys are identity hashes, so a direct hit means this exact view was
        // registered.
        ElementsStateSource elementsStateSource2 = (ElementsStateSource) delegates.get(Integer.valueOf(System.identityHashCode(view)));
        if (elementsStateSource2 != null) {
            updateTrackedViews(view, i, z);
            return elementsStateSource2.getSnapshot();
        }
        synchronized (delegates) {
            for (Map.Entry entry2 : (Set<Map.Entry>) delegates.entrySet()) {
                // Here the search goes downward instead. An entry matches only if its source
                // isReady and the requested view, or one of its descendants, has the key's
                // identity hash. Example: the key is C's hash; getDelegate(P) searches P's
                // subtree, finds C and returns that entry's snapshot.
                if (((ElementsStateSource) entry2.getValue()).isReady() && (entry2.getKey() instanceof Integer) && hasViewWithIdentityHash(view, ((Integer) entry2.getKey()).intValue())) {
                    updateTrackedViews(view, i, z);
                    return ((ElementsStateSource) entry2.getValue()).getSnapshot();
                }
            }
        }
        // An unknown view is reported by returning an error observable, not by throwing.
        return new ErrorObservable(new IllegalArgumentException("InlinePlaybackDelegateController called with unregistered view."));
    }
}
