/*
 * AsyncFunction that, given an AccountIdentity, removes the stored incognito visitor id, clears a
 * string field in the session's data store, and returns the future from refreshing that identity.
 * The data-store update is submitted through the store handle's TaskSequencer. Its result is
 * mapped and then passed to a consumer that ignores it, and both steps are wrapped in the current
 * trace. The returned future does not depend on that update.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.AsyncFunction;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.libraries.youtube.account.identity.AccountIdentity;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.function.Function;

public final class ClearVisitorIdAndRefresh implements AsyncFunction {
    public final IncognitoAccountStore store;

    public ClearVisitorIdAndRefresh(IncognitoAccountStore incognitoAccountStore) {
        this.store = incognitoAccountStore;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        IncognitoAccountStore incognitoAccountStore = this.store;
        AccountIdentity identity = (AccountIdentity) o;
        // The visitor-id key is removed before the data-store update and the refresh are started.
        incognitoAccountStore.prefs.edit().remove("incognito_visitor_id").apply();
        // The cast value from sessionRef must be non-null, because its dataStore is read next.
        AccountSession accountSession = (AccountSession) incognitoAccountStore.sessionRef.get();
        Function clearStringFieldFunction = new ClearStringFieldFunction();
        StoreHandle storeHandle = accountSession.dataStore;
        StoreTransform transform = value -> clearStringFieldFunction.apply(value);
        TaskSequencer sequencer = storeHandle.sequencer;
        // The update task pairs the store handle with the clearing transform, and the sequencer
        // runs it on a direct executor.
        StoreUpdateTask updateTask = new StoreUpdateTask(storeHandle, transform);
        Executor executor = MoreExecutors.directExecutor();
        ListenableFuture future = sequencer.submit(updateTask, executor);
        UpdateResultFunction resultFunction = new UpdateResultFunction();
        // Static reads that trigger class initialization.
        long marker = TraceWrappers.initToken;
        ThreadLocal threadState = TraceRegistry.current;
        // Map the result within the current trace.
        TraceState state = (TraceState) threadState.get();
        TraceSpan trace = state.currentSpan;
        // Reuse the thread's current span unless it is null or NoopTrace.INSTANCE, in which case
        // create a trace from the thread state.
        Trace currentTrace = trace == null || trace == NoopTrace.INSTANCE ? TraceFactory.createFor(state) : trace;
        ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(currentTrace, resultFunction);
        int futureToken = TransformFutureBase.initToken;
        MappingFuture mappingFuture = new MappingFuture(future, tracedFunction);
        // Registering the MappingFuture as a listener makes the mapping run on the direct executor
        // when the update completes.
        future.addListener(mappingFuture, executor);
        IgnoreVoidConsumer2 ignoreVoidConsumer = new IgnoreVoidConsumer2();
        FailureHandler failureHandler = CallbackDefaults.failureHandler;
        // Successful results go to a consumer that does nothing, and failures go to
        // CallbackDefaults.failureHandler.
        ConsumerCallback callback = new ConsumerCallback(ignoreVoidConsumer, null, failureHandler);
        ExecutionModePair modes = ExecutionMode.defaults;
        ExecutionMode primaryMode = modes.primary;
        ExecutionMode secondaryMode = modes.secondary;
        // Run the callback within the current trace.
        TraceState callbackState = (TraceState) threadState.get();
        TraceSpan callbackTrace = callbackState.currentSpan;
        // The callback chooses its span in the same way, reading the thread state again.
        Trace currentCallbackTrace = callbackTrace == null || callbackTrace == NoopTrace.INSTANCE ? TraceFactory.createFor(callbackState) : callbackTrace;
        TracedFutureCallback tracedCallback = new TracedFutureCallback(currentCallbackTrace, callback);
        Futures.addCallback(mappingFuture, tracedCallback, executor);
        // The returned future comes from refreshAccount alone and does not wait for the data-store
        // update.
        return incognitoAccountStore.refreshAccount(identity, false);
    }
}
