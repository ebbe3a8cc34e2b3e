package unnamed;

/**
 * Builder for DownloadQualityOption; edits start from its shared default instance.
 */
public final class DownloadQualityOptionBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public DownloadQualityOptionBuilder() {
        super(DownloadQualityOption.DEFAULT_INSTANCE);
    }
}
