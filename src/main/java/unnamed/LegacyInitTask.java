/*
 * Runs legacy initialization steps gated by config flags. It may log a legacy_initialize event.
 * When both the legacy-init and SDK-init flags are on, it records the stored timestamp as sdk_init
 * execution time in the service's shared EventCounter and flushes it, repeating the logic of
 * SdkInitTask.
 */
package unnamed;

import java.util.Collections;

public final class LegacyInitTask implements Runnable {
  final AppComponents4 measurement;
  final long timestamp;

  public LegacyInitTask(AppComponents4 measurement, long timestamp) {
    this.measurement = measurement;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    AppComponents4 app = measurement;
    ConfigFetcher2 config = app.config;
    if (config.isEnabled(null, SharedFlags.LEGACY_INITIALIZE_FLAG)) {
      MeasurementService2 service = app.service;
      AppComponents4.checkComponent(service);
      service.logEvent("legacy_initialize", Collections.singletonMap("", 1));
    }
    // Both flags must be on here, and the SDK-init flag is then checked again against
    // service.app.config before counting.
    if (config.isEnabled(null, SharedFlags.LEGACY_INIT_ENABLED)
        && config.isEnabled(null, SharedFlags.SDK_INIT_FLAG)) {
      MeasurementService2 service = app.service;
      AppComponents4.checkComponent(service);
      long timestamp = this.timestamp;
      TaskExecutor2 executor = service.app.taskExecutor;
      AppComponents4.checkComponent(executor);
      if (Thread.currentThread() != executor.thread) {
        throw new IllegalStateException("Call expected from worker thread");
      }
      if (service.app.config.isEnabled(null, SharedFlags.SDK_INIT_FLAG)) {
        EventCounter counter;
        // The counter is created lazily under the service's lock so concurrent callers share one
        // instance.
        synchronized (service) {
          if (service.eventCounter == null) {
            service.eventCounter = new EventCounter(service);
          }
          counter = service.eventCounter;
        }
        counter.countExecutionTime("sdk_init", timestamp);
        counter.flush();
      }
    }
  }
}
