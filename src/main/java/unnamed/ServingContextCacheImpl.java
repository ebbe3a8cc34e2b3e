/*
 * Supplies serving-context bytes as futures, taking one of two paths depending on flag 1073808332.
 * With the flag set, results come from the memoized future in cachedFutureSupplier. When a limit
 * is given and the loader future is already done, they come instead from copying the loader's
 * bytes directly. With the flag unset, the first call that finds the resource provider available
 * starts one load through ServingContextStorer, guarded by fetchStarted. Later calls either read
 * cachedBytes or copy bytes from a loader built for the requested limit. Each transform runs its
 * function inside a ContextPropagatingCallback bound to the current trace span, creating a root
 * span when none is active.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import android.content.Context;

import com.google.android.libraries.youtube.rendering.elements.EmlServingContext$$ExternalSyntheticLambda6;
import com.google.android.libraries.youtube.rendering.elements.EmlServingContext$$ExternalSyntheticLambda7;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.OptionalInt;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import com.google.common.base.Optional;
import com.google.protobuf.ByteString;
import com.google.common.util.concurrent.MoreExecutors;

public final class ServingContextCacheImpl {
    /**
     * Memoized, so the cache object is built on first get and the same one is used by invalidate
     * and reset.
     */
    public final Supplier cacheSupplier;
    private final HotConfigStore configHolder;
    /**
     * Read by CachedResultFunction and by the skip branch; on the unflagged path, invalidate and
     * reset set it back to null.
     */
    public final AtomicReference cachedBytes = new AtomicReference();
    /**
     * Holds a memoized supplier of the fetch future. invalidate and reset replace it under lock,
     * so later flagged calls get an immediate null future.
     */
    public final AtomicReference cachedFutureSupplier;
    public final AppStateHolder appState;
    public final FlagBuffer flagSet;
    /**
     * Guards ready, cleared and the supplier swap, and is also handed to the memoized fetch
     * lambda.
     */
    public final Object lock = new Object();
    public final InjectProvider resourceSupplier;
    public boolean ready = false;
    public boolean cleared = false;
    /**
     * Lets only the first call that finds the provider available start a load on the unflagged
     * path; nothing here resets it, so no later call starts another.
     */
    final AtomicBoolean fetchStarted = new AtomicBoolean(false);

    public ServingContextCacheImpl(Context context, HotConfigStore configStore, ErrorLogger7 errorLogger7, InstanceProvider resourceProvider, AppStateHolder appStateHolder, FlagBuffer flags, TimeSource clock, Optional options) {
        this.configHolder = configStore;
        this.resourceSupplier = resourceProvider;
        this.appState = appStateHolder;
        this.flagSet = flags;
        this.cacheSupplier = Suppliers.memoize(new EmlServingContext$$ExternalSyntheticLambda6(context, errorLogger7, flags, clock, options, configStore, appStateHolder));
        this.cachedFutureSupplier = new AtomicReference(Suppliers.memoize(new EmlServingContext$$ExternalSyntheticLambda7(this.lock, this.cacheSupplier, flags, resourceProvider)));
    }

    public final ListenableFuture fetchServingContext(OptionalInt optionalInt, Executor executor) {
        // A bypassed request gets an immediate null future before any loading.
        if (isBypassed(optionalInt)) {
            return Futures.immediateFuture(null);
        }
        FlagBuffer flags = this.flagSet;
        int initialValue = StartupConstants.VALUE;
        if (flags.has(1073808332)) {
            // The direct copy is used only when a limit is given and the loader future has already
            // completed. Otherwise the shared memoized future is returned.
            if (optionalInt.isPresent() && ((ResourceProvider3) this.resourceSupplier.get()).loaderFuture().isDone()) {
                final ListenableFuture loaderFuture = ((ResourceProvider3) this.resourceSupplier.get()).loaderFuture();
                LimitedServingContextCopier limitedServingContextCopier = new LimitedServingContextCopier(optionalInt);
                long j = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan traceSpan = traceState.currentSpan;
                // An absent or no-op span is replaced by a new root span from the current trace
                // state; each later transform repeats this check.
                if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
                    traceSpan = RootTrace.createRoot(traceState);
                }
                ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(traceSpan, limitedServingContextCopier);
                int i = 0;
                ListenableFuture copyFuture = Futures.transform(loaderFuture, contextPropagatingCallback, executor);
                return copyFuture;
            }
            return (ListenableFuture) ((Supplier) this.cachedFutureSupplier.get()).get();
        }
        // Default when this call starts no load: a future of null.
        ListenableFuture listenableFuture = Futures.immediateFuture(null);
        // compareAndSet starts the load at most once across threads; a call that loses the race
        // keeps the null future.
        if (((ResourceProvider3) this.resourceSupplier.get()).isAvailable() && this.fetchStarted.compareAndSet(false, true)) {
            ConfigSnapshotHolder snapshotHolder = this.appState;
            if (snapshotHolder.counter + 26 >= 0) {
                boolean loaded = ConfigLoadState.state.loaded;
            }
            boolean loaded = ConfigLoadState.state.loaded;
            ConfigSource snapshot = snapshotHolder.snapshot;
            if (snapshot != null) {
                ExperimentConfig experimentConfig = snapshot.getConfig().experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                ExperimentFlag flagValue = (ExperimentFlag) experimentConfig.flags.get(45368905L);
                // When experiment flag 45368905 has value case 1 and its value is true, the loader
                // is marked skipped and no load starts. The call returns the bytes already cached,
                // or the null future if there are none.
                if (flagValue != null && flagValue.valueCase == 1 && ((Boolean) flagValue.value).booleanValue()) {
                    ((ResourceProvider3) this.resourceSupplier.get()).markSkipped();
                    ByteString cachedContext = (ByteString) this.cachedBytes.get();
                    if (cachedContext != null) {
                        listenableFuture = Futures.immediateFuture(cachedContext);
                    }
                    return listenableFuture;
                }
            }
            final ListenableFuture loaderFuture2 = ((ResourceProvider3) this.resourceSupplier.get()).loaderFuture();
            ServingContextStorer servingContextStorer = new ServingContextStorer(this);
            long j2 = TaskWrapper.baseTime;
            TraceState traceState2 = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan2 = traceState2.currentSpan;
            if (traceSpan2 == null || traceSpan2 == NoopTrace.INSTANCE) {
                traceSpan2 = RootTrace.createRoot(traceState2);
            }
            int i1 = 0;
            // The load result is passed to ServingContextStorer, which is given this cache.
            final ListenableFuture storeFuture = Futures.transform(loaderFuture2, new ContextPropagatingCallback(traceSpan2, servingContextStorer), executor);
            listenableFuture = storeFuture;
        }
        final ListenableFuture sourceFuture = listenableFuture;
        // With no limit, the caller receives whatever cachedBytes holds once the source future
        // completes, not the source future's own value.
        if (!optionalInt.isPresent()) {
            CachedResultFunction cachedResultFunction = new CachedResultFunction(this);
            long j3 = TaskWrapper.baseTime;
            TraceState traceState3 = (TraceState) TraceRegistry.current.get();
            TraceSpan traceSpan3 = traceState3.currentSpan;
            if (traceSpan3 == null || traceSpan3 == NoopTrace.INSTANCE) {
                traceSpan3 = RootTrace.createRoot(traceState3);
            }
            ContextPropagatingCallback contextPropagatingCallback2 = new ContextPropagatingCallback(traceSpan3, cachedResultFunction);
            int i2 = 0;
            ListenableFuture cachedFuture = Futures.transform(sourceFuture, contextPropagatingCallback2, executor);
            return cachedFuture;
        }
        int i3 = bbgw.e;
        // The source is reused if it is already a bbgw, otherwise it is wrapped in bbgy.
        ListenableFuture fluentFuture = sourceFuture instanceof bbgw ? (bbgw) sourceFuture : new bbgy(sourceFuture);
        ResourceLoaderFactory loaderFactory = new ResourceLoaderFactory(this);
        long j4 = TaskWrapper.baseTime;
        ThreadLocal configSupplier = TraceRegistry.current;
        TraceState traceState4 = (TraceState) configSupplier.get();
        TraceSpan traceSpan4 = traceState4.currentSpan;
        if (traceSpan4 == null || traceSpan4 == NoopTrace.INSTANCE) {
            traceSpan4 = RootTrace.createRoot(traceState4);
        }
        int i4 = 0;
        // With a limit there are two chained steps. ResourceLoaderFactory turns the completed
        // source into a ResourceLoader, then ResourceBytesCopier reads that loader's bytes for the
        // limit.
        final ListenableFuture loaderStepFuture = Futures.transform(fluentFuture, new ContextPropagatingCallback(traceSpan4, loaderFactory), executor);
        ResourceBytesCopier resourceBytesCopier = new ResourceBytesCopier(optionalInt);
        TraceState traceState5 = (TraceState) configSupplier.get();
        TraceSpan traceSpan5 = traceState5.currentSpan;
        if (traceSpan5 == null || traceSpan5 == NoopTrace.INSTANCE) {
            traceSpan5 = RootTrace.createRoot(traceState5);
        }
        final ListenableFuture bytesFuture = Futures.transform(loaderStepFuture, new ContextPropagatingCallback(traceSpan5, resourceBytesCopier), executor);
        return bytesFuture;
    }

    /**
     * On the flagged path, resets ready, swaps in a null future and deletes the cache file under
     * lock; z additionally sets cleared. Otherwise it only drops cachedBytes.
     */
    public final void invalidate(boolean z) {
        int initialValue = StartupConstants.VALUE;
        if (this.flagSet.has(1073808332)) {
            synchronized (this.lock) {
                if (z) {
                    this.cleared = true;
                }
                this.ready = false;
                // Later flagged fetches get this immediate null future instead of the earlier
                // memoized one.
                this.cachedFutureSupplier.set(Suppliers.ofInstance(Futures.immediateFuture(null)));
                ((ServingContextCache) this.cacheSupplier.get()).deleteCacheFile();
            }
            return;
        }
        this.cachedBytes.set(null);
    }

    /**
     * Returns true when bypass flag 88634 is set on the flagged path, or when the hot config's
     * cache config is visible on the unflagged path. Otherwise it is true only for a limit of
     * exactly 0; e.g. limit 0 gives true, while limit 5 or no limit gives false.
     */
    public final boolean isBypassed(OptionalInt optionalInt) {
        int initialValue = StartupConstants.VALUE;
        FlagBuffer flags = this.flagSet;
        boolean z = true;
        if (flags.has(1073808332)) {
            if (flags.has(88634)) {
                return true;
            }
        } else {
            HotConfigStore configStore = this.configHolder;
            HotConfig hotConfig;
            if (configStore.config == null) {
                // No config held yet: read one from the config stream, else use the default.
                bvkf configStream = configStore.configStream;
                Object defaultConfig = HotConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged. Any other throwable is
                    // reported via Exceptions.throwIfFatal and ErrorReporter6.onError, then rethrown as the cause of a
                    // NullPointerException.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.blockingGet();
                hotConfig = (HotConfig) (value != null ? value : defaultConfig);
            } else {
                hotConfig = configStore.config;
            }
            if (hotConfig != null) {
                ElementsCacheConfig cacheConfig = hotConfig.elementsCacheConfig;
                // A missing cache config is read as the default instance.
                if (cacheConfig == null) {
                    cacheConfig = ElementsCacheConfig.DEFAULT_INSTANCE;
                }
                if (cacheConfig.visible) {
                    return true;
                }
            }
        }
        // z stays true only when a limit is present and equals 0.
        if (!optionalInt.isPresent() || optionalInt.getAsInt() != 0) {
            z = false;
        }
        return z;
    }

    /**
     * Matches invalidate on the flagged path, except that it always sets cleared and calls
     * clearCache(z) rather than deleting the file. The unflagged path only drops cachedBytes.
     */
    public final void reset(boolean z) {
        int initialValue = StartupConstants.VALUE;
        if (this.flagSet.has(1073808332)) {
            synchronized (this.lock) {
                this.cleared = true;
                this.ready = false;
                this.cachedFutureSupplier.set(Suppliers.ofInstance(Futures.immediateFuture(null)));
                ((ServingContextCache) this.cacheSupplier.get()).clearCache(z);
            }
            return;
        }
        this.cachedBytes.set(null);
    }
}
