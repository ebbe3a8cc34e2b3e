package unnamed;

/**
 * The parts the metric dispatcher (abdj) is assembled from: a the application context, b the
 * executor, c the sampler (abdn), d the optional locally-enabled value and e the provider of the
 * abdd.
 */
public final class abdk {
  public final InjectProvider a;
  public final InjectProvider b;
  public final InjectProvider c;
  public final InjectProvider d;
  public final InjectProvider e;

  public abdk(InjectProvider a, InjectProvider b, InjectProvider c, InjectProvider d, InjectProvider e) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
  }
}
