package unnamed;

import java.io.IOException;

/**
 * Keeps readCache's input across suspension. b stores it, sets state's sign bit and re-enters
 * readCache with this object.
 */
final class ReadCacheContinuation extends bwox {
    Object input;
    int state;
    final CachedFetcher owner;

    public ReadCacheContinuation(CachedFetcher owner, bwoc continuation) {
        super(continuation, continuation.bP());
        this.owner = owner;
    }

    @Override
    public final Object b(Object input) throws IOException, CloneNotSupportedException {
        this.input = input;
        state |= Integer.MIN_VALUE;
        return this.owner.readCache(null, false, this);
    }
}
