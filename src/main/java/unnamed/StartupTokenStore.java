/*
 * Keeps an in-memory token map, writes its entries into outgoing InnerTube contexts and persists a
 * filtered set of keys to a record store. The constructor reads the stored TimestampMessage once
 * and chains it through DiskTokenLoader, with LoadFailureHandler catching failures, leaving the
 * result in pendingLoad. decorateRequest checks that future, then rebuilds the request's
 * client-context settings list from the map. handleResponse updates the map from request and
 * response entries and writes the keys that pass StartupCriticalTokenFilter back to storage. Both
 * methods touch the map only inside synchronized (lock), and logFailure returns early once
 * loggingFailed is set.
 */
package unnamed;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import android.util.Log;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.Collection$_EL;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.inject.Provider;
import com.google.protobuf.Internal.ProtobufList;
import com.google.common.util.concurrent.Futures;
import com.google.protobuf.AbstractMessageLite;

public final class StartupTokenStore implements RequestContextDecorator {
    /**
     * Wraps the record store handle that the constructor reads and handleResponse writes.
     */
    private final TokenStorage tokenStore;
    /**
     * Within this class, every read and write of this map happens inside synchronized (lock).
     */
    public final Map tokens;
    public final TimeSource clock;
    public final Object lock;
    /**
     * Starts as an already-completed null future, so it is never null; the constructor replaces it
     * with the transform and then the catching future, and decorateRequest only checks and waits
     * on it.
     */
    private ListenableFuture pendingLoad;
    private final Provider errorLoggerProvider;
    /**
     * Set by the first logFailure call so that later load failures are not reported again.
     */
    private boolean loggingFailed;

    /**
     * The read and parse run synchronously here, and any exception becomes a failed future instead
     * of escaping, so a bad store does not make construction fail.
     */
    public StartupTokenStore(TimeSource clock, TokenStorage tokenStore, Provider errorLoggerProvider) {
        this.tokens = new HashMap();
        this.lock = new Object();
        this.pendingLoad = Futures.immediateFuture(null);
        this.loggingFailed = false;
        this.clock = clock;
        this.tokenStore = tokenStore;
        this.errorLoggerProvider = errorLoggerProvider;
        ListenableFuture loaded;
        try {
            RecordStoreHandle handle = tokenStore.value;
            int schemaVersion = RecordSchema.version;
            RecordStore snapshot = handle.snapshot;
            // The overflow flag and stored length use the same keys that handleResponse writes.
            boolean overflowed = snapshot.readBoolean(1073820224);
            int size = snapshot.readInt(1074475585);
            // A store marked as overflowed becomes a failed load rather than a parse of whatever
            // bytes remain.
            if (overflowed) {
                throw new ConfigException("Token store overflowed when trying to read.");
            }
            // A stored size of 0 skips the byte read and parses an empty array.
            byte[] bytes = size == 0 ? new byte[0] : snapshot.readBytes(1342186048, size);
            ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
            TimestampMessage stored = (TimestampMessage) ProtoMessage.parseFrom(TimestampMessage.DEFAULT_INSTANCE, bytes, registry);
            // A null parse result throws NullPointerException here, which the catch below turns
            // into a failed future.
            stored.getClass();
            loaded = Futures.immediateFuture(stored);
        } catch (Exception e) {
            // Overflow, parse and null errors are all captured, so the chaining below runs whether
            // or not the read succeeded.
            loaded = Futures.immediateFailedFuture(e);
        }
        // Hands the loaded tokens to the loader, then routes any failure to the failure handler.
        DiskTokenLoader loader = new DiskTokenLoader(this);
        Executor directExecutor = MoreExecutors.directExecutor();
        long traceBaseTime = TaskWrapper.baseTime;
        TraceStateLocal currentState = TraceStates.CURRENT;
        TraceState traceState = (TraceState) currentState.get();
        TraceSpan span = traceState.currentSpan;
        // The current trace span is reused; a root span is created when there is none or it is the
        // no-op trace. The failure callback below repeats this lookup.
        TraceSpan loaderSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
        ContextPropagatingCallback loaderCallback = new ContextPropagatingCallback(loaderSpan, loader);
        // loaded is already complete, so with directExecutor the loader runs on this thread before
        // the constructor returns.
        ListenableFuture futureListener = Futures.transform(loaded, loaderCallback, directExecutor);
        this.pendingLoad = futureListener;
        LoadFailureHandler failureHandler = new LoadFailureHandler(this);
        TraceState failureState = (TraceState) currentState.get();
        TraceSpan failureCurrentSpan = failureState.currentSpan;
        TraceSpan failureSpan = failureCurrentSpan == null || failureCurrentSpan == NoopTrace.INSTANCE
                ? RootTrace.createRoot(failureState) : failureCurrentSpan;
        ContextPropagatingCallback failureCallback = new ContextPropagatingCallback(failureSpan, failureHandler);
        // Futures.catching handles only Exception failures, from either the read or the loader.
        // pendingLoad is replaced so that decorateRequest waits on the recovered future rather
        // than the raw transform.
        ListenableFuture futureCatching = Futures.catching(futureListener, Exception.class, failureCallback, directExecutor);
        this.pendingLoad = futureCatching;
    }

