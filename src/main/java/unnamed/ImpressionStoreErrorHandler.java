/*
 * Routes a store error from either accept overload to the frequency-cap failure log; the Object
 * overload requires a Throwable.
 */
package unnamed;

public final class ImpressionStoreErrorHandler implements ErrorAwareConsumer {
    @Override
    public final void accept(Object error) {
        FrequencyCapController.logStoreFailure((Throwable) error);
    }

    @Override
    public final void accept(Throwable error) {
        FrequencyCapController.logStoreFailure(error);
    }
}
