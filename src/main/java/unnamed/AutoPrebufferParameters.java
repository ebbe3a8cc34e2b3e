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

    @Override
    public final String toString() {
        return "PrebufferParameters{bufferingMode=" + this.bufferingMode + ", bufferingConfig=" + this.bufferingConfig
                + ", prebufferMode=" + this.prebufferMode + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoPrebufferParameters)) {
            return false;
        }
        AutoPrebufferParameters that = (AutoPrebufferParameters) o;
        return this.bufferingMode == that.bufferingMode
                && (this.bufferingConfig == null ? that.bufferingConfig == null : this.bufferingConfig.equals(that.bufferingConfig))
                && this.prebufferMode == that.prebufferMode;
    }

    @Override
    public final int hashCode() {
        int h = this.bufferingMode ^ 1000003;
        h = h * 1000003 ^ (this.bufferingConfig == null ? 0 : this.bufferingConfig.hashCode());
        return h * 1000003 ^ this.prebufferMode;
    }
}
