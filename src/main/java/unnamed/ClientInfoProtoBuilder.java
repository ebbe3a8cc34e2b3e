package unnamed;

import com.google.protobuf.ByteString;

/**
 * Builder of ClientInfoProto, created by its newBuilder; starts from ClientInfoProto's default instance.
 */
public final class ClientInfoProtoBuilder extends FieldlessMessage.FieldlessBuilder {
    public ClientInfoProtoBuilder() {
        super(ClientInfoProto.DEFAULT_INSTANCE);
    }

    /** Sets data together with its presence bit 0x2. */
    public ClientInfoProtoBuilder setData(ByteString value) {
        copyOnWrite();
        ClientInfoProto clientInfoProto = (ClientInfoProto) instance;
        clientInfoProto.bitField0 |= 0x00000002;
        clientInfoProto.data = value;
        return this;
    }
}
