/*
 * Looks up the current session id and reports it to a BundleReceiver callback. No id is reported
 * when analytics storage consent is denied, when more time than the session timeout has passed
 * since the last session time, or when the stored id is zero. A found id goes through the
 * measurement component's sendSessionId; otherwise the callback receives a null bundle, and a
 * RemoteException from that call is logged rather than thrown.
 */
package unnamed;

import android.os.RemoteException;

public final class SessionIdFetchTask implements Runnable {
    final BundleReceiver callback;
    final MeasurementService2 owner;

    public SessionIdFetchTask(MeasurementService2 service, BundleReceiver receiver) {
        callback = receiver;
        owner = service;
    }

    @Override
    public final void run() {
        MeasurementService2 owner = this.owner;
        ScreenTrackingComponent screenTracking = owner.app.screenTracking;
        MeasurementApp.checkComponent(screenTracking);
        MeasurementApp app = screenTracking.app;
        AppComponents3 components = app.appComponents;
        if (components == null) {
            throw new IllegalStateException("Component not created");
        }
        Long sessionId;
        // Denied consent short-circuits before any stored session setting is loaded, and the
        // refusal is written to the start log.
        if ((ConsentStatus2) components.consentState().consentMap.get(ConsentType.ANALYTICS_STORAGE) == ConsentStatus2.DENIED) {
            LoggerHolder3 loggers = app.loggers;
            MeasurementApp.checkNotNull(loggers);
            LogContext startLog = loggers.startLog;
            startLog.logger.log(startLog.level, startLog.message, startLog.tag, "Analytics storage consent denied; will not get session id", null, null, null);
            sessionId = null;
        } else {
            LongSetting lastSessionTime = components.lastSessionTime;
            long currentTimeMillis = System.currentTimeMillis();
            lastSessionTime.load();
            // Example: last session at 1,000,000 ms and now 1,900,000 ms gives 900,000; with a
            // 1,800,000 ms timeout that is within range, so the stored id is read.
            long timeSince = currentTimeMillis - lastSessionTime.value;
            LongSetting sessionTimeout = components.sessionTimeout;
            sessionTimeout.load();
            // The boundary is inclusive: elapsed time exactly equal to the timeout still counts as
            // the same session.
            if (timeSince <= sessionTimeout.value) {
                LongSetting storedSessionId = components.storedSessionId;
                storedSessionId.load();
                // A stored value of zero means no session id and leads to the null-bundle path.
                if (storedSessionId.value != 0L) {
                    storedSessionId.load();
                    sessionId = storedSessionId.value;
                } else {
                    sessionId = null;
                }
            } else {
                sessionId = null;
            }
        }
        if (sessionId != null) {
            ComponentManager2 measurement = owner.app.measurement;
            if (measurement == null) {
                throw new IllegalStateException("Component not created");
            }
            // The measurement component must exist at this point, or IllegalStateException is
            // thrown instead of replying.
            measurement.sendSessionId(callback, sessionId);
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                callback.receiveBundle(null);
            } catch (RemoteException e) {
                LoggerHolder3 loggers = this.owner.app.loggers;
                MeasurementApp.checkNotNull(loggers);
                LogContext errorLog = loggers.errorLog;
                errorLog.logger.log(errorLog.level, errorLog.message, errorLog.tag, "getSessionId failed with exception", e, null, null);
            }
        }
    }
}
