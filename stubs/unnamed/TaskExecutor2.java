// Stand-in for the Play services measurement library's worker scheduler: the component that owns
// the worker thread the measurement tasks must run on, reached through the hub
// (AppComponents4.taskExecutor). The SDK's own class is closed; this stand-in gives the type and the
// members the tasks read. It starts no thread: workerThread stays null here.
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public class TaskExecutor2 {
    /** Hands out the creation indices that order PrioritizedTasks of equal priority. */
    public static final AtomicLong nextTaskIndex = new AtomicLong();
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;
    /** The worker thread the tasks check they run on; null while none is started. */
    public volatile Thread workerThread;
}
