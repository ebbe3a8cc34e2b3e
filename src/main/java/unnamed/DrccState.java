package unnamed;

import j$.util.Optional;

public final class DrccState {
  public final SettingStore store;

  public final DrccHelper helper;

  public final Scheduler2 scheduler;

  public final AppComponents logger;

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
    this.scheduler = action;
    this.logger = buffer;
  }
}
