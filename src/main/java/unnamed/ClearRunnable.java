/*
 * When run, sets the target dispatcher's listener field to null.
 */
package unnamed;

public final class ClearRunnable implements Runnable {
    public final CueDispatcher target;

    public ClearRunnable(CueDispatcher target) {
        this.target = target;
    }

    @Override
    public void run() {
        target.listener = null;
    }
}
