/*
 * Sends the current screen to the connected service through logAppEvent, passing the screen's
 * timestamp, name and origin plus the app's package name, and then drains the owner's queue.
 * Without a service, it logs an error and returns. A RemoteException is logged as an error and
 * skips drainQueue.
 */
package unnamed;

import android.os.RemoteException;

public final class SendCurrentScreenTask implements Runnable {
    final EventRecord2 screen;
    final MeasurementServiceClient owner;

    public SendCurrentScreenTask(MeasurementServiceClient owner, EventRecord2 screen) {
        this.screen = screen;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MeasurementServiceClient owner = this.owner;
        MeasurementService service = owner.service;
        if (service == null) {
            LoggerHolder3 loggers = owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send current screen to service", null, null, null);
            return;
        }

        try {
            EventRecord2 screen = this.screen;
            // A null screen still results in a call, with timestamp 0 and null name and origin,
            // rather than skipping the send.
            if (screen == null) {
                service.logAppEvent(0L, null, null, owner.app.context.getPackageName());
            } else {
                // The package name always comes from the app context, not from the screen record.
                service.logAppEvent(screen.timestamp, screen.name, screen.origin, owner.app.context.getPackageName());
            }

            owner.drainQueue();
        } catch (RemoteException remoteException) {
            LoggerHolder3 loggers = this.owner.app.logger;
            AppComponents4.checkComponent(loggers);
            LogContext errorLog = loggers.errorLog;
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Failed to send current screen to the service", remoteException, null, null);
        }
    }
}
