package unnamed;

/**
 * MDX overlay value: whether the ad plays remotely. Equality and hash depend on remotePlayback
 * alone; AdOverlayState.hashCode repeats this hash formula inline. Nothing in the tree creates one.
 */
public final class MdxAdOverlayStateImpl extends MdxAdOverlayState {
    public boolean remotePlayback;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof MdxAdOverlayStateImpl) {
            return this.remotePlayback == ((MdxAdOverlayStateImpl) obj).remotePlayback;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (true != this.remotePlayback ? 1237 : 1231) ^ 1000003;
    }
}
