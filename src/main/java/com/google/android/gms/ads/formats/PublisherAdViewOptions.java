/*
 * Holds ad view options (a manual impressions flag, an app event listener and a native ad listener
 * binder) and writes them to a Parcel as a length-prefixed record of numbered fields. The
 * constructor turns the listener binder into an AppEventListener, using the local object when the
 * binder lives in this process and a proxy around the binder otherwise. writeToParcel turns the
 * listener back into a binder with asBinder. A null listener or binder is left out of the parcel,
 * so in that case a reader sees only field 1.
 */
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.AppEventListener;
import unnamed.AppEventListenerProxy;
import unnamed.PublisherAdViewOptionsCreator;

@Deprecated
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator CREATOR = new PublisherAdViewOptionsCreator();
    public final AppEventListener appEventListener;
    public final boolean manualImpressionsEnabled;
    public final IBinder nativeAdListener;

    public PublisherAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListenerBinder,
        IBinder nativeAdListener) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        AppEventListener appEventListener = null;
        if (appEventListenerBinder != null) {
            // queryLocalInterface returns the in-process implementation for a local binder and
            // null for a remote one, which then falls through to the proxy.
            IInterface localInterface = appEventListenerBinder.queryLocalInterface(
                "com.google.android.gms.ads.internal.client.IAppEventListener");
            appEventListener = localInterface instanceof AppEventListener ? (AppEventListener) localInterface : new AppEventListenerProxy(
                appEventListenerBinder);
        }
        this.appEventListener = appEventListener;
        this.nativeAdListener = nativeAdListener;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Object header (id 20293); its length is patched in at the end.
        parcel.writeInt(-45243);
        parcel.writeInt(0);
        // Start of the record body; the total length written at the end is measured from here.
        int dataPosition = parcel.dataPosition();
        // Field 1: boolean with a fixed length of 4.
        parcel.writeInt(262145);
        parcel.writeInt(this.manualImpressionsEnabled ? 1 : 0);
        IBinder iBinder;
        AppEventListener appEventListener = this.appEventListener;
        if (appEventListener == null) {
            iBinder = null;
        } else {
            iBinder = appEventListener.asBinder();
        }
        // Field 2 is written only when the listener yields a binder.
        if (iBinder != null) {
            // Field 2: its length is patched in once the binder is written.
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeStrongBinder(iBinder);
            int dataPosition2 = parcel.dataPosition();
            // Seeks back over the 4-byte placeholder, overwrites it with the payload size, then
            // returns to the end so later writes append; a binder written from position 40 to 64
            // records 24.
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        IBinder nativeAdListener = this.nativeAdListener;
        if (nativeAdListener != null) {
            // Field 3: its length is patched in once the binder is written.
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int dataPosition1 = parcel.dataPosition();
            parcel.writeStrongBinder(nativeAdListener);
            int dataPosition2 = parcel.dataPosition();
            parcel.setDataPosition(dataPosition1 - 4);
            parcel.writeInt(dataPosition2 - dataPosition1);
            parcel.setDataPosition(dataPosition2);
        }
        // Closes the record: its length covers everything after the header's placeholder,
        // including any optional fields that were written.
        int dataPosition1 = parcel.dataPosition();
        int length = dataPosition1 - dataPosition;
        dataPosition -= 4;
        parcel.setDataPosition(dataPosition);
        parcel.writeInt(length);
        parcel.setDataPosition(dataPosition1);
    }
}
