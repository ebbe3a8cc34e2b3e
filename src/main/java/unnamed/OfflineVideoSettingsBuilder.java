package unnamed;

/**
 * Builder for OfflineVideoSettings; edits start from its shared default instance.
 */
public final class OfflineVideoSettingsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public OfflineVideoSettingsBuilder() {
        super(OfflineVideoSettings.DEFAULT_INSTANCE);
    }
}
