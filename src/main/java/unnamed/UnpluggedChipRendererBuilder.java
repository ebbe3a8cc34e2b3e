package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for UnpluggedChipRenderer, seeded from its shared default instance.
 */
public final class UnpluggedChipRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public UnpluggedChipRendererBuilder() {
        super(UnpluggedChipRenderer.defaultInstance);
    }
}
