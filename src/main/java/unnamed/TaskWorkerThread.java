/*
 * Runs the tasks of the queue shared with TaskExecutor2 on a thread that must first take a permit
 * from the executor's threadPermits. It drains the queue and waits up to 30 seconds on lock
 * whenever the queue is empty. It exits once the queue is still empty under threadLock; release
 * then returns the permit and clears whichever of the executor's workerThread or networkThread
 * fields points to this thread.
 */
package unnamed;

import android.os.Process;

import java.util.concurrent.BlockingQueue;

/**
 * Thread that runs the tasks of a queue owned by TaskExecutor2.
 *
 * Ordinary tasks run at thread priority 10; high-priority tasks run at the priority the thread
 * had when it started.
 */
public final class TaskWorkerThread extends Thread {
    public final Object lock = new Object();
    final TaskExecutor2 service;
    /**
     * Makes release idempotent: release runs both on the idle exit path and in the finally block,
     * and must return the permit only once.
     */
    private boolean finished = false;
    private final BlockingQueue queue;

    public TaskWorkerThread(TaskExecutor2 taskExecutor2, String name, BlockingQueue blockingQueue) {
        super();
        this.service = taskExecutor2;
        this.queue = blockingQueue;
        setName(name);
    }

    private final void release() {
        TaskExecutor2 taskExecutor2 = this.service;
        synchronized (taskExecutor2.threadLock) {
            if (!this.finished) {
                taskExecutor2.threadPermits.release();
                // Wakes every thread waiting on threadLock so they see the returned permit and the
                // cleared field.
                taskExecutor2.threadLock.notifyAll();
                if (this == taskExecutor2.workerThread) {
                    taskExecutor2.workerThread = null;
                } else if (this == taskExecutor2.networkThread) {
                    taskExecutor2.networkThread = null;
                } else {
                    LoggerHolder3 loggerHolder3 = taskExecutor2.components.logger;
                    AppComponents4.checkComponent(loggerHolder3);
                    LogContext logContext = loggerHolder3.errorLog;
                    logContext.logger.log(logContext.level, logContext.local, logContext.remote,
                            "Current scheduler thread is neither worker nor network", null, null, null);
                }
                this.finished = true;
            }
        }
    }

    @Override
    public final void run() {
        boolean acquired = false;
        // An interrupted acquire is logged and retried, so the thread never runs tasks without
        // holding a permit.
        while (!acquired) {
            try {
                this.service.threadPermits.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                LoggerHolder3 loggerHolder3 = this.service.components.logger;
                AppComponents4.checkComponent(loggerHolder3);
                String concat = String.valueOf(getName());
                LogContext logContext = loggerHolder3.warnLog;
                logContext.logger.log(logContext.level, logContext.local, logContext.remote,
                        concat.concat(" was interrupted"), e, null, null);
            }
        }
        try {
            // Read once, before any task changes it, so high-priority tasks can restore the
            // thread's starting priority.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                BlockingQueue bq = this.queue;
                PrioritizedTask task = (PrioritizedTask) bq.poll();
                if (task != null) {
                    Process.setThreadPriority(true != task.highPriority ? 10 : threadPriority);
                    task.run();
                    continue;
                }
                synchronized (this.lock) {
                    // The peek under lock avoids waiting when a task arrived after poll returned
                    // null; the wait ends after 30000 ms or when something notifies lock.
                    if (bq.peek() == null) {
                        TaskExecutor2 taskExecutor2 = this.service;
                        boolean idleWait = taskExecutor2.idleWaitFlag;
                        try {
                            this.lock.wait(30000L);
                        } catch (InterruptedException e2) {
                            LoggerHolder3 loggerHolder32 = taskExecutor2.components.logger;
                            AppComponents4.checkComponent(loggerHolder32);
                            LogContext logContext2 = loggerHolder32.warnLog;
                            String concat2 = String.valueOf(getName()).concat(" was interrupted");
                            logContext2.logger.log(logContext2.level, logContext2.local, logContext2.remote,
                                    concat2, e2, null, null);
                        }
                    }
                }
                Object obj = this.service.threadLock;
                synchronized (obj) {
                    // Checking emptiness and releasing under threadLock makes the exit and the
                    // clearing of the executor's thread field one step for any code that also
                    // holds threadLock. A task that arrived in the meantime keeps the loop
                    // running.
                    if (this.queue.peek() == null) {
                        release();
                        return;
                    }
                }
            }
        } finally {
            // Covers an exception that leaves the loop; after the idle exit, this second release
            // does nothing because finished is already set.
            release();
        }
    }
}
