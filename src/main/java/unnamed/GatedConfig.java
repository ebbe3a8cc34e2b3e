package unnamed;

/**
 * Pairs a PriorityGate with a PlayerConfig, as built by GateProvider.
 */
public final class GatedConfig {
  public final PriorityGate gate;
  public final PlayerConfig config;

  public GatedConfig(PriorityGate gate, PlayerConfig config) {
    this.gate = gate;
    this.config = config;
  }
}
