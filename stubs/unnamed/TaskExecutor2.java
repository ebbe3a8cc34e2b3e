// Stand-in for the Play services measurement library's worker scheduler: the component that owns
// the worker thread the measurement tasks must run on, reached through the hub
// (AppComponents4.taskExecutor). The SDK's own class is closed; this stand-in gives the type and the
// members the tasks read. It starts no thread: workerThread stays null here.
package unnamed;

import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;

public class TaskExecutor2 {
    /** Hands out the creation indices that order PrioritizedTasks of equal priority. */
    public static final AtomicLong nextTaskIndex = new AtomicLong();
    /** The hub holding the measurement components (see AppComponents4). */
    public AppComponents4 components;
    /** The worker thread the tasks check they run on; null while none is started. */
    public volatile Thread workerThread;
    /** The second scheduler thread (network tasks); null while none is started. */
    public volatile Thread networkThread;
    /** Guards the two thread slots; TaskWorkerThread waits on and notifies it. */
    public final Object threadLock = new Object();
    /** Limits how many scheduler threads run at once; not set here, since no thread is started. */
    public Semaphore threadPermits;
    /** Read by TaskWorkerThread before its idle wait. */
    public boolean idleWaitFlag;
    /** Whether the scheduler was started; the tasks throw "Not initialized" while it is not. Never set here. */
    public boolean started;
    /** The same state under the name other tasks read; never set here. */
    public boolean initialized;

    /** Queues a task for the worker thread; the stand-in starts no thread and drops it. */
    public void enqueue(PrioritizedTask task) {
    }

    /** Hands a task to the worker thread; the stand-in starts no thread and drops it. */
    public void execute(PrioritizedTask task) {
    }
}
