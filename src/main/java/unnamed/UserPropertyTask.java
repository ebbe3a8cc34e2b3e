/*
 * Handles a user-property request for a name and origin. On the worker thread and after the
 * initialized check, run builds app metadata. It then submits a UserPropertyRecordTask with the
 * name, origin, metadata, the stored boolean flag and the receiver.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.AppMetadata;

public final class UserPropertyTask implements Runnable {
  final BundleReceiver bundleReceiver;
  final String name;
  final String origin;
  final AppMeasurementDynamiteService service;
  final boolean isEnabled;

  public UserPropertyTask(
      AppMeasurementDynamiteService service,
      BundleReceiver bundleReceiver,
      String name,
      String origin,
      boolean isEnabled) {
    this.bundleReceiver = bundleReceiver;
    this.name = name;
    this.origin = origin;
    this.isEnabled = isEnabled;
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
    // Either failed check throws IllegalStateException before metadata is built or any task is
    // submitted.
    if (Thread.currentThread() != executor.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (!manager.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    boolean isEnabled = this.isEnabled;
    String origin = this.origin;
    String name = this.name;
    BundleReceiver receiver = bundleReceiver;
    AppComponents4 app2 = manager.app;
    AppComponents4.checkComponent(app2.appSettings);
    AppMetadata metadata = app2.appSettings.buildAppMetadata(null);
    // The boolean given to the constructor passes through unchanged and is read only here.
    manager.submit(new UserPropertyRecordTask(manager, name, origin, metadata, isEnabled, receiver));
  }
}
