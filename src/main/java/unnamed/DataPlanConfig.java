/*
 * Holder pairing the DataStore and ClientConfig used for data plan support.
 */
package unnamed;

import j$.time.Duration;

/**
 * Stores configuration for data plan support.
 */
public final class DataPlanConfig {
  public final DataStore store;
  public final ClientConfig settings;

  static {
    // The 30-day Duration is created at class load and discarded; nothing keeps it.
    Duration.ofDays(30L);
  }

  public DataPlanConfig(DataStore store, ClientConfig settings) {
    this.store = store;
    this.settings = settings;
  }
}
