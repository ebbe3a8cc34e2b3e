package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder seeded with the ClientVisualElementProto default instance. */
public final class ClientVisualElementProtoBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public ClientVisualElementProtoBuilder() {
        super(ClientVisualElementProto.DEFAULT_INSTANCE);
    }
}
