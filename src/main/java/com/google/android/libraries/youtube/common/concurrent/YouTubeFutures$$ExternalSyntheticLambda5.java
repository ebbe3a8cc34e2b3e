/*
 * Supplier that returns a new MainThreadExecutor on every get call and keeps no state between
 * calls.
 */
package com.google.android.libraries.youtube.common.concurrent;

import com.google.common.base.Supplier;

import unnamed.MainThreadExecutor;
import unnamed.StartupConstants;

public final class YouTubeFutures$$ExternalSyntheticLambda5 implements Supplier {
    public final Object get() {
        Object executor = StartupConstants.VALUE;
        return new MainThreadExecutor();
    }
}
