package unnamed;

/** Provides the application context held by the component's context module. */
public final class bufy implements Provider2 {
  public final bufw a;
  /** The same module as a, under the name other callers read. */
  public final bufw holder;
  /** The same module as a, under the name other callers read. */
  public final bufw contextHolder;
  /** The same module as a, under the name other callers read. */
  public final bufw application;
  /** The same module as a, under the name ViewIntersectionTracker reads. */
  public final bufw host;
  /** The same module as a, under the name CancellationFlowControllerFactory reads. */
  public final bufw module;

  public bufy(bufw a) {
    this.a = a;
    this.holder = a;
    this.contextHolder = a;
    this.application = a;
    this.host = a;
    this.module = a;
  }

  @Override
  public final Object get() {
    return this.a.a;
  }
}
