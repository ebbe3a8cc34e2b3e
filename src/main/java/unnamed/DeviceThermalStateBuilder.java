package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from DeviceThermalState.DEFAULT_INSTANCE.
 */
public final class DeviceThermalStateBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public DeviceThermalStateBuilder() {
        super(DeviceThermalState.DEFAULT_INSTANCE);
    }
}
