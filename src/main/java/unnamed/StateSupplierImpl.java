/*
 * Builds one stream at construction and returns that same stream from getState on every call. The
 * stream combines the provider's state stream with a stream built from a lifecycle binder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

final class StateSupplierImpl implements StateSupplier {
    private final bvkf state;

    public StateSupplierImpl(Provider provider, LifecycleBinder binder) {
        // The provider must yield a StateSupplier, or the cast throws; its stream is the source
        // wrapped below.
        bvkf source = ((StateSupplier) provider.get()).getState();
        PublishState publishState = new PublishState();
        AtomicReference reference = new AtomicReference();
        PublishSource publishSource = new PublishSource(reference, publishState);
        // The publish source and the published stream share one AtomicReference and one
        // PublishState.
        PublishedStream published = new PublishedStream(publishSource, source, reference, publishState);
        Scheduler3 hook = ErrorReporter6.connectableHook;
        SharedStream shared = new SharedStream(published);
        hook = ErrorReporter6.streamHook;
        LifecycleScheduler lifecycleSource = new LifecycleScheduler(binder);
        PublisherStream lifecycleStream = new PublisherStream(lifecycleSource);
        hook = ErrorReporter6.streamHook;
        WrappedStream wrapped = new WrappedStream(lifecycleStream);
        hook = ErrorReporter6.reducedHook;
        // A new Object is the marker given to SentinelStream, so it differs from every other
        // value.
        Object marker = new Object();
        SentinelStream sentinel = new SentinelStream(wrapped, marker);
        hook = ErrorReporter6.valueHook;
        ConvertedStream converted = new ConvertedStream(sentinel);
        hook = ErrorReporter6.streamHook;
        // The shared source stream and the converted lifecycle stream are joined into the stream
        // getState returns.
        CombinedStream combined = new CombinedStream(shared, converted);
        hook = ErrorReporter6.streamHook;
        hook = ErrorReporter6.streamHook;
        this.state = combined;
    }

    @Override
    public final bvkf getState() {
        return this.state;
    }
}
