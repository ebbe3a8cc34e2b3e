/*
 * Turns request failures or numeric codes into a parcelable error. The error holds a type code, a
 * title resource id, a detail resource id and an optional message. Each non-parcel constructor
 * settles the type first and derives both ids from it through titleResIdFor and detailResIdFor.
 * The Parcel constructor reads the four fields back in the same order writeToParcel writes them.
 */
package com.google.android.apps.youtube.unplugged.net;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.unplugged.R;
import unnamed.ConnectionRequestError;
import unnamed.ClassifiedRequestError;
import unnamed.RequestErrors;
import unnamed.ServerRequestError;
import unnamed.StatusRequestError;
import unnamed.UnpluggedErrorCreator;

public final class UnpluggedError implements Parcelable {
    /**
     * A StatusRequestError whose status code equals this value is classified as type 5.
     */
    public static final int STATUS_ERROR_CODE;
    public static final Creator CREATOR = new UnpluggedErrorCreator();
    public final int detailResId;
    public final String message;
    public final int titleResId;
    public final int type;

    static {
        STATUS_ERROR_CODE = 14;
    }

    /**
     * The reads must keep writeToParcel's order: type, titleResId, detailResId, then message.
     */
    public UnpluggedError(Parcel parcel) {
        this.type = parcel.readInt();
        this.titleResId = parcel.readInt();
        this.detailResId = parcel.readInt();
        this.message = parcel.readString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.type);
        dest.writeInt(this.titleResId);
        dest.writeInt(this.detailResId);
        dest.writeString(this.message);
    }

    public UnpluggedError(Throwable throwable) {
        int errorType;
        ClassifiedRequestError exception = RequestErrors.fromThrowable(throwable);
        // Checks run in this order: connection gives 2, server gives 1, status with code 14 gives
        // 5, anything else gives 0. A null result fails every instanceof, giving type 0 and a null
        // message.
        if (exception instanceof ConnectionRequestError) {
            errorType = 2;
        } else if (exception instanceof ServerRequestError) {
            errorType = 1;
        } else {
            // For example, a StatusRequestError with code 14 gives type 5, the error_title_sign_in
            // title and a detail id of 0.
            errorType = ((exception instanceof StatusRequestError) && ((StatusRequestError) exception).status.code == STATUS_ERROR_CODE) ? 5 : 0;
        }
        this.type = errorType;
        this.titleResId = titleResIdFor(this.type);
        this.message = exception != null ? exception.getMessage() : null;
        this.detailResId = detailResIdFor(this.type);
    }

    /**
     * The type is not checked. An unlisted value such as 4 falls to the generic title and detail.
     */
    public UnpluggedError(int type) {
        this.type = type;
        this.titleResId = titleResIdFor(type);
        this.detailResId = detailResIdFor(type);
        this.message = null;
    }

    public UnpluggedError(int errorCode, byte[] payload) {
        // Only errorCode 4 maps to type 1, which uses the server resources. Every other code gives
        // type 0.
        this.type = errorCode == 4 ? 1 : 0;
        this.titleResId = titleResIdFor(this.type);
        this.detailResId = detailResIdFor(this.type);
        this.message = null;
    }

    private static final int detailResIdFor(int error) {
        switch (error) {
            case 1:
                return R.string.error_detail_server;
            case 2:
                return R.string.error_detail_network;
            case 3:
                return R.string.error_detail_unavailable;
            case 5:
                // Type 5 returns 0 here rather than a string resource id.
                return 0;
            default:
                return R.string.error_detail_generic;
        }
    }

    private static final int titleResIdFor(int error) {
        switch (error) {
            case 1:
                return R.string.error_title_server;
            case 2:
                return R.string.error_title_network;
            case 3:
                return R.string.error_title_unavailable;
            case 5:
                return R.string.error_title_sign_in;
            default:
                return R.string.error_title_generic;
        }
    }

    @Override
    public final int describeContents() {
        // No special objects are flattened into the parcel, so the flags are 0.
        return 0;
    }
}
