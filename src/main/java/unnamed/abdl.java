package unnamed;

/**
 * Provides the dispatcher module (abdk). Each get() builds a new one from fields a, b, c, e and f
 * (the fields MetricComponentFactory reads).
 */
public final class abdl implements Provider2 {
  public final InjectProvider a;
  public final InjectProvider b;
  public final InjectProvider c;
  public final InjectProvider e;
  public final InjectProvider f;

  public abdl(InjectProvider a, InjectProvider b, InjectProvider c, InjectProvider e, InjectProvider f) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.e = e;
    this.f = f;
  }

  @Override
  public final Object get() {
    return new abdk(a, b, c, e, f);
  }
}
