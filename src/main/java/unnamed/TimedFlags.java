/*
 * Immutable Instant with two flags, which decides whether a sync is fresh.
 */
package unnamed;

import j$.time.Instant;

final class TimedFlags {
    final Instant timestamp;
    final boolean isActive;
    final boolean isPending;

    public TimedFlags(Instant timestamp, boolean isActive, boolean isPending) {
        // A null timestamp throws NullPointerException here.
        timestamp.getClass();
        this.timestamp = timestamp;
        this.isActive = isActive;
        this.isPending = isPending;
    }
}
