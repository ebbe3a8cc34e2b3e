/*
 * Wraps each received Throwable in an Optional for the registry's setError; a null value makes
 * Optional.of throw NullPointerException.
 */
package unnamed;

import j$.util.Optional;

public final class PlaybackErrorHandler implements ValueConsumer {
    public final CueRegistry registry;

    public PlaybackErrorHandler(CueRegistry registry) { this.registry = registry; }

    @Override
    public final void accept(Object param1Object) { Optional optionalThrowable = Optional.of((Throwable) param1Object); this.registry.setError(optionalThrowable); }
}
