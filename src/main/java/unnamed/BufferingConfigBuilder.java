package unnamed;

/** Builder of {@link AutoBufferingConfig}; each field is set directly before {@link #build()}. */
public final class BufferingConfigBuilder {
    public int offset;
    public int mode;
    public int count;

    public final AutoBufferingConfig build() {
        return new AutoBufferingConfig(this.offset, this.mode, this.count);
    }
}