    @Override
    public final InnerTubeContextBuilder decorateRequest(InnerTubeContextBuilder request) {
        try {
            Future load = this.pendingLoad;
            // A load that is not finished is treated as an error and logged through the catch
            // below instead of blocking.
            if (!load.isDone()) {
                throw new IllegalStateException(StringFormats.format("Future was expected to be done: %s", load));
            }
            Uninterruptibles.getUninterruptibly(load);
        } catch (ExecutionException | IllegalStateException | IllegalArgumentException e) {
            logFailure(e);
        }
        // A null builder returns null, but only after the load check, so a load failure is still
        // logged.
        if (request == null) {
            return null;
        }
        ClientContext clientContext = ((InnertubeContext$InnerTubeContext) request.instance).clientContext;
        PairListMessage settings = (clientContext == null ? ClientContext.DEFAULT_INSTANCE : clientContext).settings;
        PairListMessageBuilder settingsBuilder = (PairListMessageBuilder) (settings == null ? PairListMessage.DEFAULT_INSTANCE : settings).toBuilder();
        // Entries already in the request's list are dropped; only what the token map yields below
        // goes in.
        settingsBuilder.copyOnWrite();
        ((PairListMessage) settingsBuilder.instance).first = PairListMessage.emptyProtobufList();
        // Replaces the request's token list with the stored tokens.
        synchronized (this.lock) {
            // The entries are computed from the clock and the map under lock, so a concurrent
            // handleResponse cannot change the map midway.
            List storedEntries = ExpirationUtils.expiredEntries(this.clock, this.tokens);
            settingsBuilder.copyOnWrite();
            PairListMessage updated = (PairListMessage) settingsBuilder.instance;
            ProtobufList entries = updated.first;
            // A list that reports itself unmodifiable is replaced by a mutable copy before addAll.
            if (!entries.isModifiable()) {
                updated.first = ProtoMessage.mutableCopy(entries);
            }
            AbstractMessageLite.addAll(storedEntries, updated.first);
            ClientContext currentContext = ((InnertubeContext$InnerTubeContext) request.instance).clientContext;
            ClientContextBuilder contextBuilder = (ClientContextBuilder) (currentContext == null ? ClientContext.DEFAULT_INSTANCE : currentContext).toBuilder();
            contextBuilder.copyOnWrite();
            ClientContext context = (ClientContext) contextBuilder.instance;
            PairListMessage builtSettings = (PairListMessage) settingsBuilder.build();
            builtSettings.getClass();
            context.settings = builtSettings;
            // The new settings go into a rebuilt client context, which is then set on the request;
            // each assignment is paired with an OR into the owning message's flags.
            context.flags |= 0x100000;
            request.copyOnWrite();
            InnertubeContext$InnerTubeContext requestContext = (InnertubeContext$InnerTubeContext) request.instance;
            ClientContext builtContext = (ClientContext) contextBuilder.build();
            builtContext.getClass();
            requestContext.clientContext = builtContext;
            requestContext.flags |= 0x10;
        }
        return request;
    }

