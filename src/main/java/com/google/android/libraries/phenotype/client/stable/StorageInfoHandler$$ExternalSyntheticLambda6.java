/*
 * Schedules a DelayedStorageTask on the supplied scheduler on each get and returns the resulting
 * scheduled future.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.base.Supplier;

import java.util.concurrent.TimeUnit;

import unnamed.DelayedStorageTask;

public final /* synthetic */ class StorageInfoHandler$$ExternalSyntheticLambda6
        implements Supplier {
    public final Supplier executorSupplier;

    public StorageInfoHandler$$ExternalSyntheticLambda6(Supplier supplier) {
        this.executorSupplier =
                supplier;
    }

    @Override
    public final Object get() {
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) this.executorSupplier.get();
        if (scheduler != null) {
            // The delay is 10000 ms, i.e. ten seconds, and each call schedules a new task.
            return scheduler.schedule(new DelayedStorageTask(), 10000L, TimeUnit.MILLISECONDS);
        }
        // A null scheduler ends in a NullPointerException from throw null.
        throw null;
    }
}
