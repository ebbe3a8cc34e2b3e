package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of DeviceRefProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class DeviceRefBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public DeviceRefBuilder() {
        super(DeviceRefProto.DEFAULT_INSTANCE);
    }

    public DeviceRefBuilder setWeakRef(String value) {
        copyOnWrite();
        ((DeviceRefProto) instance).presenceBits |= 1;
        ((DeviceRefProto) instance).weakRef = value;
        return this;
    }
}
