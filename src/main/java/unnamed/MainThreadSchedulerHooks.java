package unnamed;

/**
 * The main-thread scheduler hooks of the streams, null unless set: a is applied to the callable
 * that makes the main-thread scheduler (ExecutorModule sets it), b is read when the streams take
 * the main-thread scheduler (MainThreadSchedulerHolder.a).
 */
public final class MainThreadSchedulerHooks {
    public static volatile Scheduler3 a;
    public static volatile Scheduler3 b;

    private MainThreadSchedulerHooks() {
    }
}
