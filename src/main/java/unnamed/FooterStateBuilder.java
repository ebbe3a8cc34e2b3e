package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of FooterStateProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class FooterStateBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public FooterStateBuilder() {
        super(FooterStateProto.DEFAULT_INSTANCE);
    }

    public FooterStateBuilder setSessionRef(SessionRefProto value) {
        copyOnWrite();
        ((FooterStateProto) instance).sessionRef = value;
        ((FooterStateProto) instance).presenceBits |= 1;
        return this;
    }
}
