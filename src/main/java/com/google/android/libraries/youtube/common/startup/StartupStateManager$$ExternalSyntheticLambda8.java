/*
 * Supplies the process start time as a Duration on the elapsed-realtime clock, cached in the
 * shared ElapsedTimer so later calls return the same stored value.
 */
package com.google.android.libraries.youtube.common.startup;

import com.google.common.base.Supplier;

import j$.time.Duration;

import unnamed.ElapsedTimer;

public final class StartupStateManager$$ExternalSyntheticLambda8 implements Supplier {
    public final ElapsedTimer timer;

    public StartupStateManager$$ExternalSyntheticLambda8(ElapsedTimer timer) {
        this.timer = timer;
    }

    @Override
    public final Object get() {
        ElapsedTimer elapsedTimer = this.timer;
        // Lazily records the process start time on first access.
        if (elapsedTimer.elapsed == Duration.ZERO) {
            // Duration.ZERO means "not yet set", so a stored start time of exactly zero would be
            // read again on every call.
            elapsedTimer.elapsed = Duration.ofMillis(android.os.Process.getStartElapsedRealtime());
        }
        return elapsedTimer.elapsed;
    }
}
