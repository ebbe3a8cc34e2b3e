/*
 * Sends hashed user data, or null in its place, to the connected measurement service through the
 * client's sendParcel helper, then marks the service used. With no service connected, the data is
 * discarded and an error is logged before returning. The dropData flag decides whether the stored
 * UserDataParcel is sent at all.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.UserDataParcel;

public final class SendHashedUserDataTask implements Runnable {
    public final AppMetadata metadata;
    public final boolean dropData;
    public final UserDataParcel userData;
    public final MeasurementServiceClient helper;

    public SendHashedUserDataTask(MeasurementServiceClient componentManager, AppMetadata appMetadata, boolean dropData, UserDataParcel userDataParcel) {
        this.helper = componentManager;
        this.metadata = appMetadata;
        this.dropData = dropData;
        this.userData = userDataParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        MeasurementServiceClient componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        if (measurementService == null) {
            LoggerHolder3 loggerHolder3 = componentManager.app.logger;
            AppComponents4.checkComponent(loggerHolder3);
            LogContext logContext = loggerHolder3.errorLog;
            str = "Discarding hashed user data. Failed to send to service";
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
            return;
        }
        // If dropData is true, sendParcel gets null instead of userData; if it is false, the
        // parcel goes through. No exception is caught here, and markServiceUsed runs whenever
        // sendParcel returns normally.
        componentManager.sendParcel(measurementService, true == this.dropData ? null : this.userData, this.metadata);
        componentManager.markServiceUsed();
    }
}
