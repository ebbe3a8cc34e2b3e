/*
 * Reports a failure of the cache-set future to the initializer's event logger as a client error
 * with code 7. The throwable is wrapped in a new Exception first, and both accept overloads do the
 * same thing.
 */
package unnamed;

public final class CacheErrorConsumer
        implements ErrorAwareConsumer
{
    public final CacheInitializer initializer;

    public CacheErrorConsumer(CacheInitializer cacheInitializer) {
        this.initializer = cacheInitializer;
    }

    @Override
    public final void accept(Object value) {
        // The Object overload casts its value to Throwable, so any other value raises
        // ClassCastException.
        Throwable throwable = (Throwable) value;
        Exception exception = new Exception(throwable);
        MediaCacheErrors.logClientError(initializer.logger, 7, exception);
    }

    @Override
    public final void accept(Throwable throwable) {
        Exception exception = new Exception(throwable);
        int severityLevel = 7;
        MediaCacheErrors.logClientError(initializer.logger, severityLevel, exception);
    }
}