    @Override
    public final void handleResponse(InnerTubeContextBuilder request, ResponseContext response) {
        if (response == null) {
            return;
        }
        synchronized (this.lock) {
            TimeSource clock = this.clock;
            List requestEntries;
            if (request != null) {
                ClientContext clientContext = ((InnertubeContext$InnerTubeContext) request.instance).clientContext;
                PairListMessage settings = (clientContext == null ? ClientContext.DEFAULT_INSTANCE : clientContext).settings;
                requestEntries = (settings == null ? PairListMessage.DEFAULT_INSTANCE : settings).first;
            } else {
                requestEntries = ImmutableList.of();
            }
            PairListMessage preferences = response.preferences;
            ProtobufList responseEntries = (preferences == null ? PairListMessage.DEFAULT_INSTANCE : preferences).first;
            Map tokens = this.tokens;
            // updateExpiry combines the request entries, the response's preference entries and the
            // clock into the token map.
            ExpirationUtils.updateExpiry(clock, requestEntries, responseEntries, tokens);
            // Only keys that pass StartupCriticalTokenFilter are persisted; the same set is
            // removed from the map if the write fails.
            ImmutableKeySet persistedKeys = (ImmutableKeySet) Collection$_EL.stream(tokens.keySet())
                    .filter(new StartupCriticalTokenFilter()).collect(SetCollectors.TO_IMMUTABLE_SET);
            TimestampMessageBuilder builder3 = (TimestampMessageBuilder) TimestampMessage.DEFAULT_INSTANCE.createBuilder();
            builder3.copyOnWrite();
            TimestampMessage first = (TimestampMessage) builder3.instance;
            ProtobufList items = first.items;
            if (!items.isModifiable()) {
                first.items = ProtoMessage.mutableCopy(items);
            }
            AbstractMessageLite.addAll(persistedKeys, first.items);
            // The save time is taken in epoch seconds from the same clock that updateExpiry uses.
            long seconds3 = clock.now().getEpochSecond();
            builder3.copyOnWrite();
            first = (TimestampMessage) builder3.instance;
            first.flags |= 1;
            first.timestamp = seconds3;
            TimestampMessage nextPage = (TimestampMessage) builder3.build();
            try {
                TokenStorage tokenStore = this.tokenStore;
                nextPage.getClass();
                byte[] byteArray = nextPage.toByteArray();
                Future written;
                try {
                    RecordStoreHandle handle = tokenStore.value;
                    int length = byteArray.length;
                    // Serialized messages over 512 bytes are refused: a 513-byte message writes
                    // the overflow marker and throws, while exactly 512 bytes is stored.
                    if (length > 512) {
                        // Marks the store as overflowed with no stored size.
                        RecordWriter writer = handle.snapshot.getRecord(2);
                        int schemaVersion = RecordSchema.version;
                        int index = writer.size;
                        int[] keys = writer.keys;
                        keys[index] = 1073820224;
                        int nextIndex = index + 1;
                        writer.size = nextIndex;
                        long[] values = writer.values;
                        values[index] = 1L;
                        keys[nextIndex] = 1074475585;
                        writer.size = index + 2;
                        values[nextIndex] = 0L;
                        // Once this marker is written, a later constructor reading the store sees
                        // the flag set and fails its load.
                        writer.handler.write(writer);
                        throw new ConfigException(StringConcat.concatIntBetween(length,
                                "input tokens do not fit in the token store. size: ", " bytes"));
                    }
                    // The record is sized from the byte length: 100 bytes gives ((100 + 7) >> 3) +
                    // 2 = 15, and 512 bytes gives 66.
                    RecordWriter writer = handle.snapshot.getRecord((length + 7 >> 3) + 2);
                    int schemaVersion = RecordSchema.version;
                    // Writes the bytes, then the length and a cleared overflow flag, which are the
                    // keys the constructor reads.
                    writer.addBytes(1342186048, byteArray);
                    int index = writer.size;
                    int[] keys = writer.keys;
                    keys[index] = 1074475585;
                    int nextIndex = index + 1;
                    writer.size = nextIndex;
                    long[] values = writer.values;
                    values[index] = length;
                    keys[nextIndex] = 1073820224;
                    writer.size = index + 2;
                    values[nextIndex] = 0L;
                    writer.handler.write(writer);
                    written = Futures.immediateFuture(null);
                } catch (Exception e) {
                    written = Futures.immediateFailedFuture(e);
                }
                // Both branches above produce an already-completed future, so this check only
                // guards the wait that follows.
                if (!written.isDone()) {
                    throw new IllegalStateException(StringFormats.format("Future was expected to be done: %s", written));
                }
                Uninterruptibles.getUninterruptibly(written);
            } catch (ExecutionException | IllegalStateException | IllegalArgumentException e) {
                // A failed write removes every key it tried to persist from the map, then logs a
                // warning instead of propagating.
                this.tokens.keySet().removeAll(persistedKeys);
                Log.w(LogTags.TAG, "Failed to write startup critical tokens to disk.", e);
            }
        }
    }

    /**
     * Reports a load failure to the client error logger as a warning in the innertube category.
     */
    public final void logFailure(Exception error) {
        // Only the first call reports; loggingFailed is set before the logger is resolved, so a
        // failed lookup still uses up that one report.
        if (this.loggingFailed) {
            return;
        }
        this.loggingFailed = true;
        InjectProvider loggerProvider = ((DelegatingProvider) this.errorLoggerProvider).delegate;
        // The logger provider must have a bound delegate; otherwise the IllegalStateException
        // escapes from decorateRequest's catch block.
        if (loggerProvider == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger logger = (ClientErrorLogger) loggerProvider.get();
        ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
        builder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
        builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_INNERTUBE);
        builder.setMessage("Failed to read startup critical tokens from disk.");
        builder.setThrowableException(error);
        logger.captureClientErrorLoggable(builder.build());
    }
}
