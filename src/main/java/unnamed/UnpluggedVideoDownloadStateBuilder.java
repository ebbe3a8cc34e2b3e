package unnamed;

/**
 * Builder for UnpluggedVideoDownloadState; edits start from its shared default instance.
 */
public final class UnpluggedVideoDownloadStateBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public UnpluggedVideoDownloadStateBuilder() {
        super(UnpluggedVideoDownloadState.DEFAULT_INSTANCE);
    }
}
