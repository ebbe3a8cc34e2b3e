/*
 * Serves as the consumer that CrashLogObserver gives its callback adapter, so a failed clear of
 * the crash state reaches logClearCrashExceptionFailure; the Object overload casts first and
 * throws ClassCastException for a non-Throwable.
 */
package unnamed;

/**
 * Both accept overloads pass the failure to CrashStateHolder.logClearCrashExceptionFailure.
 */
public final class CrashRecordConsumer implements ErrorAwareConsumer {
    @Override
    public final void accept(Object obj) {
        Throwable throwable = (Throwable) obj;
        CrashStateHolder.logClearCrashExceptionFailure(throwable);
    }

    @Override
    public final void accept(Throwable cause) {
        CrashStateHolder.logClearCrashExceptionFailure(cause);
    }
}
