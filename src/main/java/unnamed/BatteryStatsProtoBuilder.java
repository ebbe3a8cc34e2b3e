package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BatteryStatsProto.DEFAULT_INSTANCE.
 */
public final class BatteryStatsProtoBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public BatteryStatsProtoBuilder() {
        super(BatteryStatsProto.DEFAULT_INSTANCE);
    }
}
