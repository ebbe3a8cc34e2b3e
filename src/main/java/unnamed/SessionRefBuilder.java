package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of SessionRefProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class SessionRefBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public SessionRefBuilder() {
        super(SessionRefProto.DEFAULT_INSTANCE);
    }

    public SessionRefBuilder setWeakRef(String value) {
        copyOnWrite();
        ((SessionRefProto) instance).presenceBits |= 1;
        ((SessionRefProto) instance).weakRef = value;
        return this;
    }
}
