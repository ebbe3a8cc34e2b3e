/*
 * Moves request handling off the caller's thread. request wraps an AsyncRequester$1 task with
 * TaskWrapper and hands it to the executor, and the target requester then runs there. If the
 * executor refuses the task, the callback gets the rejection at once on the calling thread.
 */
package com.google.android.libraries.youtube.net.request;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import unnamed.batd;
import unnamed.LoadCallback;
import unnamed.TaskWrapper;

public final class AsyncRequester implements Requester {
    private static final batd logger = batd.forName("com/google/android/libraries/youtube/net/request/AsyncRequester");
    final Requester target;
    private final Executor executor;

    @Override
    public void request(Object request, LoadCallback callback) {
        // The getClass calls reject a null request or callback before any task is queued.
        request.getClass();
        callback.getClass();
        try {
            Executor executor = this.executor;
            Runnable wrappedTask = TaskWrapper.wrap(new AsyncRequester$1(this, request, callback));
            executor.execute(wrappedTask);
        }
        catch (RejectedExecutionException exception) {
            callback.onError(request, exception);
        }
    }

    private AsyncRequester(Executor executor, Requester target) {
        this.executor = executor;
        this.target = target;
    }

    /**
     * Both arguments are null-checked here, so the private constructor can assume they are
     * present.
     */
    public static AsyncRequester create(Executor executor, Requester target) {
        executor.getClass();
        target.getClass();
        return new AsyncRequester(executor, target);
    }
}
