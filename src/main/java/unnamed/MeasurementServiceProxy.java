/*
 * Client-side Binder stub that turns MeasurementService calls into Parcel transactions on a remote
 * IBinder. Each method that talks to the binder writes the interface token, then its arguments in
 * a fixed order. It sends them with a numeric transaction code through BinderProxy.transact and,
 * when the method returns a value, decodes that value from the reply parcel. Each such call
 * obtains its own request and reply parcels and recycles both before leaving, and the class adds
 * no fields of its own. Argument order and codes must stay in step with the service that reads
 * them.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.AppMetadata;
import com.google.android.gms.measurement.internal.BatchUploadStatusParcel;
import com.google.android.gms.measurement.internal.ConditionalUserPropertyParcel;
import com.google.android.gms.measurement.internal.ConsentParcel;
import com.google.android.gms.measurement.internal.EventParcel;
import com.google.android.gms.measurement.internal.UploadBatchesCriteria;
import com.google.android.gms.measurement.internal.UserAttributeParcel;

import java.util.ArrayList;
import java.util.List;

public final class MeasurementServiceProxy extends BinderProxy implements MeasurementService {
    public MeasurementServiceProxy(IBinder iBinder) {
        // The descriptor string handed to BinderProxy names the remote interface. The methods
        // below write the inherited descriptor field as the first item of every request so the
        // receiving side can match each request to this interface.
        super(iBinder, "com.google.android.gms.measurement.internal.IMeasurementService");
    }

    /**
     * Sends the event and then the string under code 9, and returns the byte array the service
     * writes into the reply. createByteArray yields null when the reply carries a negative length
     * marker instead of bytes.
     */
    @Override
    public final byte[] bundleEvent(EventParcel eventParcel, String string) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        // The 1 written before a parcelable is a presence flag meaning an object follows, the same
        // convention getConsentSettings reads back from its reply. It is written unconditionally
        // here, so the remote side always expects event fields next.
        parcel.writeInt(1);
        EventParcels.writeToParcel(eventParcel, parcel, 0);
        parcel.writeString(string);
        Parcel parcel2 = Parcel.obtain();
        // If transact throws a RuntimeException, the reply is recycled before the exception
        // propagates, while finally recycles the request on every path. The reply is only read
        // after transact has returned normally.
        try {
            super.transact(9, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        // createByteArray copies the bytes into a new array, so recycling the reply right after
        // leaves the returned value intact.
        byte[] bytes = parcel2.createByteArray();
        parcel2.recycle();
        return bytes;
    }

    @Override
    public final List getUserAttributesForApp(AppMetadata appMetadata) {
        throw new NullPointerException();
    }

    @Override
    public final void registerTriggerUris(AppMetadata appMetadata, TriggerUrisCallbackProxy triggerUrisCallbackProxy) {
        throw new NullPointerException();
    }

    @Override
    public final void logEventWithOrigin(EventParcel eventParcel, String string) {
        throw new NullPointerException();
    }

    /**
     * Sends flagged app metadata under code 21 and decodes an optional ConsentParcel from the
     * reply.
     */
    @Override
    public final ConsentParcel getConsentSettings(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        // appMetadata is dereferenced directly, so a null argument throws NullPointerException
        // here, before any transaction is sent.
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(21, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        Parcelable.Creator creator = ConsentParcel.CREATOR;
        // The reply starts with a presence int. For example, a reply beginning with 0 returns null
        // without reading further, while 1 makes the creator rebuild a ConsentParcel from the
        // bytes that follow.
        ConsentParcel consentParcel = parcel2.readInt() != 0 ? (ConsentParcel)creator.createFromParcel(parcel2) : null;
        parcel2.recycle();
        return consentParcel;
    }

    /**
     * Code 11 with flagged app metadata; the reply holds a single string, which is null if the
     * service wrote a null string.
     */
    @Override
    public final String getAppInstanceId(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(11, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        String result = parcel2.readString();
        parcel2.recycle();
        return result;
    }

    @Override
    public final List getUserAttributes(AppMetadata appMetadata, boolean bl) {
        throw new NullPointerException();
    }

    /**
     * Writes the two strings before the flagged metadata, matching the order the service must read
     * them, and sends the request under code 16.
     */
    @Override
    public final List getConditionalUserProperties(String string, String string2, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeString(string);
        parcel.writeString(string2);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(16, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        // createTypedArrayList reads a count and then one presence flag per element. It returns
        // null when the count is -1 and puts null entries where an element flag is 0.
        ArrayList list = parcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel2.recycle();
        return list;
    }

    /**
     * Code 17 carries three string slots and no app metadata. The reply is decoded the same way as
     * getConditionalUserProperties.
     */
    @Override
    public final List queryConditionalUserProperties(String string, String string2, String string3) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeString(null);
        parcel.writeString(string2);
        parcel.writeString(string3);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(17, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        ArrayList list = parcel2.createTypedArrayList(ConditionalUserPropertyParcel.CREATOR);
        parcel2.recycle();
        return list;
    }

    /**
     * Code 14 sends two strings, the boolean, then flagged app metadata, and the reply is a typed
     * list of UserAttributeParcel.
     */
    @Override
    public final List queryUserAttributes(String string, String string2, boolean bl, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeString(string);
        parcel.writeString(string2);
        // Parcel has no boolean slot here, so the flag travels as an int: true becomes 1 and false
        // becomes 0.
        parcel.writeInt(bl ? 1 : 0);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(14, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        ArrayList list = parcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel2.recycle();
        return list;
    }

    /**
     * Code 15 mirrors queryUserAttributes but sends no app metadata. The boolean again travels as
     * 1 or 0 after the strings.
     */
    @Override
    public final List queryUserAttributesByOrigin(String string, String string2, String string3, boolean bl) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeString(null);
        parcel.writeString(string2);
        parcel.writeString(string3);
        parcel.writeInt(bl ? 1 : 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(15, parcel, parcel2);
        }
        catch (RuntimeException runtimeException) {
            parcel2.recycle();
            throw runtimeException;
        }
        finally {
            parcel.recycle();
        }
        ArrayList list = parcel2.createTypedArrayList(UserAttributeParcel.CREATOR);
        parcel2.recycle();
        return list;
    }

    /**
     * For void calls the reply parcel is obtained and recycled but never read, so anything the
     * service writes back is ignored. The return inside try still runs finally, so both parcels
     * are recycled whether transact returns or throws.
     */
    @Override
    public final void resetAnalyticsData(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(27, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Same shape as resetAnalyticsData; only transaction code 33 tells the service which operation
     * to run.
     */
    @Override
    public final void clearAppData(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(33, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Flagged app metadata under code 4, with the reply discarded.
     */
    @Override
    public final void registerAppMetadata(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(4, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 29 sends two flagged parcelables and then the callback as a binder object, so the
     * service can call back into the caller's process after this method returns.
     */
    @Override
    public final void uploadBatches(AppMetadata appMetadata, UploadBatchesCriteria uploadBatchesCriteria, UploadBatchesCallback uploadBatchesCallback2) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        uploadBatchesCriteria.writeToParcel(parcel, 0);
        // The callback is cast to IBinder, so an implementation that is not a binder fails with
        // ClassCastException before anything is sent.
        parcel.writeStrongBinder((IBinder)uploadBatchesCallback2);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(29, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Request layout for code 1: token, 1, event fields, 1, app metadata fields. Reordering these
     * writes would make the service decode metadata bytes as event bytes.
     */
    @Override
    public final void logEvent(EventParcel object, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        EventParcels.writeToParcel(object, parcel, 0);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(1, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 32 sends flagged app metadata followed by the list as a typed list.
     */
    @Override
    public final void sendDiagnosticSignals(AppMetadata appMetadata, List list) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        // writeTypedList writes the element count followed by each element behind its own presence
        // flag, and a null list is written as count -1. The list therefore needs no separate
        // presence int.
        parcel.writeTypedList(list);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(32, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Flagged app metadata under code 18, reply ignored.
     */
    @Override
    public final void initializeApp(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(18, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 12 sends the conditional property and then the app metadata, each behind a presence
     * flag of 1.
     */
    @Override
    public final void setConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        conditionalUserPropertyParcel.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(12, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    @Override
    public final void clearConditionalUserProperty(ConditionalUserPropertyParcel conditionalUserPropertyParcel) {
        throw new NullPointerException();
    }

    /**
     * Flagged app metadata under code 20; both parcels are recycled in finally.
     */
    @Override
    public final void endSession(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(20, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 10 carries only a long and three strings. These need no presence flags because
     * writeString encodes null itself.
     */
    @Override
    public final void logAppEvent(long l, String string, String string2, String string3) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeLong(l);
        parcel.writeString(string);
        parcel.writeString(string2);
        parcel.writeString(string3);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(10, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 19 puts the bundle before the metadata, the reverse of setDefaultEventParams under code
     * 34. Because its flag is always 1 and writeToParcel is called on it, bundle must be non-null.
     */
    @Override
    public final void setDefaultEventParameters(Bundle bundle, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        bundle.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(19, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Flagged app metadata under code 26, which is a different code from resetAnalyticsData's 27
     * even though the payload has the same shape.
     */
    @Override
    public final void resetDataForApp(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(26, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Flagged app metadata under code 6, reply ignored.
     */
    @Override
    public final void beginAppSession(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(6, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Flagged app metadata under code 25, reply ignored.
     */
    @Override
    public final void updateAppLifecycle(AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(25, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 2 sends the attribute and then the app metadata, both flagged with 1.
     */
    @Override
    public final void setUserAttribute(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        userAttributeParcel.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(2, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 34 sends metadata first and then an optional bundle.
     */
    @Override
    public final void setDefaultEventParams(AppMetadata appMetadata, Bundle bundle) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        // A null bundle is sent as a lone 0 flag with no bundle bytes, so the service reads it as
        // absent rather than failing on missing data.
        if (bundle == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bundle.writeToParcel(parcel, 0);
        }
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(34, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * Code 30 sends the app metadata and then the status parcel, each preceded by a presence flag
     * of 1; the reply is not read.
     */
    @Override
    public final void reportBatchUploadStatus(AppMetadata appMetadata, BatchUploadStatusParcel batchUploadStatusParcel) {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        parcel.writeInt(1);
        appMetadata.writeToParcel(parcel, 0);
        parcel.writeInt(1);
        batchUploadStatusParcel.writeToParcel(parcel, 0);
        Parcel parcel2 = Parcel.obtain();
        try {
            super.transact(30, parcel, parcel2);
            return;
        }
        finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }
}
