package unnamed;

/**
 * The second dependency of {@link DrccState}: the settings data source, whose event stream
 * PlayerSettingsManagerProvider subscribes the state to.
 */
public class DrccHelper {
  /** The data source's events; a value handed to it reaches every subscriber. */
  public final bwja events = new bwja();
}
