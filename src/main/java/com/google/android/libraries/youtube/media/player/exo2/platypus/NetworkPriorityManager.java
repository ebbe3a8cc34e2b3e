/*
 * Records whether this component has added priority 0 to a shared PriorityTracker, so that
 * repeated calls with the same value add or remove it at most once. On the add path, this object's
 * lock is taken first and then the tracker's.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.PriorityTracker;

class NetworkPriorityManager {
    public boolean highPriority;
    public final PriorityTracker networkManager;
    public final Object lock = new Object();

    public NetworkPriorityManager(PriorityTracker networkManager) {
        this.networkManager = networkManager;
    }

    // Registers or drops priority 0 with the tracker when the state changes.
    final void setHighPriority(boolean enabled) {
        synchronized (this.lock) {
            // Only a change of state touches the tracker, which keeps each add matched by one
            // remove.
            if (enabled != this.highPriority) {
                if (enabled) {
                    PriorityTracker tracker = this.networkManager;
                    synchronized (tracker.lock) {
                        tracker.priorities.add(0);
                        // highestPriority only goes up here; adding 0 raises it only if it was
                        // below 0.
                        tracker.highestPriority = Math.max(tracker.highestPriority, 0);
                    }
                } else {
                    this.networkManager.removePriority(0);
                }
            }
            this.highPriority = enabled;
        }
    }
}
