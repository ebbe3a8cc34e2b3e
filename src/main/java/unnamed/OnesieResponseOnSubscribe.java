/*
 * On subscription, stores a QueueEmitter wrapping the emitter as the controller's response
 * subscription. It then puts a CancellableDisposable built on OnesieResponseCancellable into that
 * emitter's serial slot, so disposing the subscriber reaches the controller. Only after that does
 * it send the Onesie request.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class OnesieResponseOnSubscribe implements ObservableOnSubscribe {
    public final OnesieController playback;

    public OnesieResponseOnSubscribe(OnesieController onesieController) {
        this.playback = onesieController;
    }

    @Override
    public final void a(bvkg emitter) {
        OnesieController onesie = this.playback;
        onesie.responseSubscription = new QueueEmitter(emitter);
        OnesieController originalOnesie = this.playback;
        QueueEmitter observer = (QueueEmitter) originalOnesie.responseSubscription;
        CancellableDisposable holder = new CancellableDisposable(new OnesieResponseCancellable(originalOnesie));
        DisposableHelper.set((AtomicReference) observer.serial, holder);
        // Called last, so the response subscription and its cancel hook already exist on the
        // controller when the request starts.
        this.playback.sendOnesieRequest();
    }
}
