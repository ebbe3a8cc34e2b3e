package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of StatusProto (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class StatusBuilder2 extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public StatusBuilder2() {
        super(StatusProto.DEFAULT_INSTANCE);
    }

    /** Takes the stored value: the state category number minus one. */
    public StatusBuilder2 setStatus(int value) {
        copyOnWrite();
        ((StatusProto) instance).status = value;
        ((StatusProto) instance).presenceBits |= 1;
        return this;
    }
}
