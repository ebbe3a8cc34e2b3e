/*
 * Runs against whatever service the owner holds when the task executes, not when it was created.
 * Without a service, the property is discarded with an error log and the queue is left untouched.
 * run has no catch block.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;

/**
 * Forwards a conditional user property parcel through sendParcel and then drains the queue.
 */
final class SendConditionalUserPropertyTask implements Runnable {
    final AppMetadata metadata;
    /**
     * When true, sendParcel receives null instead of parcel. The metadata is sent either way.
     */
    final boolean consentFlag;
    final ConditionalUserPropertyParcel parcel;
    final MeasurementServiceClient owner;

    public SendConditionalUserPropertyTask(MeasurementServiceClient owner, AppMetadata metadata, boolean consentFlag, ConditionalUserPropertyParcel parcel) {
        this.metadata = metadata;
        this.consentFlag = consentFlag;
        this.parcel = parcel;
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
            errorLog.logger.log(errorLog.level, errorLog.local, errorLog.remote, "Discarding data. Failed to send conditional user property to service", null, null, null);
            return;
        }

        AppMetadata metadata = this.metadata;
        owner.sendParcel(service, this.consentFlag ? null : this.parcel, metadata);
        // Runs only on the connected path, after sendParcel returns.
        owner.drainQueue();
    }
}
