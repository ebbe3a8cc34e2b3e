/*
 * Scheduler hook that returns TaskWrapper.wrap of the given Runnable.
 */
package unnamed;

public final class RunnableWrapperFunction implements Scheduler3 {
    @Override
    public final Object apply(Object o) {
        Runnable runnable = (Runnable) o;
        return TaskWrapper.wrap(runnable);
    }
}
