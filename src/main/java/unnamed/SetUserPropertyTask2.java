/*
 * Forwards a user attribute parcel, or null in its place, to the connected measurement service
 * through sendParcel, then marks the service used. With no service connected, the data is
 * discarded and an error is logged before returning.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

final class SetUserPropertyTask2 implements Runnable {
    final AppMetadata metadata;
    final MeasurementServiceClient helper;
    final boolean setValue;
    final UserAttributeParcel property;

    public SetUserPropertyTask2(MeasurementServiceClient componentManager, AppMetadata appMetadata, boolean setValue, UserAttributeParcel userAttributeParcel) {
        this.metadata = appMetadata;
        this.setValue = setValue;
        this.property = userAttributeParcel;
        this.helper = componentManager;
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
            str = "Discarding data. Failed to set user property";
            logContext.logger.log(logContext.level, logContext.local, logContext.remote, str, null, null, null);
            return;
        }
        // When setValue is true, null is sent in place of the property; when it is false, the
        // stored UserAttributeParcel is sent. markServiceUsed follows whenever sendParcel returns
        // normally.
        componentManager.sendParcel(measurementService, this.setValue ? null : this.property, this.metadata);
        componentManager.markServiceUsed();
    }
}
