package unnamed;

/**
 * Buffering config of {@link PrebufferParameters}: an offset, a mode and a count. Built through
 * {@link BufferingConfigBuilder}.
 */
public final class AutoBufferingConfig {
    public final int offset;
    public final int mode;
    public final int count;

    public AutoBufferingConfig(int offset, int mode, int count) {
        this.offset = offset;
        this.mode = mode;
        this.count = count;
    }

    @Override
    public final String toString() {
        return "BufferingConfig{offset=" + this.offset + ", mode=" + this.mode + ", count=" + this.count + "}";
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AutoBufferingConfig)) {
            return false;
        }
        AutoBufferingConfig that = (AutoBufferingConfig) o;
        return this.offset == that.offset && this.mode == that.mode && this.count == that.count;
    }

    @Override
    public final int hashCode() {
        return ((this.offset ^ 1000003) * 1000003 ^ this.mode) * 1000003 ^ this.count;
    }
}
