/*
 * Records the stored timestamp as the sdk_init execution time and then flushes the counter. This
 * happens on the worker thread only, and only when the SDK-init flag is enabled.
 */
package unnamed;

public final class SdkInitTask implements Runnable {
  public final long timestamp;
  public final AppComponents4 measurement;

  public SdkInitTask(AppComponents4 measurement, long timestamp) {
    this.measurement = measurement;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    AppComponents4 app = measurement;
    MeasurementService2 service = app.service;
    AppComponents4.checkComponent(service);
    TaskExecutor2 executor = service.app.taskExecutor;
    AppComponents4.checkComponent(executor);
    if (Thread.currentThread() != executor.thread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (service.app.config.isEnabled(null, SharedFlags.SDK_INIT_FLAG)) {
      EventCounter counter;
      // Lazy creation under the service monitor keeps one EventCounter per service even if two
      // tasks race; the counter itself is used outside the lock.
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
