/*
 * Serves media buffers by forwarding to a delegate BufferSource, with a passthrough buffer until a
 * delegate exists. The constructor builds a chain over the given observable: it is wrapped in a
 * DerivedObservable, each item is flat-mapped through a SegmentMapper, and the result goes through
 * a BufferTransformer of size 1. A subscriber made from an OwnerCallback on this object is then
 * attached. The subscription is kept in a DisposableBag.
 */
package unnamed;

public final class DelegatingSegmentSource implements BufferSource {
    final SegmentConfig segmentConfig;
    final SegmentStore segmentStore;
    final SegmentLoader segmentLoader;
    /**
     * Volatile so that getBuffer sees a delegate written from another thread.
     */
    volatile BufferSource delegate;
    private final DisposableBag disposables;

    public DelegatingSegmentSource(SegmentConfig config, SegmentStore store, SegmentLoader loader,
            Observable2 innertubeObservable) {
        this.segmentConfig = config;
        this.segmentStore = store;
        this.segmentLoader = loader;
        this.disposables = new DisposableBag(0);

        SegmentMapper mapToSegments = new SegmentMapper();
        Scheduler3 identity = bvnb.a;
        Observable2 source = new DerivedObservable(innertubeObservable, identity);
        Scheduler3 scheduler = ErrorReporter6.scheduler;
        // flatMap is given Observable2.BUFFER_SIZE as its buffer bound for the inner sources.
        Observable2 segmentsObservable = source.flatMap(new MappingFunction(mapToSegments), Observable2.BUFFER_SIZE);
        SignalSource bufferedSegments = new BufferTransformer(1).apply(segmentsObservable);
        Scheduler3 scheduler2 = ErrorReporter6.scheduler;
        OwnerCallback callback = new OwnerCallback(this);
        ValueConsumer errorConsumer = bvnb.e;
        Action5 emptyAction = bvnb.c;
        bwhv subscriber = new bwhv(callback, errorConsumer, emptyAction);
        try {
            SubscribeHook subscribeHook = ErrorReporter6.subscribeHook;
            ((Observable2) bufferedSegments).subscribe(subscriber);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Only a NullPointerException may escape here, so other failures are wrapped in one.
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
        }

        // Reached only when subscribe returned normally, so the bag holds only subscribers that
        // were actually attached.
        this.disposables.add(subscriber);
    }

    @Override
    public void start() {
        // No-op
    }

    @Override
    public void stop() {
        // No-op
    }

    @Override
    public MediaBuffer getBuffer(long timestamp) {
        // The delegate is read into a local once, so a concurrent change can't make the null check
        // and the call see different objects.
        BufferSource currentSource = this.delegate;
        if (currentSource == null) {
            return ResizeMode.PASSTHROUGH.buffer;
        } else {
            return currentSource.getBuffer(timestamp);
        }
    }
}
