package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder seeded with the ClientInfo3 default instance, shared by the signal collectors of one
 * request; they write it under its monitor. Each setter marks its field present.
 */
public final class ClientInfoBuilder3 extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public ClientInfoBuilder3() {
        super(ClientInfo3.DEFAULT_INSTANCE);
    }

    /** Sets the start time together with bit 1 << 2 of bits0. */
    public ClientInfoBuilder3 setStartTime(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits0 |= 1 << 2;
        info.startTime = value;
        return this;
    }

    /** Sets the end time together with bit 1 << 22 of bits1. */
    public ClientInfoBuilder3 setEndTime(long value) {
        copyOnWrite();
        ClientInfo3 info = (ClientInfo3) instance;
        info.bits1 |= 1 << 22;
        info.endTime = value;
        return this;
    }
}
