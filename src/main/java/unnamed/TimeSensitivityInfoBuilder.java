package unnamed;

/**
 * Builder whose starting message is TimeSensitivityInfo.defaultInstance.
 */
public final class TimeSensitivityInfoBuilder extends GeneratedBuilder implements DefaultInstanceMarker {
  public TimeSensitivityInfoBuilder() {
    super(TimeSensitivityInfo.defaultInstance);
  }
}
