package unnamed;

/**
 * Both overloads log the throwable. The Object one throws ClassCastException for non-Throwables.
 */
public final class ErrorReporter2 implements ErrorAwareConsumer {
    @Override
    public final void accept(Object o) {
        HandoffLogger.access$000((Throwable) o);
    }

    @Override
    public final void accept(Throwable th) {
        HandoffLogger.access$000(th);
    }
}
