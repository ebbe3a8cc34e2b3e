package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.List;

/**
 * MeasurementServiceStub calls these methods, one per transaction code. Parcelable arguments are
 * null whenever the client sent a 0 presence flag, and implementations receive them as they
 * arrived.
 */
public interface MeasurementService extends IInterface {
    /**
     * A null result reaches the client as a null array.
     */
    byte[] bundleEvent(EventParcel eventParcel, String appId);

    /**
     * Returned lists are written with writeTypedList, so their elements must be Parcelable. A null
     * list arrives at the client as null.
     */
    List getUserAttributesForApp(AppMetadata appMetadata);

    /**
     * The callback is null when the client passed no binder.
     */
    void registerTriggerUris(AppMetadata appMetadata, TriggerUrisCallbackProxy callback);

    void logEventWithOrigin(EventParcel eventParcel, String origin);

    ConsentParcel getConsentSettings(AppMetadata appMetadata);

    String getAppInstanceId(AppMetadata appMetadata);

    List getUserAttributes(AppMetadata appMetadata, boolean flag);

    List getConditionalUserProperties(String name, String origin, AppMetadata appMetadata);

    List queryConditionalUserProperties(String name, String origin, String ownerId);

    List queryUserAttributes(String name, String origin, boolean hasConsent, AppMetadata appMetadata);

    List queryUserAttributesByOrigin(String name, String origin, String ownerId, boolean hasConsent);

    void resetAnalyticsData(AppMetadata appMetadata);

    void clearAppData(AppMetadata appMetadata);

    void registerAppMetadata(AppMetadata appMetadata);

    void uploadBatches(AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria, UploadBatchesCallback callback);

    void logEvent(EventParcel event, AppMetadata appMetadata);

    /**
     * The list may be null when the client wrote a length of -1.
     */
    void sendDiagnosticSignals(AppMetadata appMetadata, List diagnosticSignalsList);

    void initializeApp(AppMetadata appMetadata);

    void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata);

    void clearConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel);

    void endSession(AppMetadata appMetadata);

    void logAppEvent(long eventTimestamp, String eventName, String eventOrigin, String eventParams);

    void setDefaultEventParameters(Bundle defaultParams, AppMetadata appMetadata);

    void resetDataForApp(AppMetadata appMetadata);

    void beginAppSession(AppMetadata appMetadata);

    void updateAppLifecycle(AppMetadata appMetadata);

    void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);

    void setDefaultEventParams(AppMetadata appMetadata, Bundle defaultEventParams);

    void reportBatchUploadStatus(AppMetadata appMetadata, BatchUploadStatusParcel batchUploadStatusParcel);
}
