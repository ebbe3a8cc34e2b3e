package unnamed;

/**
 * The success and failure paths both pass their value to CrashStateHolder.recordCrash.
 */
public final class CrashRecordConsumer implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        CrashStateHolder.recordCrash(throwable);
    }

    @Override
    public final void accept(Throwable cause) {
        CrashStateHolder.recordCrash(cause);
    }
}
