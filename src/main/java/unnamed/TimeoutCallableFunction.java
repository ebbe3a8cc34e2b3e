/*
 * Scheduler hook that, on every call, builds an ExecutorScheduler over a new decorator chain
 * around the owner's primary executor. The chain is DecoratedScheduledExecutor inside QueueWrapper
 * inside ForwardingScheduledExecutor, and each outer layer is also given primary itself.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import java.util.concurrent.Callable;

public final class TimeoutCallableFunction implements Scheduler3 {
    public final ExecutorModule owner;
    public TimeoutCallableFunction(ExecutorModule owner) {
        this.owner = owner;
    }
    @Override
    public final Object apply(Object o) {
        Callable<?> callable = (Callable<?>) o;
        // owner.primary is read at call time, so it is the context-wrapped executor when
        // ExecutorModule turned propagation on.
        ListeningScheduledExecutorService primary = owner.primary;
        ForwardingScheduledExecutor timeoutPool =
                new ForwardingScheduledExecutor(
                        new QueueWrapper(
                                new DecoratedScheduledExecutor(primary),
                                primary),
                        primary);
        Scheduler2 defaultScheduler = DefaultStreamSchedulers.a;
        return new ExecutorScheduler(timeoutPool);
    }
}
