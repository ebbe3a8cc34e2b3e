package unnamed;

/**
 * Builder for IntentEvent, seeded from its default instance.
 */
public final class IntentEventBuilder extends FieldlessMessage.FieldlessBuilder<IntentEvent, IntentEventBuilder> {
    public IntentEventBuilder() {
        super(IntentEvent.DEFAULT_INSTANCE);
    }
}
