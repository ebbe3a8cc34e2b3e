package unnamed;

/**
 * Builder for VideoDownloadOptions; edits start from its shared default instance.
 */
public final class VideoDownloadOptionsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public VideoDownloadOptionsBuilder() {
        super(VideoDownloadOptions.DEFAULT_INSTANCE);
    }
}
