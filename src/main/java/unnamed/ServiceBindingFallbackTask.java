/*
 * Simulates a disconnect by building a ComponentName from the app context's package and the fixed
 * service class name, then passing it to onServiceDisconnected.
 */
package unnamed;

import android.content.ComponentName;

final class ServiceBindingFallbackTask implements Runnable {
    final ServiceConnectionListener listener;

    public ServiceBindingFallbackTask(ServiceConnectionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        MeasurementServiceClient manager = this.listener.manager;
        ComponentName name = new ComponentName(manager.app.context, "com.google.android.gms.measurement.AppMeasurementService");
        manager.onServiceDisconnected(name);
    }
}
