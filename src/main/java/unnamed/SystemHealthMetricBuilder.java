package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the SystemHealthMetric default instance; SystemHealthMetric.newBuilder()
 * returns it, so toBuilder() and createBuilder() give one.
 */
public final class SystemHealthMetricBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {

    public SystemHealthMetricBuilder() {
        super(SystemHealthMetric.defaultInstance);
    }
}
