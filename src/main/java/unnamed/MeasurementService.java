/*
 * Declares the measurement operations that MeasurementServiceStub serves over binder. Each method
 * matches one transaction code in the stub's dispatchTransaction, which reads the arguments from
 * the request parcel and writes any return value into the reply. Callback arguments reach these
 * methods as objects the stub resolves from incoming binders: a local implementation, or a proxy
 * built from TriggerUrisCallbackProxy or UploadBatchesCallbackProxy. Every method declares
 * RemoteException.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.List;

public interface MeasurementService extends IInterface {
    /**
     * Served by transaction code 9; the returned array goes back through writeByteArray, so a null
     * result reaches the caller as length -1.
     */
    byte[] bundleEvent(EventParcel eventParcel, String appId) throws RemoteException;

    List getUserAttributesForApp(AppMetadata appMetadata) throws RemoteException;

    void registerTriggerUris(AppMetadata appMetadata, TriggerUrisCallbackProxy callback) throws RemoteException;

    void logEventWithOrigin(EventParcel eventParcel, String origin) throws RemoteException;

    /**
     * Served by code 21, which writes a 0 marker for a null result, or 1 followed by the parcel.
     */
    ConsentParcel getConsentSettings(AppMetadata appMetadata) throws RemoteException;

    String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;

    /**
     * Served by code 7, which decodes the flag from an int where any nonzero value means true.
     */
    List getUserAttributes(AppMetadata appMetadata, boolean flag) throws RemoteException;

    List getConditionalUserProperties(String name, String origin, AppMetadata appMetadata) throws RemoteException;

    List queryConditionalUserProperties(String name, String origin, String ownerId) throws RemoteException;

    List queryUserAttributes(String name, String origin, boolean hasConsent, AppMetadata appMetadata) throws RemoteException;

    List queryUserAttributesByOrigin(String name, String origin, String ownerId, boolean hasConsent) throws RemoteException;

    void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException;

    void clearAppData(AppMetadata appMetadata) throws RemoteException;

    void registerAppMetadata(AppMetadata appMetadata) throws RemoteException;

    /**
     * Served by code 29; the callback is null when the caller sent no binder.
     */
    void uploadBatches(AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria, UploadBatchesCallback callback) throws RemoteException;

    void logEvent(EventParcel event, AppMetadata appMetadata) throws RemoteException;

    void sendDiagnosticSignals(AppMetadata appMetadata, List diagnosticSignalsList) throws RemoteException;

    void initializeApp(AppMetadata appMetadata) throws RemoteException;

    void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata) throws RemoteException;

    void clearConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel) throws RemoteException;

    void endSession(AppMetadata appMetadata) throws RemoteException;

    /**
     * Served by code 10, the only transaction with no null markers: a long, then three strings,
     * read in that order.
     */
    void logAppEvent(long eventTimestamp, String eventName, String eventOrigin, String eventParams) throws RemoteException;

    void setDefaultEventParameters(Bundle defaultParams, AppMetadata appMetadata) throws RemoteException;

    void resetDataForApp(AppMetadata appMetadata) throws RemoteException;

    void beginAppSession(AppMetadata appMetadata) throws RemoteException;

    void updateAppLifecycle(AppMetadata appMetadata) throws RemoteException;

    void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) throws RemoteException;

    void setDefaultEventParams(AppMetadata appMetadata, Bundle defaultEventParams) throws RemoteException;

    void reportBatchUploadStatus(AppMetadata appMetadata, BatchUploadStatusParcel batchUploadStatusParcel) throws RemoteException;
}
