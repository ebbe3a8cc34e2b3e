package unnamed;

/**
 * Builder for DownloadStorage; edits start from its shared default instance.
 */
public final class DownloadStorageBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public DownloadStorageBuilder() {
        super(DownloadStorage.DEFAULT_INSTANCE);
    }
}
