package unnamed;

/** Provides the application context held by the component's context module. */
public final class bufy implements Provider2 {
  public final bufw a;

  public bufy(bufw a) {
    this.a = a;
  }

  @Override
  public final Object get() {
    return this.a.a;
  }
}
