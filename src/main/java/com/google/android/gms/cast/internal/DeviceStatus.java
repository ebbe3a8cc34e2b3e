package com.google.android.gms.cast.internal;

import com.google.android.gms.cast.ApplicationMetadata;
import com.google.android.gms.cast.EqualizerSettings;

/**
 * A cast device's state as its listeners receive it: volume (a), muted (b), active input state
 * (c), the running application (d), standby state (e), equalizer settings (f) and a second level
 * (g) that the listeners only test for NaN.
 */
public final class DeviceStatus {
    public final double a;
    public final boolean b;
    public final int c;
    public final ApplicationMetadata d;
    public final int e;
    public final EqualizerSettings f;
    public final double g;

    public DeviceStatus(double volume, boolean muted, int activeInputState,
            ApplicationMetadata applicationMetadata, int standbyState,
            EqualizerSettings equalizerSettings, double level) {
        this.a = volume;
        this.b = muted;
        this.c = activeInputState;
        this.d = applicationMetadata;
        this.e = standbyState;
        this.f = equalizerSettings;
        this.g = level;
    }
}
