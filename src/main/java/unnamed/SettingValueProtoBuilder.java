/*
 * Sets the string or integer value of a SettingValueProto, marking each with its presence bit.
 */
package unnamed;

/**
 * Builder of SettingValueProto; all starting state comes from SettingValueProto.DEFAULT_INSTANCE.
 */
public final class SettingValueProtoBuilder extends FieldlessMessage.FieldlessBuilder {
    public SettingValueProtoBuilder() {
        super(SettingValueProto.DEFAULT_INSTANCE);
    }

    /** The value must not be null. */
    public SettingValueProtoBuilder setStringValue(String value) {
        // copyOnWrite gives this builder its own message first, so the shared default is never
        // written.
        copyOnWrite();
        SettingValueProto message = (SettingValueProto) instance;
        // A null value throws here, before its bit is set.
        value.getClass();
        message.bitField0 |= 1;
        message.stringValue = value;
        return this;
    }

    public SettingValueProtoBuilder setIntValue(long value) {
        copyOnWrite();
        SettingValueProto message = (SettingValueProto) instance;
        message.bitField0 |= 4;
        message.intValue = value;
        return this;
    }
}
