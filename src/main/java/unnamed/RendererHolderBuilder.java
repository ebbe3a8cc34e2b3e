package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for RendererHolder, seeded from its shared default instance.
 */
public final class RendererHolderBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public RendererHolderBuilder() {
        super(RendererHolder.DEFAULT_INSTANCE);
    }
}
