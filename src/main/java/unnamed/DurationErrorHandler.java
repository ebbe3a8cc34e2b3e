/*
 * Turns a stream error into a thrown RxRuntimeException; the argument must be a Throwable.
 */
package unnamed;

import j$.time.Duration;

public final class DurationErrorHandler implements ValueConsumer {
    @Override
    public final void accept(Object obj) {
        Duration duration = DebouncedSubscriber.DEBOUNCE_INTERVAL;
        throw new RxRuntimeException((Throwable) obj);
    }
}
