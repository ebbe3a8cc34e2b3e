package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of ClientRequest3; all starting state comes from ClientRequest3.DEFAULT_INSTANCE.
 */
public final class ClientRequestBuilder3 extends FieldlessMessage.FieldlessBuilder
        implements MessageLiteOrBuilder {
    public ClientRequestBuilder3() {
        super(ClientRequest3.DEFAULT_INSTANCE);
    }
}
