package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for HintRenderer, seeded from its shared default instance.
 */
public final class HintRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public HintRendererBuilder() {
        super(HintRenderer.DEFAULT_INSTANCE);
    }
}
