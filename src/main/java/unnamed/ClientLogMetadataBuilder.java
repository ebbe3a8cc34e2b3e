package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientLogMetadata.DEFAULT_INSTANCE.
 */
public final class ClientLogMetadataBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ClientLogMetadataBuilder() {
        super(ClientLogMetadata.DEFAULT_INSTANCE);
    }
}
