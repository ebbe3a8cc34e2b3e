/*
 * Adds a serving-context byte string to the client part of an InnerTube request context, through a
 * synchronous path (createContext and decorate) and an asynchronous one (decorateAsync). The
 * constructor reads, once, a proto-typed experiment flag holding "int:name" strings into a
 * name-to-int map. getIntFlag turns a service name into an optional int from that map or from two
 * flag-gated fallbacks. That optional int then picks, inside the ServingContextCache fetched from
 * flagsProvider, either a limited serving context for that int or the full one. Which loader or
 * cache path is used is decided per call by a FlagChecker gate.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.protobuf.GeneratedMessageLite;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import com.google.common.util.concurrent.Futures;
import android.util.Log;

import com.google.android.libraries.elements.interfaces.ResourceLoader;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.api.innertube.InnertubeContext$ClientInfo;
import com.google.protos.youtube.api.innertube.InnertubeContext$InnerTubeContext;

import j$.util.Objects;
import j$.util.OptionalInt;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import dagger.Lazy;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class ExperimentContextProvider implements ContextDecorator {

    /**
     * Yields the ServingContextCache; it is resolved when decorate or decorateAsync needs it
     * rather than held, so each call sees whatever instance the provider returns at that moment.
     */
    public final Provider flagsProvider;
    private final ConfigHolder config;
    /**
     * Service name to int, built once in the constructor from the config snapshot present then;
     * later config changes do not alter it, while getIntFlag's fallbacks read the config again at
     * each call.
     */
    private final Map flagValues;
    private final FlagStore flagStore;
    private final FlagChecker flagChecker;

    /**
     * Keeps only the parsed map from the config snapshot; flagStore and flagChecker are used only
     * by decorateAsync.
     */
    public ExperimentContextProvider(Provider flagsProvider, ConfigHolder config,
                                     FlagStore flagStore,
                                     FlagChecker flagChecker) {
        this.flagsProvider = flagsProvider;
        this.config = config;
        this.flagStore = flagStore;
        this.flagChecker = flagChecker;
        Map flagMap = new HashMap<>();
        if (config.protoReadCount + 1 >= 0) {
            boolean loaded = FlagRegistry.current.loaded;
        }
        boolean loaded = FlagRegistry.current.loaded;
        ConfigSource snapshot = config.snapshot;
        IntFlagListProto flagList;
        // A null snapshot means no flag can be read, so only the default list is parsed and the
        // map ends up empty.
        if (snapshot == null) {
            flagList = IntFlagListProto.defaultInstance;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString empty = ByteString.EMPTY;
                ByteString defaultBytes;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    defaultBytes = ByteString.EMPTY;
                } catch (InvalidProtocolBufferException ex) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            ex);
                }
                defaultBytes.getClass();
                ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                generatedRegistry.getClass();
                // Parsing empty bytes gives the message with every field at its default, so the
                // entry list, and with it the map, is empty.
                flagList = (IntFlagListProto) IntFlagListProto.defaultInstance.getParserForType().parseFrom(defaultBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
                Log.e("ExperimentFlagUtil",
                        "Unable to parse default value of proto typed experiment flag: "
                        .concat(String.valueOf(e.getMessage())), null);
            }
            flagList.getClass();
        } else {
            // A missing flag map is treated as the default one, so the lookup below returns null
            // instead of failing.
            FlagMapProto experimentFlags = snapshot.getConfig().experimentFlags;
            if (experimentFlags == null) {
                experimentFlags = FlagMapProto.defaultInstance;
            }
            experimentFlags.getClass();
            // Flag 45726335 carries the serialized list, and only a value of case 5 supplies
            // bytes. A flag of another case yields empty bytes, which parse to an empty list; an
            // absent flag yields null, which skips straight to the default parse below.
            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.values.get(45726335L);
            if (flagValue == null) {
                flagValue = null;
            }
            ByteString flagBytes;
            if (flagValue != null) {
                if (flagValue.valueCase == 5) {
                    flagBytes = (ByteString) flagValue.value;
                } else {
                    flagBytes = ByteString.EMPTY;
                }
            } else {
                flagBytes = null;
            }
            flagList = IntFlagListProto.defaultInstance;
            // A successful parse breaks out of this block with the flag's list; a parse failure is
            // logged and control falls through to the default parse, so flagList ends as the
            // default list rather than whatever failed.
            parse: {
                if (flagBytes != null) {
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                        generatedRegistry.getClass();
                        flagList = (IntFlagListProto) flagList.getParserForType().parseFrom(flagBytes, generatedRegistry);
                        break parse;
                    } catch (InvalidProtocolBufferException e) {
                        Log.e("ExperimentFlagUtil",
                                "Unable to parse proto typed experiment flag: "
                                .concat(String.valueOf(e.getMessage())), null);
                    }
                }
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ByteString empty = ByteString.EMPTY;
                    ByteString defaultBytes;
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        defaultBytes = ByteString.EMPTY;
                    } catch (InvalidProtocolBufferException ex) {
                        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                ex);
                    }
                    defaultBytes.getClass();
                    ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                    generatedRegistry.getClass();
                    flagList = (IntFlagListProto) IntFlagListProto.defaultInstance.getParserForType().parseFrom(defaultBytes, generatedRegistry);
                } catch (InvalidProtocolBufferException e) {
                    Log.e("ExperimentFlagUtil",
                            "Unable to parse default value of proto typed experiment flag: "
                            .concat(String.valueOf(e.getMessage())), null);
                }
            }
            flagList.getClass();
        }
        // Entries have the form "<int value>:<name>".
        Iterator iterator = flagList.entries.iterator();
        while (iterator.hasNext()) {
            // Limit 2 keeps any further colons in the name: "3:a:b" gives value 3 for "a:b", and
            // "5:" maps the empty name to 5. "foo" has one part and is skipped, "x:foo" fails
            // parseInt and is skipped, and a repeated name keeps its last value.
            String[] parts = ((String) iterator.next()).split(":", 2);
            if (parts.length != 2) {
                continue;
            }
            try {
                int value = Integer.parseInt(parts[0]);
                flagMap.put(parts[1], value);
            } catch (NumberFormatException ignored) {
            }
        }
        this.flagValues = flagMap;
    }

    /**
     * Map entries win: a mapped name returns its int and no flag is read. Otherwise, with a
     * snapshot present, "player" gets the long in flag 45718893 narrowed to int when boolean flag
     * 45718892 is true, and "log_event" gets 0 when boolean flag 45719163 is true. Every other
     * case returns empty.
     */
    private final OptionalInt getIntFlag(String name) {
        Integer flagVal = (Integer) flagValues.get(name);
        OptionalInt result;
        if (flagVal == null) {
            FlagConfig config = this.config;
            int readCount = config.flagReadCount;
            if (readCount + 317 >= 0) {
                boolean loaded = Flags.state.loaded;
            }
            FlagLoadState registry = Flags.state;
            boolean loaded = registry.loaded;
            ConfigSource snapshot = config.snapshot;
            ExperimentFlag resolved = null;
            if (snapshot != null) {
                FlagMapProto flagMap = snapshot.getConfig().experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMapProto.defaultInstance;
                }
                flagMap.getClass();
                ExperimentFlag targetFlag = (ExperimentFlag) flagMap.values.get(45718892L);
                if (targetFlag == null) {
                    targetFlag = null;
                }
                // The Boolean cast runs only after valueCase 1 has been confirmed, because &&
                // stops at the first false condition.
                if (targetFlag != null && targetFlag.valueCase == 1 && (Boolean) targetFlag.value && Objects.equals(name, "player")) {
                    if (config.boolReadCount + 39 >= 0) {
                        boolean loadedAgain = registry.loaded;
                    }
                    boolean loadedAgain = registry.loaded;
                    FlagMapProto lookaheadMap = snapshot.getConfig().experimentFlags;
                    if (lookaheadMap == null) {
                        lookaheadMap = FlagMapProto.defaultInstance;
                    }
                    lookaheadMap.getClass();
                    ExperimentFlag lookahead = (ExperimentFlag) lookaheadMap.values.get(45718893L);
                    if (lookahead != null) {
                        resolved = lookahead;
                    }
                    // Returns a present value even when flag 45718893 is missing or not case 2:
                    // for example a stored 7 gives OptionalInt.of(7), and a missing flag gives
                    // OptionalInt.of(0), not empty.
                    return OptionalInt.of((int) (resolved != null && resolved.valueCase == 2 ? ((Long) resolved.value).longValue() : 0L));
                }
            }
            readCount += 319;
            if (readCount >= 0) {
                boolean loadedAgain = registry.loaded;
            }
            boolean loadedAgain = registry.loaded;
            if (snapshot != null) {
                FlagMapProto flagMap = snapshot.getConfig().experimentFlags;
                if (flagMap == null) {
                    flagMap = FlagMapProto.defaultInstance;
                }
                flagMap.getClass();
                ExperimentFlag skipLoadingLogEvent = (ExperimentFlag) flagMap.values.get(45719163L);
                if (skipLoadingLogEvent != null) {
                    resolved = skipLoadingLogEvent;
                }
                // Returns a present 0, not empty, so in decorate a "log_event" request takes the
                // limited-context branches with 0 instead of the full context.
                if (resolved != null && resolved.valueCase == 1 && (Boolean) resolved.value && Objects.equals(name, "log_event")) {
                    return OptionalInt.of(0);
                }
            }
            result = OptionalInt.empty();
        } else {
            result = OptionalInt.of(flagVal);
        }
        return result;
    }

    @Override
    public final AsyncType getRequestStage() {
        return AsyncType.ELEMENTS_TEMPLATE_CONTEXT;
    }

    @Override
    public final AsyncType getResponseStage() {
        return AsyncType.UNUSED_1;
    }

    @Override
    public final ListenableFuture decorateAsync(RequestContextKey requestContextKey, Executor executor) {
        // The int is resolved now, on the calling thread, and captured by the future chain built
        // below.
        OptionalInt intFlag = this.getIntFlag(requestContextKey.serviceName);
        int flagIdBase = StartupConstants.VALUE;
        ChainableFuture result;
        // Gate on: ServingContextCache.loadAsync produces the context future, and
        // ContextResultFunction maps its result on the given executor. Gate off: the work waits on
        // flagStore.flagsFuture and then runs ExecutorBoundFuture with this provider, the int and
        // the executor.
        if (flagChecker.isEnabled(1073808332)) {
            ListenableFuture loadAsync = ((ServingContextCache) this.flagsProvider.get())
                    .loadAsync(intFlag, executor);
            ContextResultFunction function = new ContextResultFunction();
            long traceSequence = TraceState.sequence;
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = threadState.currentSpan;
            // A missing or NONE trace is replaced by one from RootTrace.createRoot, so the
            // transform always runs under some trace.
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
            ContextPropagatingCallback tracedFunction = new ContextPropagatingCallback(trace, function);
            ListenableFuture transformFuture = Futures.transform(loadAsync, tracedFunction, executor);
            result = transformFuture;
        } else {
            ListenableFuture flagsFuture = this.flagStore.flagsFuture;
            ListenableFuture[] futures = new ListenableFuture[1];
            ResolvableFuture delegate = ((DelegatingFuture) flagsFuture).delegate;
            Object value = delegate.value;
            // True when the delegate has no final value yet (null or a PendingSetFuture); only
            // then is the future wrapped in a DetachedFuture fed by a listener on the delegate. A
            // future already holding a value is joined as is.
            if (!(value != null & !(value instanceof PendingSetFuture))) {
                DetachedFuture detached = new DetachedFuture(flagsFuture);
                delegate.addListener(detached, DirectExecutor.INSTANCE);
                flagsFuture = detached;
            }
            futures[0] = flagsFuture;
            Object[] copies = (Object[]) futures.clone();
            int length = copies.length;
            // Rejects a null element with its index in the message; with a single slot only index
            // 0 can be reported.
            for (int index = 0; index < length; index++) {
                if (copies[index] == null) {
                    String message = StringConcat.of(index, "at index ");
                    throw new NullPointerException(message);
                }
            }
            ImmutableList list = length == 0 ? RegularImmutableList.EMPTY : new RegularImmutableList(copies, length);
            FutureJoiner joiner = new FutureJoiner(false, list);
            ExecutorBoundFuture callable = new ExecutorBoundFuture(this, intFlag, executor);
            long traceSequence = TraceState.sequence;
            TraceState threadState = (TraceState) TraceRegistry.current.get();
            TraceSpan current = threadState.currentSpan;
            TraceSpan trace = current == null || current == NoopTrace.INSTANCE ? RootTrace.createRoot(threadState) : current;
            TracedAsyncCallable tracedCallable = new TracedAsyncCallable(trace, callable);
            ImmutableList joined = joiner.futures;
            boolean allMustSucceed = joiner.allMustSucceed;
            result = new JoinedFuture(joined, allMustSucceed, executor, tracedCallable);
        }
        return result;
    }

    @Override
    public final InnertubeContext$InnerTubeContext createContext(
            RequestContextKey requestContextKey) {
        // Starts from a default context each call, so the only field that can be set is the client
        // serving context added by decorate; when decorate resolves nothing, the built context is
        // the default one.
        InnerTubeContextBuilder builder =
                (InnerTubeContextBuilder) InnertubeContext$InnerTubeContext.DEFAULT_INSTANCE.createBuilder();
        decorate(builder, requestContextKey.serviceName);
        return (InnertubeContext$InnerTubeContext) builder.build();
    }

    @Override
    public final EnumSet getRequestTypes() {
        return EnumSet.of(ExecutorType.DISK_IO, ExecutorType.HEAVY_COMPUTE);
    }

    @Override
    public final void decorateContext(InnerTubeContextBuilder builder) {
        throw null;
    }

    @Override
    public final boolean isAsync() {
        return false;
    }

    /**
     * Resolves serving-context bytes in a fixed order and, when any are found, writes them into
     * the builder's client info; when none are found the builder is left untouched. The branch
     * taken depends on the cache's FlagChecker gate, on whether the int is present, and on how far
     * the cache's loader and futures have progressed at the moment of the call.
     */
    @Override
    public final void decorate(InnerTubeContextBuilder builder, String serviceName) {
        Provider flagsProvider = this.flagsProvider;
        OptionalInt flag = this.getIntFlag(serviceName);
        ServingContextCache servingContext = (ServingContextCache) flagsProvider.get();
        boolean suppressed = servingContext.isSuppressed(flag);
        ExperimentFlag prefetchValue = null;
        ByteString context = null;
        resolve: {
            // A suppressed int skips every lookup, so context stays null and nothing is written.
            if (!suppressed) {
                FlagChecker checker = servingContext.flagChecker;
                int flagIdBase = StartupConstants.VALUE;
                if (checker.isEnabled(1073808332)) {
                    // Fast path when the int is present and the loader future is already done: the
                    // limited context for that int is read without waiting. If the loader is not
                    // ready, or its future failed, control falls back to the full context below
                    // even though an int is present.
                    if (flag.isPresent()) {
                        Lazy loaderHolder = servingContext.resourceLoaderHolder;
                        if (((ResourceLoaderHolder) loaderHolder.get()).loaderFuture().isDone()) {
                            try {
                                if (false) {
                                    throw (ExecutionException) null;
                                }
                                Future future = ((ResourceLoaderHolder) loaderHolder.get()).loaderFuture();
                                if (!future.isDone()) {
                                    throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                                }
                                byte[] limitedServingContext = ((ResourceLoader) DoneFutures.get(future))
                                        .getLimitedServingContext(flag.getAsInt());
                                ByteString empty = ByteString.EMPTY;
                                int length = limitedServingContext.length;
                                try {
                                    if (false) {
                                        throw (InvalidProtocolBufferException) null;
                                    }
                                    // Empty input maps to ByteString.EMPTY without a copy.
                                    // Non-empty input is copied, so later writes to the loader's
                                    // array do not reach the context.
                                    if (length == 0) {
                                        context = ByteString.EMPTY;
                                        break resolve;
                                    }
                                    context = ByteString.copyFrom(limitedServingContext, 0, length);
                                    break resolve;
                                } catch (InvalidProtocolBufferException e) {
                                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                            e);
                                }
                            } catch (ExecutionException ignored) {
                            }
                        }
                    }
                    // The supplier is read once here and kept, so the comparison under the lock
                    // below can tell whether another call replaced it in the meantime.
                    AtomicReference supplierRef = servingContext.contextFutureSupplier;
                    Supplier supplier = (Supplier) supplierRef.get();
                    ListenableFuture future = (ListenableFuture) ((Supplier) supplierRef.get()).get();
                    // A completed future gives its bytes directly; a failed one leaves context
                    // null, so the builder is not changed.
                    if (future.isDone()) {
                        try {
                            if (false) {
                                throw (ExecutionException) null;
                            }
                            if (!future.isDone()) {
                                throw new IllegalStateException(Strings.lenientFormat("Future was expected to be done: %s", future));
                            }
                            context = (ByteString) DoneFutures.get(future);
                        } catch (ExecutionException ignored) {
                        }
                    } else {
                        // Not done yet: the full serving context is read synchronously from the
                        // loader instead of blocking on the future.
                        byte[] servingContextBytes = ((ResourceLoaderHolder) servingContext.resourceLoaderHolder.get())
                                .getLoader().getServingContext();
                        ByteString empty = ByteString.EMPTY;
                        int length = servingContextBytes.length;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            if (length == 0) {
                                context = ByteString.EMPTY;
                            } else {
                                context = ByteString.copyFrom(servingContextBytes, 0, length);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                        Object lock;
                        lock = servingContext.lock;
                        // Under the cache's lock, the pending supplier is swapped for one
                        // returning an already-completed future with these bytes, so later calls
                        // take the done branch above. The swap happens only if the supplier is
                        // still the one read earlier and the cache is not closed; a supplier
                        // installed by another call in the meantime is left alone.
                        synchronized (lock) {
                            AtomicReference currentRef = servingContext.contextFutureSupplier;
                            if (((Supplier) currentRef.get()).equals(supplier) && !servingContext.closed) {
                                ListenableFuture completed = context == null ? Futures.immediateFuture(null) : Futures.immediateFuture(context);
                                currentRef.set(Suppliers.ofInstance(completed));
                            }
                        }
                    }
                } else {
                    // Gate off: the first call to find the loader available wins the compareAndSet
                    // and fills cachedContext, and every later call skips this block. A call made
                    // while the loader is unavailable leaves initialized false, so a later call
                    // can still do it.
                    Lazy loaderHolder = servingContext.resourceLoaderHolder;
                    if (((ResourceLoaderHolder) loaderHolder.get()).isAvailable() && servingContext.initialized.compareAndSet(false, true)) {
                        FlagConfig cacheConfig = servingContext.config;
                        if (cacheConfig.flagReadCount + 26 >= 0) {
                            boolean loaded = FlagRegistry.current.loaded;
                        }
                        boolean loaded = FlagRegistry.current.loaded;
                        ConfigSource snapshot = cacheConfig.snapshot;
                        if (snapshot != null) {
                            FlagMapProto flagMap = snapshot.getConfig().experimentFlags;
                            if (flagMap == null) {
                                flagMap = FlagMapProto.defaultInstance;
                            }
                            flagMap.getClass();
                            ExperimentFlag prefetchFlag = (ExperimentFlag) flagMap.values.get(45368905L);
                            if (prefetchFlag != null) {
                                prefetchValue = prefetchFlag;
                            }
                            // When boolean flag 45368905 is true, the loader is asked to prefetch
                            // and whatever cachedContext holds, possibly null, is used as is; this
                            // call then returns without the limited-context lookup below, even if
                            // an int is present.
                            if (prefetchValue != null && prefetchValue.valueCase == 1 && (Boolean) prefetchValue.value) {
                                ((ResourceLoaderHolder) servingContext.resourceLoaderHolder.get()).prefetch();
                                context = (ByteString) servingContext.cachedContext.get();
                                break resolve;
                            }
                        }
                        // Otherwise the full serving context is read now and stored in
                        // cachedContext for later calls that have no int.
                        ResourceLoader loader = ((ResourceLoaderHolder) loaderHolder.get()).getLoader();
                        AtomicReference contextRef = servingContext.cachedContext;
                        byte[] servingContextBytes = loader.getServingContext();
                        ByteString empty = ByteString.EMPTY;
                        int length = servingContextBytes.length;
                        ByteString loadedContext;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            if (length == 0) {
                                loadedContext = ByteString.EMPTY;
                            } else {
                                loadedContext = ByteString.copyFrom(servingContextBytes, 0, length);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                        contextRef.set(loadedContext);
                    }
                    // Each gate-off call that did not break out above ends here: a present int
                    // reads the limited context from the loader directly, and an absent one uses
                    // cachedContext, which is null until some call has stored bytes in it.
                    if (flag.isPresent()) {
                        byte[] limitedServingContext = ((ResourceLoaderHolder) servingContext.resourceLoaderHolder.get())
                                .getLoader().getLimitedServingContext(flag.getAsInt());
                        ByteString empty = ByteString.EMPTY;
                        int length = limitedServingContext.length;
                        try {
                            if (false) {
                                throw (InvalidProtocolBufferException) null;
                            }
                            if (length == 0) {
                                context = ByteString.EMPTY;
                            } else {
                                context = ByteString.copyFrom(limitedServingContext, 0, length);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                                    e);
                        }
                    } else {
                        context = (ByteString) servingContext.cachedContext.get();
                    }
                }
            }
        }
        if (context != null) {
            // Starting from the existing client message, or from the default one when none is set,
            // keeps any client fields already on the builder and changes only servingContext.
            GeneratedMessageLite currentClientInfo = ((InnertubeContext$InnerTubeContext) builder.instance).client;
            ClientInfoBuilder clientInfoBuilder = (ClientInfoBuilder) (currentClientInfo == null
                    ? InnertubeContext$ClientInfo.getDefaultInstance() : currentClientInfo).toBuilder();
            // copyOnWrite gives the builder its own mutable instance before fields are set
            // directly on it, so a message built earlier from the same builder is not changed; the
            // same holds for the outer builder below.
            clientInfoBuilder.copyOnWrite();
            InnertubeContext$ClientInfo clientInfo = (InnertubeContext$ClientInfo) clientInfoBuilder.instance;
            clientInfo.presenceBits |= 32768;
            clientInfo.servingContext = context;
            builder.copyOnWrite();
            InnertubeContext$InnerTubeContext context1 = (InnertubeContext$InnerTubeContext) builder.instance;
            InnertubeContext$ClientInfo built = (InnertubeContext$ClientInfo) clientInfoBuilder.build();
            built.getClass();
            context1.client = built;
            context1.presenceBits |= 1;
        }
    }
}
