/*
 * Casts its argument to Callable but builds the result only from the owner's secondary executor,
 * returning a new ExecutorScheduler over it; ExecutorModule installs it as
 * ErrorReporter6.secondaryInitHandler.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFunctionTwo implements Scheduler3 {
    public final ExecutorModule owner;
    public CallableFunctionTwo(ExecutorModule owner) {
        this.owner = owner;
    }
    @Override
    public final Object apply(Object o) {
        Callable<?> callable = (Callable<?>) o;
        Scheduler2 defaultScheduler = DefaultStreamSchedulers.a;
        return new ExecutorScheduler(owner.secondary);
    }
}
