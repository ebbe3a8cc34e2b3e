package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.UserDataParcel;

/**
 * Hands hashed user data to the service. If no service is connected, the data is logged as
 * discarded.
 */
public final class SendHashedUserDataTask implements Runnable {
    public final AppMetadata metadata;
    public final boolean dropData;
    public final UserDataParcel userData;
    public final ComponentManager helper;

    public SendHashedUserDataTask(ComponentManager componentManager, AppMetadata appMetadata, boolean dropData, UserDataParcel userDataParcel) {
        this.helper = componentManager;
        this.metadata = appMetadata;
        this.dropData = dropData;
        this.userData = userDataParcel;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String str;
        ComponentManager componentManager = this.helper;
        MeasurementService measurementService = componentManager.service;
        if (measurementService == null) {
            LoggerHolder3 loggerHolder3 = componentManager.appComponents.logger;
            AppComponents4.ensureInitialized(loggerHolder3);
            LogContext logContext = loggerHolder3.error;
            str = "Discarding hashed user data. Failed to send to service";
            logContext.sink.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
            return;
        }
        // When dropData is true, sendParcel still runs, with null in place of userData. No catch
        // is needed because sendParcel declares no checked RemoteException.
        componentManager.sendParcel(measurementService, true == this.dropData ? null : this.userData, this.metadata);
        componentManager.markServiceUsed();
    }
}
