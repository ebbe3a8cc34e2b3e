package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from BatteryOptions.DEFAULT_INSTANCE.
 */
public final class BatteryOptionsBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public BatteryOptionsBuilder() {
        super(BatteryOptions.DEFAULT_INSTANCE);
    }
}
