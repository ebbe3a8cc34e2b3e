/*
 * Starts an asynchronous storage-info load on each get and returns a future for the transformed
 * result. The provider supplies both the executor and the source. The source's load future is
 * wrapped so that a StorageInfoException is replaced through StorageInfoFallback.
 * StorageInfoTransform then runs on the executor, and a StorageInfoListener is attached to the
 * final future.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.BaseFuture;
import unnamed.ExecutorUtil;
import unnamed.FallbackFuture;
import unnamed.StorageInfoException;
import unnamed.StorageInfoFallback;
import unnamed.StorageInfoListener;
import unnamed.StorageInfoProvider;
import unnamed.StorageInfoSource;
import unnamed.StorageInfoTransform;

public final /* synthetic */ class StorageInfoHandler$$ExternalSyntheticLambda5
        implements Supplier {
    public final StorageInfoProvider provider;

    public StorageInfoHandler$$ExternalSyntheticLambda5(StorageInfoProvider provider) {
        this.provider =
                provider;
    }

    @Override
    public final Object get() {
        StorageInfoProvider provider = this.provider;
        // Both suppliers are queried on every call, so each load uses whatever executor and source
        // they return at that moment.
        ListeningScheduledExecutorService scheduler = (ListeningScheduledExecutorService) provider.executorSupplier.get();
        if (scheduler != null) {
            StorageInfoSource source = (StorageInfoSource) provider.sourceSupplier.get();
            if (source != null) {
                final Executor executor = scheduler;
                ListenableFuture future = source.load();
                // Falls back when loading fails with StorageInfoException.
                FallbackFuture catching = new FallbackFuture(future, StorageInfoException.class, new StorageInfoFallback());
                BaseFuture catchingBase = catching;
                Executor inline = MoreExecutors.directExecutor();
                // The fallback wrapper runs only once it is registered as a listener on the load
                // future. A direct executor is used as is; any other executor is wrapped so
                // execution goes through ExecutorUtil.executeOrFail together with the wrapper.
                future.addListener(catching,
                        executor == inline ? executor : command -> ExecutorUtil.executeOrFail(executor, catchingBase, command));
                StorageInfoTransform transform = new StorageInfoTransform(provider);
                ListenableFuture transformed = Futures.transform(catching, transform, executor);
                // The listener holds the same future it is attached to and runs on the executor
                // after the transform finishes.
                transformed.addListener(new StorageInfoListener(transformed), executor);
                return transformed;
            }
        }
        // A null executor or source reaches throw null, which raises a NullPointerException
        // instead of returning.
        throw null;
    }
}
