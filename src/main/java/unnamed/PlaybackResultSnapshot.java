/*
 * Abstract snapshot of a result code, an opaque payload and whether it is complete.
 */
package unnamed;

public abstract class PlaybackResultSnapshot {
    public abstract int code();

    public abstract Object payload();

    public abstract boolean isComplete();
}
