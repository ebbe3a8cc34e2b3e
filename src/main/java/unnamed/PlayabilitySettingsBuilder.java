package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for PlayabilitySettings that starts from that message's default instance.
 */
public final class PlayabilitySettingsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlayabilitySettingsBuilder() {
        super(PlayabilitySettings.DEFAULT_INSTANCE);
    }
}
