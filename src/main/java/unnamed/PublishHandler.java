package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Where observers of a SharedStream subscribe: each joins the current connection held in current
 * (starting one if there is none), and gets values once the stream is connected. bufferSize is
 * the buffer size the stream was built with. Written from PlaybackStreams.
 */
public final class PublishHandler implements bvkj {
    public final AtomicReference current;
    public final int bufferSize;

    public PublishHandler(AtomicReference current, int bufferSize) {
        this.current = current;
        this.bufferSize = bufferSize;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void i(Object observer) {
        while (!PublishConnection.current((AtomicReference<PublishConnection>) this.current).add((ObservableObserver) observer)) {
            // The connection ended between lookup and join; join the next one.
        }
    }
}
