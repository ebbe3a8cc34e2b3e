package com.google.android.libraries.youtube.common.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.google.common.base.Supplier;

import unnamed.BatteryMonitor;

/**
 * Supplies the battery level as a fraction (level over scale, -1 when unknown) from the sticky
 * battery-changed broadcast. Written from its one user, BatteryMonitor, which keeps it memoized as
 * its levelSupplier; no body of it appears in the tree.
 */
public final class BatteryStatus$$ExternalSyntheticLambda1 implements Supplier {
    public final Context f$0;

    public BatteryStatus$$ExternalSyntheticLambda1(Context context) {
        this.f$0 = context;
    }

    @Override
    public final Object get() {
        Intent intent = ContextCompat.registerReceiver(this.f$0, null,
                new IntentFilter("android.intent.action.BATTERY_CHANGED"),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        Bundle extras = intent == null ? null : intent.getExtras();
        return extras == null ? -1.0f : BatteryMonitor.getBatteryFraction(extras);
    }
}
