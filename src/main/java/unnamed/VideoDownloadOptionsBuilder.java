/*
 * Builder for VideoDownloadOptions; the base protobuf builder starts from the default instance
 * passed to its constructor.
 */
package unnamed;

import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.GeneratedMessageLite;

public final class VideoDownloadOptionsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VideoDownloadOptionsBuilder() {
        super(VideoDownloadOptions.DEFAULT_INSTANCE);
    }
}
