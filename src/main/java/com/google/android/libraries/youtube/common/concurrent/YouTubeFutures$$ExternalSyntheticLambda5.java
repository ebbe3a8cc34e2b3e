package com.google.android.libraries.youtube.common.concurrent;

import com.google.common.base.Supplier;

import java.util.concurrent.Executor;

import unnamed.MainThreadExecutor;
import unnamed.FutureExecutors;

public final class YouTubeFutures$$ExternalSyntheticLambda5 implements Supplier {
    /**
     * Each call returns a new MainThreadExecutor built without arguments.
     */
    public final Object get() {
        Executor executor = FutureExecutors.foregroundNotificationProvider;
        return new MainThreadExecutor();
    }
}
