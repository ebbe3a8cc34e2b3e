/*
 * Builds a sharing chain around an upstream. A publish stage and its PublishedObservable share one
 * AtomicReference, and the shared source is wrapped in RefCountObservable. That is then put behind
 * a SharedConnection with a second, separate reference and finally in an AutoConnectObservable
 * with bvnb.d.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** Publishes the upstream once and shares it between subscribers. */
 public final class SharedReplayTransformer implements bvjy {

    @Override
    public bygr a(Observable2 upstream) {
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference reference = new AtomicReference<>();
        PublishSource publishSource = new PublishSource(reference, bufferSize);
        PublishedObservable published =
                new PublishedObservable(publishSource, upstream, reference, bufferSize);
        SharedSourceObservable shared =
                new SharedSourceObservable(published.source, published.bufferSize);
        RefCountObservable refCounted = new RefCountObservable(shared);
        // Each call creates fresh references, so every transformed upstream gets its own publish
        // and connection state.
        AtomicReference connectionReference = new AtomicReference<>();
        SharedConnection connection = new SharedConnection(connectionReference);
        ConnectedObservable connected =
                new ConnectedObservable(connection, refCounted, connectionReference);
        return new AutoConnectObservable(connected, bvnb.d);
    }
}
