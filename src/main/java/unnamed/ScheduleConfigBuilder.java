package unnamed;

/**
 * Builder whose starting message is ScheduleConfig.defaultInstance.
 */
public final class ScheduleConfigBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public ScheduleConfigBuilder() {
    super(ScheduleConfig.defaultInstance);
  }
}
