/*
 * Registers priority 0 with a shared PriorityTracker while held and withdraws it when released, so
 * each toggle adds at most one entry.
 */
package unnamed;

final class WakeLockToggle {
    public final Object lock;
    public final PriorityTracker wakeLockManager;
    public boolean held;

    public WakeLockToggle(PriorityTracker wakeLockManager) {
        this.lock = new Object();
        this.wakeLockManager = wakeLockManager;
    }

    final void setHeld(boolean held) {
        synchronized (this.lock) {
            // Only transitions touch the tracker; setting the same value again changes nothing
            // there. This toggle's lock is always taken before the tracker's lock.
            boolean wasHeld = this.held;
            if (held) {
                if (!wasHeld) {
                    PriorityTracker manager = this.wakeLockManager;
                    synchronized (manager.lock) {
                        manager.priorities.add(0);
                        manager.highestPriority = Math.max(manager.highestPriority, 0);
                    }
                }
            } else if (wasHeld) {
                this.wakeLockManager.removePriority(0);
            }

            this.held = held;
        }
    }
}
