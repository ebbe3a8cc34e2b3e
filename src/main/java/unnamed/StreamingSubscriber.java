/*
 * On subscribe, starts a streaming call for the stored request with a StreamObserver over the
 * emitter, then sets a subscription on the emitter that cancels that call.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class StreamingSubscriber implements ObservableOnSubscribe {
    public final StreamChannel channel;
    public final TrafficRequest request;

    public StreamingSubscriber(StreamChannel streamChannel, TrafficRequest serviceRequest) {
        channel = streamChannel;
        this.request = serviceRequest;
    }

    @Override
    public final void a(bvkg emitter) {
        // The StreamObserver is the listener the channel reports the call's events to.
        Cancellable addStreaming = channel.addStreaming(request, new StreamObserver(emitter));
        // Disposing the emitter cancels the streaming call.
        Cancellable cancelAction = () -> addStreaming.cancel();
        DisposableSubscription subscription = new DisposableSubscription(cancelAction);
        DisposableHelper.set((AtomicReference) emitter, subscription);
    }
}
