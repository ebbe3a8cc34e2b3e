package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * The MDX session monitor MainActivity reads from its peer: onResume resumes it (unless the
 * activity's first load is still running), and onDestroy cancels its pending tasks and clears the
 * devices it found.
 */
public final class MdxSessionMonitor {
    /** Tasks scheduled while the session is monitored. */
    public Timer pendingTasks = new Timer("MdxSessionMonitor", true);
    /** The devices found while monitoring. */
    public final List devices = new ArrayList();

    /** Resumes monitoring: after a cancel, a new timer takes the pending tasks. */
    public final void resume() {
        pendingTasks.cancel();
        pendingTasks = new Timer("MdxSessionMonitor", true);
    }
}
