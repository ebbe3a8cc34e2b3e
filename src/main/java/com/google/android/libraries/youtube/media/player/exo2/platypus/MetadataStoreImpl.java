/*
 * Implements MetadataStore as a key-to-bytes view over a backing data store that holds one
 * metadata proto. A read loads the whole proto and hands it to a callback that extracts one key. A
 * write sends the backing store an update function that adds the key. The read result arrives
 * asynchronously, through a future callback that runs inside a tracing span.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.android.libraries.youtube.media.interfaces.MetadataStore;
import com.google.android.libraries.youtube.media.interfaces.MetadataStoreCallbacks;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

import unnamed.BackingDataStore;
import unnamed.CallbackExecutors;
import unnamed.ErrorAwareConsumer;
import unnamed.FutureCallbackAdapter;
import com.google.common.util.concurrent.Futures;
import unnamed.TraceContext;
import unnamed.TraceState;
import unnamed.TracedFutureCallback;
import unnamed.TaskWrapper;
import unnamed.RootTrace;
import unnamed.TraceSpan;
import unnamed.NoopTrace;
import unnamed.TraceRegistry;

public class MetadataStoreImpl extends MetadataStore {
    private final BackingDataStore backingStore;

    public MetadataStoreImpl(BackingDataStore backingStore) {
        this.backingStore = backingStore;
    }

    @Override
    public final void readDataAsync(String key, MetadataStoreCallbacks callbacks) {
        // A null callbacks object leaves nobody to receive the result, so no read is started.
        if (callbacks == null) {
            return;
        }
        // readData yields a future of the whole metadata proto; the key is applied only when that
        // future completes.
        ListenableFuture metadataData = backingStore.readData();
        MetadataStoreImpl$$ExternalSyntheticLambda1 metadataStoreImpl$$ExternalSyntheticLambda1 = new MetadataStoreImpl$$ExternalSyntheticLambda1(key, callbacks);
        Executor executor = CallbackExecutors.callbackExecutor;
        Executor directExecutor = MoreExecutors.directExecutor();
        ErrorAwareConsumer failureHandler = CallbackExecutors.defaultFailureHandler;
        // Wraps the key lookup callback together with the default failure handler.
        FutureCallbackAdapter callback = new FutureCallbackAdapter(metadataStoreImpl$$ExternalSyntheticLambda1, null, failureHandler);
        long traceTime = TaskWrapper.baseTime;
        // Run the callback inside the current trace, starting a new one if there is none.
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentTrace = traceState.currentSpan;
        TraceSpan trace = currentTrace == null || currentTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(trace, callback);
        // directExecutor runs the callback on the thread that completes the future, or at once on
        // this thread if the future is already done.
        Futures.addCallback(metadataData, tracedCallback, directExecutor);
    }

    @Override
    public final void writeData(String key, byte[] value) {
        // The change is not applied here; the backing store runs the function against its current
        // proto.
        MetadataStoreImpl$$ExternalSyntheticLambda0 metadataStoreImpl$$ExternalSyntheticLambda0 = new MetadataStoreImpl$$ExternalSyntheticLambda0(key, value);
        backingStore.updateData(metadataStoreImpl$$ExternalSyntheticLambda0);
    }
}
