/*
 * Gives MetricsEvent messages a builder that starts from MetricsEvent's shared default instance,
 * so fields begin unset.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MetricsEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MetricsEventBuilder() {
        super(MetricsEvent.DEFAULT_INSTANCE);
    }
}
