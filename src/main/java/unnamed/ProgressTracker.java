/*
 * Abstract tracker exposing a Range, a current index, and start/stop controls.
 */
package unnamed;

public abstract class ProgressTracker {
    public abstract Range getRange();

    public abstract int getCurrentIndex();

    public abstract void stop();

    public abstract void start();
}
