package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where observers of a published stream (PublishObservable) subscribe: each joins the current connection held
 * in a, starting one when there is none, and gets values once the stream is connected. Written
 * from BatteryMonitor; the same joining as PublishHandler.
 */
public final class PublishConnectionSource implements bvkj {
    public final AtomicReference a;

    public PublishConnectionSource(AtomicReference current) {
        this.a = current;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void i(Object observer) {
        while (!PublishConnection.current((AtomicReference<PublishConnection>) this.a).add((ObservableObserver) observer)) {
            // The connection ended between lookup and join; join the next one.
        }
    }
}
