package unnamed;

/**
 * A consumer that passes each value on to the consumer it wraps; the short tag ("CPPM", "ARM",
 * "MCC", ...) names the subscription it serves.
 */
public final class ConnectionEventSource implements ValueConsumer {
    public final ValueConsumer consumer;
    public final String tag;

    public ConnectionEventSource(ValueConsumer consumer, String tag) {
        this.consumer = consumer;
        this.tag = tag;
    }

    @Override
    public final void accept(Object value) {
        this.consumer.accept(value);
    }
}
