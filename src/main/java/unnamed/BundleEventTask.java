/*
 * On the measurement worker thread, bundles an event for a caller. After checking the thread and
 * the initialized state, it checks Play services availability. If services are available, it
 * submits a SendEventToBundleTask carrying the event parcel, the appId string and the receiver.
 * Otherwise it logs and answers the receiver with an empty byte array. The constructor only stores
 * its four arguments, and run reads each of them once.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.EventParcel;

public final class BundleEventTask implements Runnable {
  final BundleReceiver bundleReceiver;
  final EventParcel parcel;
  final String appId;
  final AppMeasurementDynamiteService service;

  public BundleEventTask(
      AppMeasurementDynamiteService service,
      BundleReceiver bundleReceiver,
      EventParcel parcel,
      String appId) {
    this.bundleReceiver = bundleReceiver;
    this.parcel = parcel;
    this.appId = appId;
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
    // Both checks throw IllegalStateException before any work is done, so this task must run on
    // the executor's worker thread after the client is initialized.
    if (Thread.currentThread() != executor.workerThread) {
      throw new IllegalStateException("Call expected from worker thread");
    }
    if (!manager.initialized) {
      throw new IllegalStateException("Not initialized");
    }
    ComponentManager2 componentManager = manager.app.componentManager2;
    if (componentManager == null) {
      throw new IllegalStateException("Component not created");
    }
    BundleReceiver receiver = bundleReceiver;
    int versionCode = PlayServicesVersion.versionCode;
    Context context = componentManager.app.context;
    // Status 0 submits the send task and returns. Status 1 first shows the error dialog, then
    // falls through to the log and empty reply below, like every other nonzero status.
    int status = PlayServicesUtil.checkAvailability(context, 12451000);
    if (status == 1) {
      PlayServicesUtil.showErrorDialog(context);
    } else if (status == 0) {
      String eventName = appId;
      EventParcel parcel = this.parcel;
      manager.submit(new SendEventToBundleTask(manager, parcel, eventName, receiver));
      return;
    }
    LoggerHolder3 loggerHolder = manager.app.logger;
    AppComponents4.checkComponent(loggerHolder);
    LogContext logContext = loggerHolder.logContext;

    logContext.logger.log(logContext.level, logContext.local, logContext.remote, "Not bundling data. Service unavailable or out of date", null, null, null);
    // On the unavailable path the receiver is still answered, with an empty byte array.
    componentManager.deliverBundle(receiver, new byte[0]);
  }
}
