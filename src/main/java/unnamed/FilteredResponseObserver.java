/*
 * Sits between a source of cached results and a downstream observer on behalf of one
 * AbstractWatchStream. It drops results that have no value or a response type the stream does not
 * handle, normalizes and maps the rest through mapCached, and ends the stream after a chunk whose
 * i is true. The done flag lets at most one terminal signal reach downstream, and later calls are
 * ignored; a source that completes before such a chunk is reported as a NoSuchElementException.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.NoSuchElementException;

public final class FilteredResponseObserver implements ObservableObserver {
    /**
     * Kept from onSubscribe so the source can be cancelled after the last chunk or a mapping
     * failure; it stays null until onSubscribe runs.
     */
    private Disposable subscription;
    /**
     * Set just before any terminal signal goes downstream; every callback checks it first.
     */
    private boolean done;
    final ObservableObserver downstream;
    final AbstractWatchStream stream;

    public FilteredResponseObserver(ObservableObserver observer, AbstractWatchStream abstractWatchStream) {
        this.downstream = observer;
        this.stream = abstractWatchStream;
    }

    @Override
    public final void onError(Throwable th) {
        // A null error fails here even after the stream is done.
        th.getClass();
        if (this.done) {
            return;
        }
        this.done = true;
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        CachedResult cachedResult = (CachedResult) obj;
        cachedResult.getClass();
        if (this.done) {
            return;
        }
        DataBlock dataBlock = (DataBlock) cachedResult.getValue();
        // Results with no value are skipped without ending the stream.
        if (dataBlock == null) {
            return;
        }
        AbstractWatchStream abstractWatchStream = this.stream;
        WatchResponseType forNumber = WatchResponseType.forNumber(dataBlock.h);
        // An unrecognized type number becomes the UNKNOWN type, which is then filtered like any
        // other type.
        WatchResponseType responseType = forNumber == null ? WatchResponseType.STREAMING_WATCH_RESPONSE_TYPE_UNKNOWN : forNumber;
        // Only responses of the types this stream handles are forwarded.
        if (!abstractWatchStream.responseTypes.contains(responseType)) {
            return;
        }
        // Captured from the raw chunk before mapping; after the mapped value is emitted it decides
        // whether the stream completes.
        boolean isLast = dataBlock.i;
        Object mapped;
        try {
            MessageLite normalize = abstractWatchStream.responseHandler.normalize((MessageLite) cachedResult.getValue());
            CacheMetadata cacheEntry = cachedResult.getCacheEntry();
            SharedDataHolder target = cachedResult.getTarget();
            boolean isSuccess = cachedResult.isSuccess();
            ParsedValue cachedResultData = new ParsedValue(normalize, cacheEntry, target, isSuccess);
            mapped = abstractWatchStream.mapCached(new CachedResultImpl(cachedResultData).result);
        } catch (Exception e) {
            Disposable subscriptionHandle = this.subscription;
            if (subscriptionHandle != null) {
                subscriptionHandle.dispose();
            }
            if (!this.done) {
                this.done = true;
                this.downstream.onError(e);
            }
            return;
        }
        PlayerLogTag tag = PlayerLogTag.MEDIASESSION;
        int level = Preconditions3.LEVEL;
        ObservableObserver observer = this.downstream;
        observer.onNext(mapped);
        // The mapped value is emitted first; done is set before the source is disposed, so any
        // signal the source sends late is ignored, and then downstream completes.
        if (isLast) {
            this.done = true;
            Disposable subscriptionHandle = this.subscription;
            if (subscriptionHandle != null) {
                subscriptionHandle.dispose();
            }
            observer.onComplete();
        }
    }

    @Override
    public final void onSubscribe(Disposable subscriptionHandle) {
        this.subscription = subscriptionHandle;
        this.downstream.onSubscribe(subscriptionHandle);
    }

    @Override
    public final void onComplete() {
        if (this.done) {
            return;
        }
        this.done = true;
        // Ending without a completing chunk is turned into an error rather than a normal
        // completion.
        this.downstream.onError(new NoSuchElementException("Stream completed without completing substream."));
    }

    /** ObservableObserver's name for onSubscribe. */
    @Override
    public final void c(Disposable subscriptionHandle) {
        onSubscribe(subscriptionHandle);
    }

    /** ObservableObserver's name for onNext. */
    @Override
    public final void b(Object obj) {
        onNext(obj);
    }

    /** ObservableObserver's name for onError. */
    @Override
    public final void a(Throwable th) {
        onError(th);
    }

    /** ObservableObserver's name for onComplete. */
    @Override
    public final void fb() {
        onComplete();
    }
}
