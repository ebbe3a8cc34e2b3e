/*
 * Legacy blocking lookup of conditional user properties. run stores its answer in a shared
 * AtomicReference and then notifies on that same object, so a thread waiting on its monitor can
 * pick the answer up. The whole body is synchronized on the reference, so the set and the notify
 * happen under one lock. A missing service and a RemoteException both log an error and store
 * Collections.EMPTY_LIST.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class GetConditionalUserPropertiesTask implements Runnable {
    final AtomicReference result;
    final String name;
    final String origin;
    final AppMetadata metadata;
    final MeasurementServiceClient owner;

    public GetConditionalUserPropertiesTask(MeasurementServiceClient owner, AtomicReference result, String name, String origin, AppMetadata metadata) {
        this.result = result;
        this.name = name;
        this.origin = origin;
        this.metadata = metadata;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Holding this monitor is required for the notify in finally, because Object.notify throws
        // IllegalMonitorStateException when the caller does not own the lock.
        synchronized (this.result) {
            try {
                MeasurementServiceClient owner = this.owner;
                MeasurementService service = owner.service;
                if (service == null) {
                    LoggerHolder3 loggers = owner.app.logger;
                    AppComponents4.checkComponent(loggers);
                    LogContext errorLog = loggers.errorLog;
                    String name = this.name;
                    String origin = this.origin;
                    errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "(legacy) Failed to get conditional properties; not connected to service", null, name, origin);
                    this.result.set(Collections.EMPTY_LIST);
                    // Returning from inside try still runs finally, so the waiter is woken in the
                    // not-connected case too.
                    return;
                }

                AtomicReference result = this.result;
                AppMetadata metadata = this.metadata;
                result.set(service.getConditionalUserProperties(this.name, this.origin, metadata));
                // Called only after the remote answer is stored in result.
                owner.drainQueue();
            } catch (RemoteException remoteException) {
                LoggerHolder3 loggers = this.owner.app.logger;
                AppComponents4.checkComponent(loggers);
                LogContext errorLog = loggers.errorLog;
                String name = this.name;
                errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "(legacy) Failed to get conditional properties; remote exception", null, name, remoteException);
                this.result.set(Collections.EMPTY_LIST);
            } finally {
                // notify wakes at most one thread waiting on this reference, and it runs on every
                // path, including the early return and the caught RemoteException.
                this.result.notify();
            }
        }
    }
}
