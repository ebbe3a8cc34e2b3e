package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PanelStyle, seeded from its shared default instance.
 */
public final class PanelStyleBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public PanelStyleBuilder() {
        super(PanelStyle.DEFAULT_INSTANCE);
    }
}
