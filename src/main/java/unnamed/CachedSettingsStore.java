/*
 * Wraps a SettingsStore with an in-memory copy of its message. The constructor starts one load
 * from the underlying store. The first value that arrives, from that load or from a blocking read,
 * fills the cache under lock; read and blockAndGetData then serve it directly. When a cached copy
 * exists, an update is applied to it first and then written through to the source. Load and update
 * failures of type Exception go to FallbackFutureTransform, with the fallback value or null.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.util.Optional;

import java.util.concurrent.ExecutionException;

final class CachedSettingsStore implements SettingsStore {
    public final bwkf subject;
    private final SettingsStore source;
    private final MessageLite fallbackValue;
    public final Object lock = new Object();
    /**
     * Volatile so the unlocked checks in read, blockAndGetData and cacheValue see a value stored
     * on another thread; it stays empty until the first value is cached.
     */
    public volatile Optional cached = Optional.empty();
    private final DataObservable dataObservable;
    /**
     * Future of the load started in the constructor; it is final, so later loads never replace it.
     */
    private final ListenableFuture initialFuture;

    public CachedSettingsStore(SettingsStore settingsStore, MessageLite fallbackValue) {
        this.source = settingsStore;
        bwjr defaultBuffer = new bwjr();
        this.subject = new SerializedSubject(defaultBuffer);
        ObservableFromSource observableFromSource = new ObservableFromSource(this.subject);
        WrappingObservable wrappingObservable = new WrappingObservable(observableFromSource);
        this.dataObservable = new MappedObservable(wrappingObservable, bvnb.a);
        this.fallbackValue = fallbackValue;
        // The load starts last because, with direct executors, its callbacks may run at once and
        // need fallbackValue and subject already assigned.
        this.initialFuture = startLoad();
    }

    private final ListenableFuture startLoad() {
        // Requires the source to be a ProtoSettingsStore; otherwise the cast throws.
        ProtoSettingsStore protoSettingsStore = (ProtoSettingsStore) this.source;
        ListenableFuture read = protoSettingsStore.store.read();
        SettingsCallable settingsCallable = new SettingsCallable();
        Executor directExecutor = MoreExecutors.directExecutor();
        long taskId = TaskWrapper.baseTime;
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan traceSpan = traceState.currentSpan;
        // With no real span active, a new root span is made, so the read's transform always runs
        // with a span attached.
        if (traceSpan == null || traceSpan == NoopTrace.INSTANCE) {
            traceSpan = RootTrace.createRoot(traceState);
        }
        ListenableFuture transformingFuture = Futures.transform(read, new ContextPropagatingCallback(traceSpan, settingsCallable), directExecutor);
        ListenableFuture transformingFuture2 = Futures.transformAsync(transformingFuture, new CacheValueFunction(this), directExecutor);
        ListenableFuture listenableFuture = this.fallbackValue == null ? Futures.immediateFuture(null) : Futures.immediateFuture(this.fallbackValue);
        // Exception failures go to FallbackFutureTransform with an immediate future of the
        // fallback value, or of null when none was given.
        ListenableFuture result = Futures.catchingAsync(transformingFuture2, Exception.class, new FallbackFutureTransform(listenableFuture), directExecutor);
        // An unfinished load is handed out through a forwarding wrapper
        if (!result.isDone()) {
            FutureForwarder forwarder = new FutureForwarder(result);
            result.addListener(forwarder, directExecutor);
            result = forwarder;
        }
        return result;
    }

    @Override
    public final ListenableFuture read() {
        // A cached value returns at once. If the initial load finished but left the cache empty,
        // as after a failure, each call starts a fresh load. Otherwise callers share the pending
        // initial load.
        return this.cached.isPresent() ? Futures.immediateFuture(this.cached.get()) : this.initialFuture.isDone() ? startLoad() : this.initialFuture;
    }

    @Override
    public final ListenableFuture updateData(Mapper transform) {
        ListenableFuture catchingFuture;
        // Holding the lock for the whole update orders updates against each other and against
        // cacheValue.
        synchronized (this.lock) {
            if (this.cached.isEmpty()) {
                CachingSettingsTransform cacheTransform = new CachingSettingsTransform(this, transform);
                ListenableFuture update = this.source.updateData(cacheTransform);
                catchingFuture = Futures.catchingAsync(update, Exception.class, new FallbackFutureTransform(Futures.immediateFuture(null)), MoreExecutors.directExecutor());
            } else {
                // With a cached copy, the transform runs here, and its result becomes the cached
                // value before the source is written.
                MessageLite apply = (MessageLite) transform.apply(this.cached.get());
                synchronized (this.lock) {
                    this.subject.b(apply);
                    this.cached = Optional.of(apply);
                }
                // A ConstantTransform makes the source store exactly the value computed above,
                // whatever it currently holds.
                ListenableFuture update2 = this.source.updateData(new ConstantTransform(apply));
                catchingFuture = Futures.catchingAsync(update2, Exception.class, new FallbackFutureTransform(Futures.immediateFuture(null)), MoreExecutors.directExecutor());
            }
        }
        return catchingFuture;
    }

    @Override
    public final MessageLite blockAndGetData() {
        if (this.cached.isPresent()) {
            return (MessageLite) this.cached.get();
        }
        // While the initial load is pending, this blocks on it. An interrupt restores the thread's
        // flag and, like a failed load, yields fallbackValue.
        if (!this.initialFuture.isDone()) {
            try {
                return (MessageLite) this.initialFuture.get();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return this.fallbackValue;
            } catch (ExecutionException e2) {
                return this.fallbackValue;
            }
        }
        // The initial load finished without caching, so this reads synchronously; the value
        // returned may be one another thread cached first.
        cacheValue(this.source.blockAndGetData());
        return (MessageLite) this.cached.get();
    }

    public final void cacheValue(MessageLite messageLite) {
        // Double-checked: the unlocked test skips locking once filled, and the locked recheck
        // keeps the first value. Example: if A and then B arrive, the cache keeps A.
        if (this.cached.isEmpty()) {
            synchronized (this.lock) {
                if (this.cached.isEmpty()) {
                    this.subject.b(messageLite);
                    this.cached = Optional.of(messageLite);
                }
            }
        }
    }

    @Override
    public final DataObservable dataFlow() {
        return this.dataObservable;
    }
}
