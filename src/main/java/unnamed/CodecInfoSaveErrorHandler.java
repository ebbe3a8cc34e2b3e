/*
 * Error consumer that logs a failure to save media codec info under the cache category, keeping
 * the throwable as the cause; both accept overloads log the same message.
 */
package unnamed;

public final class CodecInfoSaveErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Throwable error) {
        Object valueHolder = StartupConstants.VALUE;
        MediaLog.logErrorWithCause(LogCategory.CACHE, error, "Fails to save the media codec info to disk.");
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        Object valueHolder = StartupConstants.VALUE;
        MediaLog.logErrorWithCause(LogCategory.CACHE, error, "Fails to save the media codec info to disk.");
    }
}
