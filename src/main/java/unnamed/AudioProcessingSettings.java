package unnamed;

/**
 * The audio processing settings a {@code DefaultAudioProcessingFactory} carries. Only the default
 * settings are used in the tree, and nothing reads a value from them yet, so none is declared.
 */
public final class AudioProcessingSettings {
    /** The settings every factory is built with. */
    public static final AudioProcessingSettings DEFAULT = new AudioProcessingSettings();

    private AudioProcessingSettings() {
    }
}
