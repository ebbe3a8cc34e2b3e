/*
 * Casts its argument to Callable but builds the result only from the owner's tertiary executor,
 * returning a new ExecutorScheduler over it; ExecutorModule installs it when wrapListeners is
 * true.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableFunctionFour implements Scheduler3 {
    public final ExecutorModule owner;
    public CallableFunctionFour(ExecutorModule owner) {
        this.owner = owner;
    }
    @Override
    public final Object apply(Object o) {
        Callable<?> callable = (Callable<?>) o;
        Scheduler2 defaultScheduler = DefaultStreamSchedulers.a;
        return new ExecutorScheduler(owner.tertiary);
    }
}
