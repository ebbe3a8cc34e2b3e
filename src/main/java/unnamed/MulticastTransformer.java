/*
 * Wraps a source Observable2 in a fixed chain of stages built with the shared buffer size
 * Observable2.BUFFER_SIZE. bvtf and bvti share one AtomicReference, bvtl takes fields b and d of
 * bvti, bvtw and bvtz share a second AtomicReference, and the outer bvqd adds bvnb.d.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class MulticastTransformer implements bvjy {

    @Override
    public bygr a(Observable2 source) {
        int bufferSize = Observable2.BUFFER_SIZE;
        bvnd.a(bufferSize, "bufferSize");
        AtomicReference current = new AtomicReference<>();
        bvtf publisher = new bvtf(current, bufferSize);
        bvti published = new bvti(publisher, source, current, bufferSize);
        bvtl refCounted = new bvtl(published.b, published.d);
        bvts wrapped = new bvts(refCounted);
        // This second holder is separate from the first one, so the two stages that hold each
        // reference do not see each other's values.
        AtomicReference replayCurrent = new AtomicReference<>();
        bvtw replayPublisher = new bvtw(replayCurrent);
        bvtz replayed = new bvtz(replayPublisher, wrapped, replayCurrent);
        return new bvqd(replayed, bvnb.d);
    }
}
