/*
 * Runs the same subscribe flow as StreamingSubscriber but listens through StreamObserverLite, so
 * failures reach the emitter as the FailureEvent itself rather than its message.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamingSubscriberAlt implements ObservableOnSubscribe {
    public final StreamChannel channel;
    public final TrafficRequest request;

    public StreamingSubscriberAlt(StreamChannel streamChannel, TrafficRequest cachedResponse) {
        this.channel = streamChannel;
        this.request = cachedResponse;
    }

    @Override
    public final void a(bvkg emitter) {
        StreamObserverLite observerLite = new StreamObserverLite(emitter);

        Cancellable streaming = channel.addStreaming(request, observerLite);
        // Disposing the emitter cancels the streaming call.
        Cancellable cancelAction = () -> streaming.cancel();
        DisposableSubscription subscription = new DisposableSubscription(cancelAction);
        // DisposableHelper.set attaches the subscription to the emitter cast to AtomicReference,
        // after the streaming call has already started.
        DisposableHelper.set((AtomicReference) emitter, subscription);
    }
}
