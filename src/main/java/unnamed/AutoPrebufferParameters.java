package unnamed;

/** Value class of {@link PrebufferParameters}, as its builder makes it. */
public final class AutoPrebufferParameters extends PrebufferParameters {
    public final int bufferingMode;
    public final AutoBufferingConfig bufferingConfig;
    public final int prebufferMode;

    public AutoPrebufferParameters(int bufferingMode, AutoBufferingConfig bufferingConfig, int prebufferMode) {
        this.bufferingMode = bufferingMode;
        this.bufferingConfig = bufferingConfig;
        this.prebufferMode = prebufferMode;
    }
}
