package unnamed;

import java.util.Collections;

/**
 * Logs legacy_log_event through the service; checkComponent runs first, so a missing service fails
 * before anything is logged.
 */
public final class LegacyLogEventTask implements Runnable {
  public final AppComponents4 measurement;

  public LegacyLogEventTask(AppComponents4 measurement) {
    this.measurement = measurement;
  }

  @Override
  public final void run() {
    AppComponents4 app = measurement;
    MeasurementService2 service = app.service;
    AppComponents4.checkComponent(service);
    service.logEvent("legacy_log_event", Collections.singletonMap("", 1));
  }
}
