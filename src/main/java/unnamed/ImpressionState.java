package unnamed;

// State holder for the components involved in data collection and event logging.
public final class ImpressionState extends ImpressionStateBase {

  public final ImpressionContext viewInfo;
  public final TimingHolder timing;

  public ImpressionState(
      ImpressionContext viewInfo,
      TimingHolder timing) {
    this.viewInfo = viewInfo;
    this.timing = timing;
  }

  /**
   * This is static, so it applies to every instance. Each factory get() overwrites it.
   */
  public static boolean debugMode;
}
