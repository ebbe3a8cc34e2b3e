/*
 * On the measurement worker thread, requests conditional user properties for a name and origin.
 * run verifies the thread and that the client is initialized, then builds app metadata from
 * appSettings. It then submits a FetchConditionalUserPropertiesTask carrying the name, origin,
 * metadata and receiver.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class ConditionalPropertyTask implements Runnable {
  final BundleReceiver bundleReceiver;
  final String name;
  final String origin;
  final AppMeasurementDynamiteService service;

  public ConditionalPropertyTask(
      AppMeasurementDynamiteService service,
      BundleReceiver bundleReceiver,
      String name,
      String origin) {
    this.bundleReceiver = bundleReceiver;
    this.name = name;
    this.origin = origin;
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
    // Both checks throw IllegalStateException, so this task must run on the executor's worker
    // thread and only after the client has been initialized.
    if (Thread.currentThread() != executor.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (!manager.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    String origin = this.origin;
    String name = this.name;
    BundleReceiver receiver = bundleReceiver;
    AppComponents4 app2 = manager.app;
    AppComponents4.checkComponent(app2.appSettings);
    // Metadata is built here, when the task runs, rather than when the task was constructed.
    AppMetadata metadata = app2.appSettings.buildAppMetadata(null);
    manager.submit(new FetchConditionalUserPropertiesTask(manager, name, origin, metadata, receiver));
  }
}
