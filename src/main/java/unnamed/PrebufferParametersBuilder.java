package unnamed;

/** Builder of {@link PrebufferParameters}; each field is set directly before {@link #build()}. */
public final class PrebufferParametersBuilder {
    public int bufferingMode;
    public AutoBufferingConfig bufferingConfig;
    public int prebufferMode;

    public final PrebufferParameters build() {
        return new AutoPrebufferParameters(this.bufferingMode, this.bufferingConfig, this.prebufferMode);
    }
}
