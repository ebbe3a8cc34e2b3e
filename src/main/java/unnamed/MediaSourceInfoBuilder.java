/*
 * Gives callers a protobuf lite builder for MediaSource$MediaSourceInfo. Its only constructor
 * takes no arguments, so every builder starts from DEFAULT_INSTANCE.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protos.youtube.api.innertube.MediaSource$MediaSourceInfo;

/**
 * Builder for MediaSource$MediaSourceInfo, seeded from its shared default instance.
 */
public final class MediaSourceInfoBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {

    public MediaSourceInfoBuilder() {
        super(MediaSource$MediaSourceInfo.DEFAULT_INSTANCE);
    }
}
