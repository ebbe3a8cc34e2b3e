package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.MediaFetchHotConfigOuterClass$MediaFetchHotConfig;

/**
 * Builder for the media fetch hot config, seeded from its shared default instance.
 */
public final class MediaFetchHotConfigBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MediaFetchHotConfigBuilder() {
        super(MediaFetchHotConfigOuterClass$MediaFetchHotConfig.getDefaultInstance());
    }
}
