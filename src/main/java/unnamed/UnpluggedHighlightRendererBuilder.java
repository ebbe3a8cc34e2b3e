package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedHighlightRenderer, seeded from its shared default instance.
 */
public final class UnpluggedHighlightRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedHighlightRendererBuilder() {
        super(UnpluggedHighlightRenderer.defaultInstance);
    }
}
