package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SettingScreenRenderer, seeded from its shared default instance.
 */
public final class SettingScreenRendererBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public SettingScreenRendererBuilder() {
        super(SettingScreenRenderer.DEFAULT_INSTANCE);
    }
}
