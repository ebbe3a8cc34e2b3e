package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** The builder of TimingProto2 (a FieldlessMessage: its fields are plain Java fields, not on the wire). */
public final class TimingBuilder2 extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public TimingBuilder2() {
        super(TimingProto2.DEFAULT_INSTANCE);
    }

    public TimingBuilder2 setStart(long value) {
        copyOnWrite();
        ((TimingProto2) instance).presenceBits |= 1;
        ((TimingProto2) instance).start = value;
        return this;
    }

    public TimingBuilder2 setEnd(long value) {
        copyOnWrite();
        ((TimingProto2) instance).presenceBits |= 2;
        ((TimingProto2) instance).end = value;
        return this;
    }
}
