package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SimpleAdBadgeRenderer, seeded from its shared default instance.
 */
public final class SimpleAdBadgeRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SimpleAdBadgeRendererBuilder() {
        super(SimpleAdBadgeRenderer.DEFAULT_INSTANCE);
    }
}
