/*
 * Passes the app's data-collection state to the receiver through ComponentManager2, throwing
 * IllegalStateException if that component is missing.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class SetCollectionTask implements Runnable {
  final BundleReceiver bundleReceiver;
  final AppMeasurementDynamiteService service;

  public SetCollectionTask(
      AppMeasurementDynamiteService service, BundleReceiver bundleReceiver) {
    this.bundleReceiver = bundleReceiver;
    this.service = service;
  }

  @Override
  public final void run() {
    AppMeasurementDynamiteService service = this.service;
    AppComponents4 app = service.a;
    // This task reads componentManager2 directly and does no thread or initialization check,
    // unlike the client-based tasks.
    ComponentManager2 componentManager = app.componentManager2;
    if (componentManager == null) {
      throw new IllegalStateException("Component not created");
    }
    // A null dataCollectionEnabled counts as false, so only an explicit TRUE enables collection.
    boolean enabled = (app.dataCollectionEnabled != null
        && app.dataCollectionEnabled.booleanValue());
    BundleReceiver receiver = bundleReceiver;
    componentManager.setCollectionEnabled(receiver, enabled);
  }
}
