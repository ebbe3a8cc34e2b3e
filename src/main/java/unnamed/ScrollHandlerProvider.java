/*
 * Creates a new ScrollCommandHandler on each get() using MainThreadSchedulerHolder.a, and fails
 * with NullPointerException when that is unset.
 */
package unnamed;

public final class ScrollHandlerProvider implements Provider2 {
    @Override
    public final Object get() {
        Scheduler2 scheduler = MainThreadSchedulerHolder.a;
        if (scheduler == null) {
            throw new NullPointerException("scheduler == null");
        }
        Scheduler3 mapper = MainThreadSchedulerHooks.b;
        return new ScrollCommandHandler(scheduler);
    }
}
