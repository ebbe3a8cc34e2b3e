package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No-argument builder; all starting state comes from SettingsResponse.DEFAULT_INSTANCE.
 */
public final class SettingsResponseBuilder extends GeneratedMessageLite.Builder
        implements MessageLiteOrBuilder {
    public SettingsResponseBuilder() {
        super(SettingsResponse.DEFAULT_INSTANCE);
    }
}
