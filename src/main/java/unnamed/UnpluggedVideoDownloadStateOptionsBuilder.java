package unnamed;

public final class UnpluggedVideoDownloadStateOptionsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    /**
     * New builders start from CacheKeyMessage's default instance.
     */
    public UnpluggedVideoDownloadStateOptionsBuilder() {
        super(CacheKeyMessage.DEFAULT_INSTANCE);
    }
}
