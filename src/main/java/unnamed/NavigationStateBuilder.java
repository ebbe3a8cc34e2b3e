package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of NavigationStateProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class NavigationStateBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public NavigationStateBuilder() {
        super(NavigationStateProto.DEFAULT_INSTANCE);
    }

    public NavigationStateBuilder setDeviceRef(DeviceRefProto value) {
        copyOnWrite();
        ((NavigationStateProto) instance).deviceRef = value;
        ((NavigationStateProto) instance).presenceBits |= 1;
        return this;
    }
}
