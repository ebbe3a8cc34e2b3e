package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/** Builder seeded with the PanelEndpoint default instance. */
public final class PanelEndpointBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {
    public PanelEndpointBuilder() {
        super(PanelEndpoint.DEFAULT_INSTANCE);
    }
}
