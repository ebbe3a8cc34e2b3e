/*
 * Receiving side of the settings callback binder. It decodes incoming transactions and hands their
 * contents to onResult, which subclasses supply.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.location.LocationSettingsResult;

public abstract class SettingsCallbackStub extends BaseStub implements SettingsCallback {
    public SettingsCallbackStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        boolean handled = true;
        // Only transaction code 1 is decoded. Every other code returns false.
        if (i == 1) {
            Parcelable.Creator resultCreator = LocationSettingsResult.CREATOR;
            ClassLoader classLoader = ParcelHelper.classLoader;
            // Each parcelable is preceded by an int marker: 0 means null, and any other value
            // means the object follows.
            LocationSettingsResult locationSettingsResult = (LocationSettingsResult) (parcel.readInt() == 0 ? null
                    : (Parcelable) resultCreator.createFromParcel(parcel));
            Parcelable.Creator metadataCreator = ApiMetadata.CREATOR;
            ApiMetadata apiMetadata = (ApiMetadata) (parcel.readInt() != 0 ? (Parcelable) metadataCreator.createFromParcel(parcel)
                    : null);
            ParcelHelper.checkNoDataRemaining(parcel);
            onResult(locationSettingsResult, apiMetadata);
        } else {
            handled = false;
        }
        return handled;
    }
}
