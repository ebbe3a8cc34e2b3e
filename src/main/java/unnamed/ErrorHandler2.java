/*
 * Both overloads end in reportWakeUpFailure; the Object overload casts first, so a non-Throwable
 * argument fails with ClassCastException.
 */
package unnamed;

/** Forwards errors to the worker's error handler. */
public final class ErrorHandler2 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object exception) {
        OrchestrationWorker.reportWakeUpFailure((Throwable) exception);
    }

    @Override
    public final void accept(Throwable exception) {
        OrchestrationWorker.reportWakeUpFailure(exception);
    }
}
