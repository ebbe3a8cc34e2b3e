package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for EngagementPanelRenderer, seeded from its shared default instance.
 */
public final class EngagementPanelRendererBuilder extends FieldlessMessage.FieldlessBuilder implements MessageLiteOrBuilder {

    public EngagementPanelRendererBuilder() {
        super(EngagementPanelRenderer.DEFAULT_INSTANCE);
    }
}
