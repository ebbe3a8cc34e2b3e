/*
 * Routes a load failure to the loader's handler, where a ReportErrorTask reports it. The two
 * accept overloads do the same work, one for untyped callers and one for typed callers.
 */
package unnamed;

public final class LoadErrorConsumer implements ErrorAwareConsumer {
    public final PlayerRequestRunnable loader;

    public LoadErrorConsumer(PlayerRequestRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // Restores the interrupt flag that catching an InterruptedException cleared, so code
        // further up this thread still sees the interrupt.
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.loader.handler.post(TaskWrapper.wrap(new ReportErrorTask(this.loader, error)));
    }

    @Override
    public final void accept(Throwable error) {
        if (error instanceof InterruptedException) {
            Thread.currentThread().interrupt();
        }
        this.loader.handler.post(TaskWrapper.wrap(new ReportErrorTask(this.loader, error)));
    }
}
