/*
 * Lazily resolves two single-value sources at most once each, blocking the calling thread for the
 * value and caching it in a volatile field. The first source feeds getConfig and getTimeoutMillis,
 * and the second feeds getFallback. Each lookup uses double-checked locking on the wrapped source
 * object, so concurrent callers trigger one subscription and then share the cached result. The
 * load future is built once at construction from a resolver handed this instance. getLoadFuture
 * returns either that shared future or a wrapper around it.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import com.google.common.util.concurrent.ListenableFuture;

public final class CachedSourcePair implements ObservableConfigSource {
    public final SingleValueSource firstSource;
    private final SingleValueSource secondSource;
    private final ConfigOptions options;
    private final ListenableFuture future;
    /**
     * Written only while holding the lock on firstSource; volatile so the unlocked read in
     * getConfig sees a fully assigned value.
     */
    private volatile NetworkConfig cachedFuture;
    private volatile FallbackConfig cachedStream;

    public CachedSourcePair(SingleValueSource observable1, SingleValueSource observable2, ConfigOptions optionsReceiver) {
        FirstSourceErrorMapper w1 = new FirstSourceErrorMapper();
        // Both sources get the same wrapping, each paired with its own error mapper, and the
        // wrapped instances are what get locked and subscribed below.
        ErrorReturningSingle first = new ErrorReturningSingle(observable1, w1, null);
        Scheduler3 firstAssemblyHook = ErrorReporter6.singleAssemblyHook;
        this.firstSource = first;
        SecondSourceErrorMapper w2 = new SecondSourceErrorMapper();
        ErrorReturningSingle second = new ErrorReturningSingle(observable2, w2, null);
        Scheduler3 secondAssemblyHook = ErrorReporter6.singleAssemblyHook;
        this.secondSource = second;
        this.options = optionsReceiver;
        // Runs after every field is assigned, because the resolver receives this instance.
        this.future = FutureAdapter.getFuture(new LoadFutureResolver(this));
    }

    /**
     * Subscribes to the first source once under its lock, waits for the value and caches it. Later
     * calls return the cache without subscribing again, and getConfig skips the lock once the
     * cache is set.
     */
    private final NetworkConfig subscribeFirst() {
        SingleValueSource observable = this.firstSource;
        synchronized (observable) {
            if (this.cachedFuture == null) {
                BlockingObserver o = new BlockingObserver();
                SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                try {
                    // Subscribes the inner source directly through an ErrorReturnObserver, so the
                    // mapper wrapping applies without going through the outer subscribe method.
                    ErrorReturnObserver parent = new ErrorReturnObserver((ErrorReturningSingle) observable, o);
                    ((ErrorReturningSingle) observable).source.subscribe(parent);
                } catch (NullPointerException e) {
                    // A NullPointerException passes through unchanged; any other non-fatal
                    // throwable is wrapped in one, with the original kept as its cause.
                    throw e;
                } catch (Throwable err) {
                    Exceptions.throwIfFatal(err);
                    NullPointerException npe = new NullPointerException("subscribeActual failed");
                    npe.initCause(err);
                    throw npe;
                }
                // The calling thread waits here until the observer receives a value.
                this.cachedFuture = (NetworkConfig) o.blockingGet();
            }
        }
        return this.cachedFuture;
    }

    @Override
    public final long getTimeoutMillis() {
        // Forces the first source to resolve before answering, even though the timeout itself
        // comes from the options metadata.
        subscribeFirst();
        return ((ConfigOptionsImpl) this.options).metadata.timeoutMillis;
    }

    @Override
    public final ListenableFuture getLoadFuture() {
        ListenableFuture fut = this.future;
        ResolvableFutureBase aj = ((DelegatingFuture) fut).delegate;
        Object out = aj.value;
        // While the shared future is still pending, hand out a wrapper that is completed from it.
        if (!(out != null & !(out instanceof PendingSetFuture))) {
            NonCancellingFuture h = new NonCancellingFuture(fut);
            // With the direct executor, the wrapper is completed on whichever thread completes the
            // shared delegate.
            aj.addListener(h, MoreExecutors.directExecutor());
            fut = h;
        }
        return fut;
    }

    @Override
    public final FallbackConfig getFallback() {
        // Same double-checked pattern as subscribeFirst, but on the second source and its own
        // lock, so the two lookups never block each other.
        if (this.cachedStream == null) {
            SingleValueSource observable = this.secondSource;
            synchronized (observable) {
                if (this.cachedStream == null) {
                    BlockingObserver o = new BlockingObserver();
                    SubscribeHook subscribeHook = ErrorReporter6.singleSubscribeHook;
                    try {
                        ErrorReturnObserver parent = new ErrorReturnObserver((ErrorReturningSingle) observable, o);
                        ((ErrorReturningSingle) observable).source.subscribe(parent);
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable err) {
                        Exceptions.throwIfFatal(err);
                        NullPointerException npe = new NullPointerException("subscribeActual failed");
                        npe.initCause(err);
                        throw npe;
                    }
                    this.cachedStream = (FallbackConfig) o.blockingGet();
                }
            }
        }
        return this.cachedStream;
    }

    @Override
    public final NetworkConfig getConfig() {
        // Fast path: reads the volatile cache without locking and falls back to the locked
        // subscription only while it is still null.
        NetworkConfig res = this.cachedFuture;
        if (res == null) {
            res = subscribeFirst();
        }
        return res;
    }

    @Override
    public final SingleValueSource getObservable() {
        return this.firstSource;
    }

    @Override
    public final String getVersionName() {
        return ((ConfigOptionsImpl) this.options).metadata.versionName;
    }
}
