/*
 * Turns incoming binder transactions for the measurement interface into calls on the
 * MeasurementService methods that a subclass implements. dispatchTransaction switches on the
 * transaction code and reads the arguments in the order the sender wrote them. It then calls
 * ParcelHelper.checkNoDataRemaining on the request, invokes the matching method, and writes the
 * exception header followed by any result. An int marker precedes each parcelable argument, with 0
 * meaning null. A callback binder resolves to the in-process implementation when one exists;
 * otherwise it is wrapped in a proxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.DiagnosticSignalParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.ArrayList;
import java.util.List;

public abstract class MeasurementServiceStub extends BaseStub implements MeasurementService {
    public MeasurementServiceStub() {
        // The descriptor handed to BaseStub; UploadBatchesCallbackStub and the two proxies in this
        // package pass their own descriptor strings the same way.
        super("com.google.android.gms.measurement.internal.IMeasurementService");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) throws RemoteException {
        // Both start as null so that codes 31 and 29 pass null to the service when the request
        // carries no binder.
        TriggerUrisCallbackProxy triggerUrisCallback = null;
        UploadBatchesCallback uploadBatchesCallback = null;
        // Each case reads, calls and returns on its own, so there is no fall-through between
        // codes.
        switch (code) {
            case 1: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                // A parcelable is read only when its leading int is nonzero; 0 means null, and no
                // fields follow. EventParcel is read before AppMetadata because that is their
                // order in the request; reading them the other way round would misparse both.
                EventParcel event = data.readInt() == 0 ? null : (EventParcel) EventParcel.CREATOR.createFromParcel(data);
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // Runs after every argument has been read and before the service method, so the
                // check covers the whole request.
                ParcelHelper.checkNoDataRemaining(data);
                logEvent(event, appMetadata);
                // The exception header comes before any result, so the caller sees the status
                // first; for void methods it is the entire reply.
                reply.writeNoException();
                return true;
            }
            case 2: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                // Same layout as code 1: the first parcelable, then AppMetadata, each behind its
                // own marker.
                UserAttributeParcel userAttribute = data.readInt() == 0 ? null : (UserAttributeParcel) UserAttributeParcel.CREATOR.createFromParcel(data);
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                setUserAttribute(userAttribute, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 4: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                registerAppMetadata(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 5: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                EventParcel event = data.readInt() == 0 ? null : (EventParcel) EventParcel.CREATOR.createFromParcel(data);
                String origin = data.readString();
                // A second string follows the origin; it is read only to move past it and its
                // value is dropped, so just the event and the origin reach logEventWithOrigin.
                data.readString();
                ParcelHelper.checkNoDataRemaining(data);
                logEventWithOrigin(event, origin);
                reply.writeNoException();
                return true;
            }
            case 6: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                beginAppSession(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 7: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // Booleans travel as ints: 0 is false and any other value, such as 1 or -1, is
                // true.
                boolean flag = data.readInt() != 0;
                ParcelHelper.checkNoDataRemaining(data);
                List userAttributes = getUserAttributes(appMetadata, flag);
                reply.writeNoException();
                // writeTypedList writes the element count and then each element, or -1 when the
                // list is null.
                reply.writeTypedList(userAttributes);
                return true;
            }
            case 9: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                EventParcel event = data.readInt() == 0 ? null : (EventParcel) EventParcel.CREATOR.createFromParcel(data);
                String appId = data.readString();
                ParcelHelper.checkNoDataRemaining(data);
                byte[] bundleEvent = bundleEvent(event, appId);
                reply.writeNoException();
                // A null array is written as length -1, which the caller reads back as null.
                reply.writeByteArray(bundleEvent);
                return true;
            }
            case 10: {
                // Only primitives and strings travel here, so no markers are read; the timestamp
                // long must be consumed before the three strings.
                long eventTimestamp = data.readLong();
                String eventName = data.readString();
                String eventOrigin = data.readString();
                String eventParams = data.readString();
                ParcelHelper.checkNoDataRemaining(data);
                logAppEvent(eventTimestamp, eventName, eventOrigin, eventParams);
                reply.writeNoException();
                return true;
            }
            case 11: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                // writeString turns a null id into length -1, so the caller can tell a missing id
                // from an empty one.
                String appInstanceId = getAppInstanceId(appMetadata);
                reply.writeNoException();
                reply.writeString(appInstanceId);
                return true;
            }
            case 12: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                ConditionalUserPropertyParcel property = data.readInt() == 0 ? null : (ConditionalUserPropertyParcel) ConditionalUserPropertyParcel.CREATOR.createFromParcel(data);
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                setConditionalUserProperty(property, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 13: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                ConditionalUserPropertyParcel property = data.readInt() == 0 ? null : (ConditionalUserPropertyParcel) ConditionalUserPropertyParcel.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                clearConditionalUserProperty(property);
                reply.writeNoException();
                return true;
            }
            case 14: {
                // Here the two strings come before the boolean and the AppMetadata; changing this
                // read order would shift every later field.
                String name = data.readString();
                String origin = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean hasConsent = data.readInt() != 0;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                List queryUserAttributes = queryUserAttributes(name, origin, hasConsent, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(queryUserAttributes);
                return true;
            }
            case 15: {
                String name = data.readString();
                String origin = data.readString();
                // Unlike code 14 there is no AppMetadata: three strings are followed by the
                // consent flag.
                String ownerId = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                boolean hasConsent = data.readInt() != 0;
                ParcelHelper.checkNoDataRemaining(data);
                List queryUserAttributesByOrigin = queryUserAttributesByOrigin(name, origin, ownerId, hasConsent);
                reply.writeNoException();
                reply.writeTypedList(queryUserAttributesByOrigin);
                return true;
            }
            case 16: {
                String name = data.readString();
                String origin = data.readString();
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                List conditionalUserProperties = getConditionalUserProperties(name, origin, appMetadata);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                return true;
            }
            case 17: {
                String name = data.readString();
                String origin = data.readString();
                String ownerId = data.readString();
                ParcelHelper.checkNoDataRemaining(data);
                // Mirrors code 16 but takes an owner id string in place of AppMetadata, so the
                // request has no parcelables at all.
                List queryConditionalUserProperties = queryConditionalUserProperties(name, origin, ownerId);
                reply.writeNoException();
                reply.writeTypedList(queryConditionalUserProperties);
                return true;
            }
            case 18: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                initializeApp(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 19: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                Bundle defaultParams = data.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(data);
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                setDefaultEventParameters(defaultParams, appMetadata);
                reply.writeNoException();
                return true;
            }
            case 20: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                endSession(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 21: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                ConsentParcel consentSettings = getConsentSettings(appMetadata);
                reply.writeNoException();
                // The result gets the same 0/1 marker that requests use, so the caller can tell an
                // absent ConsentParcel from a present one.
                if (consentSettings == null) {
                    reply.writeInt(0);
                } else {
                    reply.writeInt(1);
                    // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE, marking the object as a
                    // return value.
                    consentSettings.writeToParcel(reply, 1);
                }
                return true;
            }
            case 24: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // The bundle is read off the parcel but not passed on.
                Bundle bundle = data.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                List userAttributesForApp = getUserAttributesForApp(appMetadata);
                reply.writeNoException();
                reply.writeTypedList(userAttributesForApp);
                return true;
            }
            case 25: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                updateAppLifecycle(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 26: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                resetDataForApp(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 27: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                resetAnalyticsData(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 29: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                UploadBatchesCriteria uploadBatchesCriteria = data.readInt() == 0 ? null : (UploadBatchesCriteria) UploadBatchesCriteria.CREATOR.createFromParcel(data);
                // readStrongBinder yields null when the caller sent no callback, and then the
                // callback stays null.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    // queryLocalInterface returns the in-process implementation when the callback
                    // lives in this process, so calls on it skip the binder. Otherwise the binder
                    // is wrapped in UploadBatchesCallbackProxy, which sends onUploadBatches as a
                    // one-way code 2 transaction.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
                    if (localInterface instanceof UploadBatchesCallback) {
                        uploadBatchesCallback = (UploadBatchesCallback) localInterface;
                    } else {
                        uploadBatchesCallback = new UploadBatchesCallbackProxy(binder);
                    }
                }
                ParcelHelper.checkNoDataRemaining(data);
                uploadBatches(appMetadata, uploadBatchesCriteria, uploadBatchesCallback);
                reply.writeNoException();
                return true;
            }
            case 30: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                BatchUploadStatusParcel status = data.readInt() == 0 ? null : (BatchUploadStatusParcel) BatchUploadStatusParcel.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                reportBatchUploadStatus(appMetadata, status);
                reply.writeNoException();
                return true;
            }
            case 31: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // The bundle is read off the parcel but not passed on.
                Bundle bundle = data.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(data);
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.measurement.internal.ITriggerUrisCallback");
                    // The local object is used only when it is a TriggerUrisCallbackProxy; any
                    // other result, null included, leads to a new proxy around the binder.
                    if (localInterface instanceof TriggerUrisCallbackProxy) {
                        triggerUrisCallback = (TriggerUrisCallbackProxy) localInterface;
                    } else {
                        triggerUrisCallback = new TriggerUrisCallbackProxy(binder);
                    }
                }
                ParcelHelper.checkNoDataRemaining(data);
                registerTriggerUris(appMetadata, triggerUrisCallback);
                reply.writeNoException();
                return true;
            }
            case 32: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // createTypedArrayList reads a count and then that many DiagnosticSignalParcel
                // entries, with no leading null marker; a count of -1 yields null.
                ArrayList diagnosticSignals = data.createTypedArrayList(DiagnosticSignalParcel.CREATOR);
                ParcelHelper.checkNoDataRemaining(data);
                sendDiagnosticSignals(appMetadata, diagnosticSignals);
                reply.writeNoException();
                return true;
            }
            case 33: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                clearAppData(appMetadata);
                reply.writeNoException();
                return true;
            }
            case 34: {
                ClassLoader classLoader = ParcelHelper.classLoader;
                AppMetadata appMetadata = data.readInt() == 0 ? null : (AppMetadata) AppMetadata.CREATOR.createFromParcel(data);
                // Code 34 carries AppMetadata before the Bundle, the reverse of code 19, and
                // setDefaultEventParams takes its parameters in this same order.
                Bundle defaultEventParams = data.readInt() == 0 ? null : (Bundle) Bundle.CREATOR.createFromParcel(data);
                ParcelHelper.checkNoDataRemaining(data);
                setDefaultEventParams(appMetadata, defaultEventParams);
                reply.writeNoException();
                return true;
            }
            default:
                // Any code without a case is left unhandled here, and nothing is written to the
                // reply.
                return false;
        }
    }
}
