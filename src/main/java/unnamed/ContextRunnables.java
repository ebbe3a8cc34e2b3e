package unnamed;

/**
 * TaskWrapper's wrap under the name StateListener and ActivityContainerProvider call it by: both
 * hand the wrapped task straight to an executor, as TaskWrapper.wrap's callers do, so the task runs
 * under the trace span that was current where it was wrapped.
 */
public final class ContextRunnables {
    private ContextRunnables() {
    }

    public static Runnable wrap(Runnable runnable) {
        return TaskWrapper.wrap(runnable);
    }
}
