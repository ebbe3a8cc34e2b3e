/*
 * Produces a future for this device's remote id, with an experiment flag in the current config
 * choosing the path. With the flag on, it connects through the session source and transforms the
 * result with SessionIdCallback. With the flag off, it starts from the "remote_id" preference and
 * transforms it with RemoteIdCallback, which gets the SecureRandom and the preferences. Both
 * callbacks run on DirectExecutor.INSTANCE inside a trace span, and a result that is not yet done
 * is handed back as a WrappedFuture.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.SharedPreferences;

import com.google.common.util.concurrent.ListenableFuture;

import java.security.SecureRandom;

import javax.inject.Provider;

public final class RemoteIdFutureProvider implements Provider2 {
    private final UntypedValueSupplier preferencesProvider;
    private final UntypedValueSupplier randomProvider;
    private final InjectProvider configResultProvider;
    private final UntypedValueSupplier sessionSourceProvider;

    public RemoteIdFutureProvider(UntypedValueSupplier preferencesProvider, UntypedValueSupplier randomProvider, InjectProvider configResultProvider, UntypedValueSupplier sessionSourceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.randomProvider = randomProvider;
        this.configResultProvider = configResultProvider;
        this.sessionSourceProvider = sessionSourceProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferencesProvider.get();
        SecureRandom secureRandom = (SecureRandom) this.randomProvider.get();
        // configResultProvider must be a DelegatingProvider with its delegate set; otherwise get()
        // throws IllegalStateException before any future is made.
        InjectProvider delegate = ((DelegatingProvider) this.configResultProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ConfigResult configResult = (ConfigResult) delegate.get();
        Provider provider = this.sessionSourceProvider;
        // Missing experiment protos fall back to their DEFAULT instances, so the flag can always
        // be read and a null never reaches the enabled check.
        ExperimentConfigProto configProto = configResult.getConfig().experiments;
        if (configProto == null) {
            configProto = ExperimentConfigProto.DEFAULT;
        }
        ExperimentFlags experimentFlags = configProto.flags;
        if (experimentFlags == null) {
            experimentFlags = ExperimentFlags.DEFAULT_INSTANCE;
        }
        LogMetadataKey defaultLevel = LoggingConstants.DEFAULT_LEVEL;
        ListenableFuture future;
        if (experimentFlags.enabled) {
            // The session source is fetched from its supplier once here and its supplier is also
            // handed to SessionIdCallback.
            ListenableFuture connect = ((SessionSource) provider.get()).connect(null);
            SessionIdCallback sessionIdCallback = new SessionIdCallback(secureRandom, provider);
            long taskId = TaskWrapper.ID;
            // Run the callback within the current trace span, creating one when none is active.
            TraceState traceState = (TraceState) TraceContext.current.get();
            TraceSpan span = traceState.span;
            // NoopTrace.INSTANCE counts as having no span, the same as null, so both lead to a new
            // root span.
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ContextPropagatingCallback tracedCallback = new ContextPropagatingCallback(activeSpan, sessionIdCallback);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            ListenableFuture afterFuture = Futures.transform(connect, tracedCallback, directExecutor);
            future = afterFuture;
            // A transform that has already completed is returned as is; otherwise a WrappedFuture
            // is registered as a listener on it and returned in its place.
            if (!future.isDone()) {
                WrappedFuture wrappedFuture = new WrappedFuture(future);
                future.addListener(wrappedFuture, directExecutor);
                future = wrappedFuture;
            }
        } else {
            // A missing key gives "", so on that path RemoteIdCallback receives "" rather than
            // null.
            String string = sharedPreferences.getString("remote_id", "");
            // Both branches yield an already-completed future, so the transform that follows
            // starts from a finished input.
            ListenableFuture immediateFuture = string == null ? Futures.immediateFuture(null) : Futures.immediateFuture(string);
            ListenableFutureAdapter listenableFutureAdapter = new ListenableFutureAdapter(immediateFuture);
            RemoteIdCallback remoteIdCallback = new RemoteIdCallback(secureRandom, sharedPreferences);
            DirectExecutor directExecutor = DirectExecutor.INSTANCE;
            long taskId = TaskWrapper.ID;
            // Run the callback within the current trace span, creating one when none is active.
            TraceState traceState = (TraceState) TraceContext.current.get();
            TraceSpan span = traceState.span;
            TraceSpan activeSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
            ListenableFuture sourceFuture = listenableFutureAdapter.delegate;
            ContextPropagatingCallback tracedCallback = new ContextPropagatingCallback(activeSpan, remoteIdCallback);
            ListenableFuture afterFuture = Futures.transform(sourceFuture, tracedCallback, directExecutor);
            ListenableFutureAdapter resultAdapter = new ListenableFutureAdapter(afterFuture);
            ListenableFuture resultFuture = resultAdapter.delegate;
            // Unlike the flag-on path, the adapter rather than the raw transform is returned, and
            // when not done the listener is added to the inner future while the WrappedFuture
            // wraps the adapter.
            if (resultFuture.isDone()) {
                future = resultAdapter;
            } else {
                WrappedFuture wrappedFuture = new WrappedFuture(resultAdapter);
                future = wrappedFuture;
                resultFuture.addListener(wrappedFuture, directExecutor);
            }
        }
        return future;
    }
}
