/*
 * Rebuilds an MdpUpsellOfferResponse$Filter from two strings read back to back with no field
 * headers. Java evaluates arguments left to right, so the first string read becomes the first
 * argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpUpsellOfferResponse$Filter;

public final class UpsellOfferResponseFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new MdpUpsellOfferResponse$Filter(parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new MdpUpsellOfferResponse$Filter[size];
    }
}
