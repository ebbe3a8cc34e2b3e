package unnamed;

/** Event signalling that the active settings configuration has changed. */
public final class ActiveConfigurationChangedEvent {

  private final String cpn;

  public final SettingsModelRegistry configuration;

  public ActiveConfigurationChangedEvent(String cpn, SettingsModelRegistry configuration) {
    this.cpn = cpn;
    this.configuration = configuration;
  }

  @Override
  public boolean equals(Object obj) {
    return this == obj
        || (obj instanceof ActiveConfigurationChangedEvent
            && cpn.equals(((ActiveConfigurationChangedEvent) obj).cpn)
            && configuration.equals(((ActiveConfigurationChangedEvent) obj).configuration));
  }

  @Override
  public int hashCode() {
    // equals compares whole configurations while this hashes configuration.overriddenSettings. Equal
    // configurations must have equal entries, or equal events get different hashes.
    return 31 * cpn.hashCode() + configuration.overriddenSettings.hashCode();
  }

  @Override
  public String toString() {
    return "ActiveConfigurationChangedEvent(cpn=" + cpn + ", configuration=" + configuration + ")";
  }
}
