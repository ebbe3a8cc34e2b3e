/*
 * When run, stores the captured value into the target dispatcher's listener field and replaces
 * whatever it held.
 */
package unnamed;

public final class AssignFieldRunnable implements Runnable {
    public final CueDispatcher target;
    public final ConfigHolder12 value;

    public AssignFieldRunnable(CueDispatcher target, ConfigHolder12 value) {
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        target.listener = value;
    }
}
