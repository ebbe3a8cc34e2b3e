/*
 * Supplies a new GatedConfig on every get() call by pulling a PriorityTracker and a PlayerConfig
 * from the two injected providers and casting each to its type.
 */
package unnamed;

public final class GateProvider implements Provider2 {
  private final InjectProvider gateProvider;
  private final InjectProvider extraProvider;

  public GateProvider(InjectProvider gateProvider, InjectProvider extraProvider) {
    this.gateProvider = gateProvider;
    this.extraProvider = extraProvider;
  }

  @Override
  public final Object get() {
    Object gate = this.gateProvider.get();
    Object extra = this.extraProvider.get();
    return new GatedConfig((PriorityTracker) gate, (PlayerConfig) extra);
  }
}
