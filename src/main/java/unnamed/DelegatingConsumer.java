package unnamed;

import j$.time.Duration;

/**
 * Adapts a UnaryFunction to a ValueConsumer by discarding its return value.
 */
public final class DelegatingConsumer implements ValueConsumer {
    public final UnaryFunction delegate;

    public DelegatingConsumer(UnaryFunction delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void accept(Object obj) {
        Duration duration = DebouncedSubscriber.DEBOUNCE_INTERVAL;
        this.delegate.apply(obj);
    }
}
