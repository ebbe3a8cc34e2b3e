package unnamed;

/**
 * Single shared TtsConfig, created when this class is first initialized.
 */
public final class TtsHolder {
    public static final TtsConfig instance = new TtsConfig();
}
