package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from ClientAction.DEFAULT_INSTANCE.
 */
public final class ClientActionBuilder extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ClientActionBuilder() {
        super(ClientAction.DEFAULT_INSTANCE);
    }
}
