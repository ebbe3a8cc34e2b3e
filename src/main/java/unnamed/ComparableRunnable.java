/*
 * Wraps a runnable with TaskWrapper for execution while keeping the original for comparison and
 * equality. run executes the wrapped form, but compareTo, equals and hashCode all look only at the
 * original.
 */
package unnamed;

final class ComparableRunnable implements Runnable, Comparable {
    private final Runnable runnable;
    /**
     * The wrapped form built once in the constructor; run always goes through this, never through
     * the original.
     */
    private final Runnable wrapped;

    public ComparableRunnable(Runnable runnable) {
        this.runnable = runnable;
        wrapped = TaskWrapper.wrap(runnable);
    }

    @Override
    public final int compareTo(Object obj) {
        Runnable runnable = this.runnable;
        // Throws ClassCastException unless the original is Comparable; RunnableWrapFunction only
        // builds this class for Comparable runnables.
        return ((Comparable) runnable).compareTo(((ComparableRunnable) obj).runnable);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equals;
        if (obj != null && (obj instanceof ComparableRunnable)) {
            ComparableRunnable comparableRunnable = (ComparableRunnable) obj;
            // Equality and hashCode both follow the original, so two wrappers of the same task are
            // interchangeable in sets and maps.
            equals = runnable.equals(comparableRunnable.runnable);
        } else {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        return runnable.hashCode();
    }

    @Override
    public final void run() {
        wrapped.run();
    }
}
