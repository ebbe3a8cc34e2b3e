/*
 * Abstract contract exposing an int progress value plus reset and release operations, all left to
 * subclasses.
 */
package unnamed;

public abstract class ProgressCounter {

    public abstract int getProgress();

    public abstract void reset();

    public abstract void release();
}
