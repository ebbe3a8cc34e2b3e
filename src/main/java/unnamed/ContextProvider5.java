/*
 * Each get builds a new ContextResult around a ContextArgs. The ContextArgs holds ContextSource's
 * first through seventh providers, in that order.
 */
package unnamed;

public final class ContextProvider5 implements Provider2 {
  private final InjectProvider source;

  public ContextProvider5(InjectProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    // The cast requires the injected source to be a ContextSource; any other implementation fails
    // with ClassCastException on every get.
    ContextSource contextSource = (ContextSource) this.source;
    InjectProvider sourceProvider = contextSource.eighthProvider;
    InjectProvider sourceProvider2 = contextSource.firstProvider;
    InjectProvider sourceProvider3 = contextSource.secondProvider;
    InjectProvider sourceProvider4 = contextSource.thirdProvider;
    InjectProvider sourceProvider5 = contextSource.fourthProvider;
    InjectProvider sourceProvider6 = contextSource.fifthProvider;
    InjectProvider sourceProvider7 = contextSource.sixthProvider;
    InjectProvider sourceProvider8 = contextSource.seventhProvider;
    return new ContextResult(
        new ContextArgs(sourceProvider2, sourceProvider3, sourceProvider4, sourceProvider5,
            sourceProvider6, sourceProvider7, sourceProvider8));
  }
}
