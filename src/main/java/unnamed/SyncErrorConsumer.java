/*
 * Error consumer that passes every Throwable to SyncErrorLogger.logError; the Object overload
 * casts to Throwable first.
 */
package unnamed;

public final class SyncErrorConsumer implements ErrorAwareConsumer
{
    @Override
    public final void accept(final Object object) {
        accept((Throwable) object);
    }

    @Override
    public final void accept(final Throwable e) {
        SyncErrorLogger.logError(e);
    }
}
