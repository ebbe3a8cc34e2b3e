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
    AppComponents4.checkPresent(app.componentManager);
    ComponentManager manager = app.componentManager;
    TaskExecutor2 executor = manager.app.taskExecutor;
    AppComponents4.checkExecutor(executor);
    // Worker-thread and initialization checks come first; a failure throws before fields are read
    // or metadata is fetched.
    if (Thread.currentThread() != executor.thread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (!manager.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    // Fields are copied to locals and passed, with metadata read on this thread, to
    // UserPropertyRecordTask; argument order is name, origin, metadata, isEnabled, receiver.
    boolean isEnabled = this.isEnabled;
    String origin = this.origin;
    String name = this.name;
    BundleReceiver receiver = bundleReceiver;
    AppComponents4 app2 = manager.app;
    AppComponents4.checkPresent(app2.metadataService);
    AppMetadata metadata = app2.metadataService.getAppMetadata(null);
    manager.submit(new UserPropertyRecordTask(manager, name, origin, metadata, isEnabled, receiver));
  }
}
