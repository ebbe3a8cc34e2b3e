package unnamed;

/**
 * Pairs a PriorityTracker with a PlayerConfig, as built by GateProvider.
 */
public final class GatedConfig {
  public final PriorityTracker gate;
  public final PlayerConfig config;

  public GatedConfig(PriorityTracker gate, PlayerConfig config) {
    this.gate = gate;
    this.config = config;
  }
}
