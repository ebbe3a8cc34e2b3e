package unnamed;

/**
 * Builds MetricsEvent messages, seeded from MetricsEvent's shared default instance.
 */
public final class MetricsEventBuilder extends GeneratedMessageLiteBuilder implements MessageOrBuilder {
    public MetricsEventBuilder() {
        super(MetricsEvent.DEFAULT_INSTANCE);
    }
}
