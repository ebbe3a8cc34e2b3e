package unnamed;

/**
 * Wraps the normalized result FilteredResponseObserver builds from an upstream result, before it
 * hands it to the stream's mapCached. Written from that caller: the wrapped result is given out as
 * is.
 */
public final class CachedResultImpl {
    public final CachedResult result;

    public CachedResultImpl(CachedResult result) {
        this.result = result;
    }
}
