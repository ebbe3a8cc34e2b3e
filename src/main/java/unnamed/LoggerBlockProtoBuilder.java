package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the LoggerBlockProto default instance.
 */
public final class LoggerBlockProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public LoggerBlockProtoBuilder() {
        super(LoggerBlockProto.defaultInstance);
    }

    public LoggerBlockProtoBuilder setName(String value) {
        copyOnWrite();
        // The write also sets the field's presence bit: 1 for name.
        ((LoggerBlockProto) instance).bitField0 |= 1;
        ((LoggerBlockProto) instance).name = value;
        return this;
    }
}
