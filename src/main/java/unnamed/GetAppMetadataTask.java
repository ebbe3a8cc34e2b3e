/*
 * Delivers app metadata to a receiver. On the worker thread, after the initialized check, run
 * builds AppMetadata from appSettings and submits an AppMetadataTask that carries it together with
 * the receiver.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class GetAppMetadataTask implements Runnable {
  final BundleReceiver bundleReceiver;
  final AppMeasurementDynamiteService service;

  public GetAppMetadataTask(
      AppMeasurementDynamiteService service, BundleReceiver bundleReceiver) {
    this.bundleReceiver = bundleReceiver;
    this.service = service;
  }

  @Override
  public final void run() {
    AppMeasurementDynamiteService service = this.service;
    AppComponents4 app = service.a;
    AppComponents4.checkComponent(app.componentManager);
    MeasurementServiceClient manager = app.componentManager;
    TaskExecutor2 executor = manager.app.taskExecutor;
    AppComponents4.checkComponent(executor);
    // Thread and initialization are checked before appSettings is touched; either failure throws
    // IllegalStateException and nothing is submitted.
    if (Thread.currentThread() != executor.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (!manager.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    BundleReceiver receiver = bundleReceiver;
    AppComponents4 app2 = manager.app;
    // checkComponent guards appSettings before buildAppMetadata is called on it.
    AppComponents4.checkComponent(app2.appSettings);
    AppMetadata metadata = app2.appSettings.buildAppMetadata(null);
    manager.submit(new AppMetadataTask(manager, metadata, receiver));
  }
}
