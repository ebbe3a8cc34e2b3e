package unnamed;

/**
 * Builder for Metrics2, seeded with its shared default instance.
 */
public final class MetricsBuilder extends bdhk implements bdiw {
  public MetricsBuilder() {
    super(Metrics2.defaultInstance);
  }
}
