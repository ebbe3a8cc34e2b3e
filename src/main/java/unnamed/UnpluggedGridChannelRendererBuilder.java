package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedGridChannelRenderer, seeded from its shared default instance.
 */
public final class UnpluggedGridChannelRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedGridChannelRendererBuilder() {
        super(UnpluggedGridChannelRenderer.defaultInstance);
    }
}
