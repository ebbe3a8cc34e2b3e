/*
 * Represents an ad error with a code, a message, a domain, an optional nested cause and an
 * optional response-info binder, and converts it into AdErrorData or AdErrorWithResponseInfo. Both
 * conversions flatten the cause to one level, so a cause's own cause is not carried into the
 * result. writeToParcel writes fields 1 to 5 as a length-prefixed record, skipping null ones, and
 * writes the cause by calling its own writeToParcel inside field 4, so a chain of causes becomes
 * nested records.
 */
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AdErrorData;
import unnamed.AdErrorParcelCreator;
import unnamed.AdErrorWithResponseInfo;
import unnamed.ResponseInfoBinder;
import unnamed.ResponseInfoWrapper;

public class AdErrorParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new AdErrorParcelCreator();
    public final AdErrorParcel cause;
    public final int errorCode;
    public final String message;
    public final String domain;
    public final IBinder responseInfoBinder;

    public AdErrorParcel(int errorCode, String message, String domain, AdErrorParcel cause, IBinder responseInfoBinder) {
        this.errorCode = errorCode;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.responseInfoBinder = responseInfoBinder;
    }

    /**
     * The cause becomes AdErrorData with a null cause, so only one level of nesting survives the
     * conversion.
     */
    public final AdErrorData toAdError() {
        AdErrorData adError;
        AdErrorParcel cause = this.cause;
        if (cause == null) {
            adError = null;
        } else {
            adError = new AdErrorData(cause.errorCode, cause.message, cause.domain, null);
        }
        return new AdErrorData(this.errorCode, this.message, this.domain, adError);
    }

    /**
     * Builds the same one-level error and adds response info when a binder is present; a null
     * binder gives a null ResponseInfoWrapper.
     */
    public final AdErrorWithResponseInfo toAdErrorWithResponseInfo() {
        AdErrorData adError;
        ResponseInfoBinder responseInfo;
        AdErrorParcel cause = this.cause;
        if (cause == null) {
            adError = null;
        } else {
            adError = new AdErrorData(cause.errorCode, cause.message, cause.domain, null);
        }
        int i = this.errorCode;
        String str = this.message;
        String str2 = this.domain;
        IBinder iBinder = this.responseInfoBinder;
        if (iBinder == null) {
            responseInfo = null;
        } else {
            // queryLocalInterface returns the in-process object for a local binder; for a remote
            // one it returns null and a new ResponseInfoBinder wraps the raw binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
            responseInfo = queryLocalInterface instanceof ResponseInfoBinder ? (ResponseInfoBinder) queryLocalInterface : new ResponseInfoBinder(iBinder);
        }
        return new AdErrorWithResponseInfo(i, str, str2, adError, responseInfo != null ? new ResponseInfoWrapper(responseInfo) : null);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header (id 20293); its length is patched in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the record body; the length written at the end is measured from this position.
        int dataPosition = parcel.dataPosition();
        // Field 1: int with a fixed length of 4.
        parcel.writeInt(262145);
        // The error code is always written, even when it is 0, unlike the optional fields that
        // follow.
        parcel.writeInt(this.errorCode);
        String message = this.message;
        if (message != null) {
            // Field 2: its length is patched in once the string is written.
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeString(message);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        String domain = this.domain;
        if (domain != null) {
            // Field 3: its length is patched in once the string is written.
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeString(domain);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        Parcelable cause = this.cause;
        if (cause != null) {
            // Field 4: its length is patched in once the nested parcel is written.
            parcel.writeInt(-65532);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            // The cause writes its own header and length inside this field, and the outer length
            // covers that whole nested record; recursion goes as deep as the chain of causes.
            cause.writeToParcel(parcel, i);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        IBinder responseInfoBinder = this.responseInfoBinder;
        if (responseInfoBinder != null) {
            // Field 5: its length is patched in once the binder is written.
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeStrongBinder(responseInfoBinder);
            int dataPosition2 = parcel.dataPosition();
            // Overwrites the 4-byte placeholder before dataPosition1 with the binder's size, then
            // returns to the end so the closing length sees every field.
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        // The final length covers fields 1 to 5 as written, including any nested cause record.
        int dataPosition1 = parcel.dataPosition();
        int length = dataPosition1 - dataPosition;
        dataPosition -= 4;
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(length);
        parcel.setDataPosition(dataPosition1);
    }
}
