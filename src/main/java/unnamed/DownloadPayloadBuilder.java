package unnamed;

/**
 * Builder for DownloadPayload; edits start from its shared default instance.
 */
public final class DownloadPayloadBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public DownloadPayloadBuilder() {
        super(DownloadPayload.DEFAULT_INSTANCE);
    }
}
