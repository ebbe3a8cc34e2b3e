/*
 * Logs a failed advertising-info lookup: both accept overloads end in one severe log entry that
 * carries a fixed message, a source location and the Throwable as its cause.
 */
package unnamed;

public final class FailureLoggingConsumer implements ErrorAwareConsumer {
    @Override
    public final void accept(Object o) {
        // The untyped overload casts to Throwable, so any other value throws ClassCastException.
        accept((Throwable) o);
    }

    @Override
    public final void accept(Throwable th) {
        StringConcat.logWithCauseAndChar(NielsenOptInOutTextViewAction.logger.atSevere(), "Failed to get AdvertisingIdClient.Info.", "com/google/android/apps/youtube/unplugged/viewmodels/actions/impl/text/SetNielsenOptInOutTextViewAction", "<init>", '&', "SetNielsenOptInOutTextViewAction.java", th);
    }
}
