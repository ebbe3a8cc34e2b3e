package unnamed;

/** Observes configuration changes. */
public interface ConfigurationObserver {

  /** Adds an observer for configuration changes */
  void addOnConfigurationChangedListener(ValueConsumer consumer);

  /** Removes an observer for configuration changes */
  void removeOnConfigurationChangedListener(ValueConsumer consumer);
}
