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
}
