package unnamed;

/**
 * The activity graph's (ActivityBindings') factory of the metrics reporter: it holds the inputs it is given.
 * Its product has no class in the tree yet, so get() throws as an unset binding does (UnboundFactory).
 */
public final class MetricsReporterFactory extends UnboundFactory {
  public final InjectProvider graphMetrics;

  public MetricsReporterFactory(InjectProvider graphMetrics) {
    this.graphMetrics = graphMetrics;
  }
}
