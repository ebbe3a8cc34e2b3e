package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder that starts from the ClientEventProto default instance.
 */
public final class ClientEventProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ClientEventProtoBuilder() {
        super(ClientEventProto.DEFAULT_INSTANCE);
    }
}
