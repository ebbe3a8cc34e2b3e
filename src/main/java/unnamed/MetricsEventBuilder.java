package unnamed;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builds MetricsEvent messages, seeded from MetricsEvent's shared default instance.
 */
public final class MetricsEventBuilder extends GeneratedMessageLite.Builder implements MessageOrBuilder {
    public MetricsEventBuilder() {
        super(MetricsEvent.DEFAULT_INSTANCE);
    }
}
