package unnamed;

/** Prints the stack trace of every error it receives. */
public final class StackTraceErrorConsumer implements ValueConsumer {

    /**
     * The error is only printed; nothing is rethrown.
     */
    @Override
    public final void accept(Object throwable) {
        ((Throwable) throwable).printStackTrace();
    }
}
