package unnamed;

/**
 * Single shared S3Config, created when this class is first initialized.
 */
public final class TtsHolder {
    public static final S3Config instance = new S3Config();
}
