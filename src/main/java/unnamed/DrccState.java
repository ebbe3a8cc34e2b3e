package unnamed;

import j$.util.Optional;

public final class DrccState {
  public final SettingStore store;

  public final DrccHelper helper;

  public final Scheduler2 scheduler;

  public final AppComponents logger;

  /** The helper under the name PlayerSettingsManagerProvider reads: the data source whose events feed the state. */
  public final DrccHelper eventSource;

  /**
   * Starts empty, which both consumers read as true until a value is stored.
   */
  public Optional value = Optional.empty();

  public DrccState(
      SettingStore store,
      DrccHelper scheduler,
      Scheduler2 action,
      AppComponents buffer) {
    this.store = store;
    this.helper = scheduler;
    this.eventSource = scheduler;
    this.scheduler = action;
    this.logger = buffer;
  }
}
