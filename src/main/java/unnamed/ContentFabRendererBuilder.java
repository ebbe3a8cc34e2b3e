package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for ContentFabRenderer, seeded from its shared default instance.
 */
public final class ContentFabRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public ContentFabRendererBuilder() {
        super(ContentFabRenderer.DEFAULT_INSTANCE);
    }
}
