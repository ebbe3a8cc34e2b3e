package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for YpcUpgradeDialogRenderer, seeded from its shared default instance.
 */
public final class YpcUpgradeDialogRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public YpcUpgradeDialogRendererBuilder() {
        super(YpcUpgradeDialogRenderer.DEFAULT_INSTANCE);
    }
}
