package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PanelConfig, seeded from its shared default instance.
 */
public final class PanelConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PanelConfigBuilder() {
        super(PanelConfig.DEFAULT_INSTANCE);
    }
}
