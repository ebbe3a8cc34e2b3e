package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RendererMessage, seeded from its shared default instance.
 */
public final class RendererMessageBuilder extends GeneratedMessageLite.ExtendableBuilder implements MessageLiteOrBuilder {

    public RendererMessageBuilder() {
        super(RendererMessage.defaultInstance);
    }
}
