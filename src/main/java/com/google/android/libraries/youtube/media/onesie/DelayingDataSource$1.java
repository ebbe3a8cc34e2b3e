/*
 * Reports the round-trip time of the connection held by a ConnectionHolder as a Lazy value
 * labelled "bandaidConnectionRtt", falling back to -1 when no usable figure exists.
 */
package com.google.android.libraries.youtube.media.onesie;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.Connection;
import unnamed.ConnectionHolder;
import unnamed.ConnectionStats;

public class DelayingDataSource$1 extends Lazy {
    /**
     * Read only inside compute, so the connection present at that moment is used.
     */
    final ConnectionHolder owner;

    public DelayingDataSource$1(final ConnectionHolder owner) {
        super("bandaidConnectionRtt");
        this.owner = owner;
    }

    /** Yields the connection's positive RTT, or -1 when none is known. */
    @Override
    public final Object compute() {
        final Connection connection = this.owner.connection;
        // Sentinel returned when the connection, its stats or a positive rtt is absent.
        final Integer value = -1;
        if (connection != null) {
            final ConnectionStats stats = connection.getStats();
            if (stats != null) {
                final int rtt = stats.rtt;
                // Zero counts as unknown, so an rtt of 0 yields -1.
                if (rtt > 0) {
                    return rtt;
                }
            }
        }
        return value;
    }
}
