package unnamed;

/**
 * Builder for AudioDownloadOptions; edits start from its shared default instance.
 */
public final class AudioDownloadOptionsBuilder extends GeneratedMessageLiteBuilder implements MessageLiteOrBuilder {
    public AudioDownloadOptionsBuilder() {
        super(AudioDownloadOptions.DEFAULT_INSTANCE);
    }
}
