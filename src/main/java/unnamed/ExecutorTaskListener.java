package unnamed;

import java.util.concurrent.Callable;

/**
 * Hooks of an executor's task life: tasks pass through onSubmit when submitted, beforeExecute and
 * afterExecute run around each task, and onThrowable receives what a task threw.
 */
public interface ExecutorTaskListener {
    void onThrowable(Throwable t);

    void afterExecute(Runnable r, Throwable t);

    Callable onSubmit(Callable callable);

    Runnable onSubmit(Runnable runnable);

    void beforeExecute(Thread t, Runnable r);
}
