package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientConfig.DEFAULT_INSTANCE.
 */
public final class ClientConfigBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ClientConfigBuilder() {
        super(ClientConfig.DEFAULT_INSTANCE);
    }
}
