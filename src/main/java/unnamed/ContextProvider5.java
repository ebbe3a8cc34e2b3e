package unnamed;

/**
 * Builds a new ContextResult on every get.
 */
public final class ContextProvider5 implements Provider2 {
  private final SourceProvider source;

  public ContextProvider5(SourceProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // The source must be a ContextSource. ContextArgs receives its first through seventh
    // providers, in that order.
    ContextSource contextSource = (ContextSource) this.source;
    SourceProvider sourceProvider = contextSource.eighthProvider;
    SourceProvider sourceProvider2 = contextSource.firstProvider;
    SourceProvider sourceProvider3 = contextSource.secondProvider;
    SourceProvider sourceProvider4 = contextSource.thirdProvider;
    SourceProvider sourceProvider5 = contextSource.fourthProvider;
    SourceProvider sourceProvider6 = contextSource.fifthProvider;
    SourceProvider sourceProvider7 = contextSource.sixthProvider;
    SourceProvider sourceProvider8 = contextSource.seventhProvider;
    return new ContextResult(
        new ContextArgs(sourceProvider2, sourceProvider3, sourceProvider4, sourceProvider5,
            sourceProvider6, sourceProvider7, sourceProvider8));
  }
}
