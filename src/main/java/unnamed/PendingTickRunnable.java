/*
 * Logs and then drops one pending event: it reads the step and its start and end times stored
 * under its key in the owner's pendingEvents map, passes them to the owner's logTick, and removes
 * the key.
 */
package unnamed;

import android.util.Pair;

import j$.util.concurrent.ConcurrentHashMap;

public final class PendingTickRunnable implements Runnable {

    public final ExperimentEventDispatcher owner;
    public final String key;

    public PendingTickRunnable(ExperimentEventDispatcher owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        ExperimentEventDispatcher owner = this.owner;
        ConcurrentHashMap pendingEvents = owner.pendingEvents;
        String key = this.key;
        // Each entry has the shape Pair(step, Pair(start, end)); the key must still be present,
        // otherwise get returns null and reading first throws NullPointerException.
        BaseNamedStep step = (BaseNamedStep) ((Pair) pendingEvents.get(key)).first;
        long start = (Long) ((Pair) ((Pair) pendingEvents.get(key)).second).first;
        long end = (Long) ((Pair) ((Pair) pendingEvents.get(key)).second).second;
        owner.logTick(owner.tickLogger, step, start, end);
        // Removal comes after logging, so if logTick throws, the entry stays in the map.
        pendingEvents.remove(key);
    }
}
