package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.concurrent.Executor;

/**
 * A task completed once, either with a result or with an exception, through an {@link InitResult}.
 * Completion is decided under {@link #lock}: the first completion wins, and the listeners are
 * told afterwards through {@link #notificationHelper}, outside the lock. Listeners run on the main
 * thread.
 */
public final class ResultTask {
    public final Object lock = new Object();
    public final TaskListenerQueue notificationHelper = new TaskListenerQueue();
    /** Set once, under the lock, by the first completion. */
    public boolean completed;
    public Object result;
    /** The failure the task ended with; null when it succeeded. */
    public Exception exception;

    private static final Executor MAIN_THREAD = new MainThreadExecutor();

    /**
     * Completes the task with the value and tells the listeners. A task may complete only once;
     * a second completion throws IllegalStateException.
     */
    public final void setResult(Object value) {
        synchronized (lock) {
            if (completed) {
                throw new IllegalStateException("Task is already complete");
            }
            completed = true;
            result = value;
        }
        notificationHelper.dispatch(this);
    }

    /** Runs the listener with the result once the task succeeds; it is not run on failure. */
    public final ResultTask addOnSuccessListener(OnSuccessListener listener) {
        notificationHelper.add(() -> MAIN_THREAD.execute(() -> {
            Object value;
            synchronized (lock) {
                if (exception != null) {
                    return;
                }
                value = result;
            }
            listener.onSuccess(value);
        }));
        dispatchIfComplete();
        return this;
    }

    /** Runs the listener with the exception once the task fails; it is not run on success. */
    public final ResultTask addOnFailureListener(OnFailureListener listener) {
        notificationHelper.add(() -> MAIN_THREAD.execute(() -> {
            Exception failure;
            synchronized (lock) {
                failure = exception;
            }
            if (failure != null) {
                listener.onFailure(failure);
            }
        }));
        dispatchIfComplete();
        return this;
    }

    /** True once the task has completed without an exception. */
    public final boolean succeeded() {
        synchronized (lock) {
            return completed && exception == null;
        }
    }

    /**
     * The value the task completed with. Throws IllegalStateException before completion and
     * wraps the task's exception in a RuntimeException when it failed.
     */
    public final Object result() {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /**
     * Like {@link #result()}, but a failure of the given type is thrown as it is.
     */
    public final <X extends Throwable> Object getResult(Class<X> failureType) throws X {
        synchronized (lock) {
            if (!completed) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (failureType.isInstance(exception)) {
                throw failureType.cast(exception);
            }
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    /** Runs the callback with this task once it completes, whether it succeeded or failed. */
    public final ResultTask addCompleteListener(InitCallback2 callback) {
        notificationHelper.add(() -> MAIN_THREAD.execute(() -> callback.onComplete(this)));
        dispatchIfComplete();
        return this;
    }

    /**
     * A task completed with the converter's value for this task once this task completes. The
     * converter runs on the executor; an exception it throws fails the returned task instead.
     */
    public final ResultTask continueWith(Executor executor, ResultConverter converter) {
        ResultTask next = new ResultTask();
        notificationHelper.add(() -> executor.execute(() -> {
            Object value;
            try {
                value = converter.parse(this);
            } catch (Exception failure) {
                synchronized (next.lock) {
                    if (next.completed) {
                        throw new IllegalStateException("Task is already complete");
                    }
                    next.completed = true;
                    next.exception = failure;
                }
                next.notificationHelper.dispatch(next);
                return;
            }
            next.setResult(value);
        }));
        dispatchIfComplete();
        return next;
    }

    /** Like {@link #addCompleteListener(InitCallback2)}, but the callback runs on the executor. */
    public final ResultTask addCompleteListener(Executor executor, InitCallback2 callback) {
        notificationHelper.add(() -> executor.execute(() -> callback.onComplete(this)));
        dispatchIfComplete();
        return this;
    }

    private void dispatchIfComplete() {
        synchronized (lock) {
            if (!completed) {
                return;
            }
        }
        notificationHelper.dispatch(this);
    }
}
