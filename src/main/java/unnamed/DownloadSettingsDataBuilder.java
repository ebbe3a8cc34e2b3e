package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for DownloadSettingsData, seeded from its shared default instance.
 */
public final class DownloadSettingsDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public DownloadSettingsDataBuilder() {
        super(DownloadSettingsData.DEFAULT_INSTANCE);
    }
}
