/*
 * Supplies a time in microseconds: the clock state's base time plus its tolerance, converted from
 * milliseconds. For example, a base of 5,000,000 µs with a 250 ms tolerance gives 5,250,000.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.ClockState;

public final class Factories$$ExternalSyntheticLambda5 implements Supplier {
    public final ClockState clockState;

    public Factories$$ExternalSyntheticLambda5(ClockState clockState) {
        this.clockState = clockState;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        ClockState clockState = this.clockState;
        long j = clockState.baseUs;
        // Long.MAX_VALUE is returned unchanged rather than having the tolerance added to it.
        if (j == Long.MAX_VALUE) {
            return Long.MAX_VALUE;
        }
        return Long.valueOf(j + TimeUnit.MILLISECONDS.toMicros(clockState.toleranceMs));
    }
}
