/*
 * Rebuilds a CarrierSupportInfo from a Parcel: two nullable strings under ids 1 and 2 and an array
 * of CarrierSupportChannel under id 3, read from tagged fields until the end bound from
 * ParcelReader.readHeader is reached. The channel array is decoded by parcel.createTypedArray with
 * CarrierSupportChannel.CREATOR, so each element's format is owned by that creator.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportChannel;
import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportInfo;

public final class CarrierSupportInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        CarrierSupportChannel[] carrierSupportChannelArr = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The field id is the header's low 16 bits; the if chain tests 1 and 2, then sends
            // every id other than 3 to the skip branch, so 3 lands in the final else.
            char fieldId = (char) (65535 & readInt);
            if (fieldId == 1) {
                int size = ParcelReader.readSize(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    str = null;
                } else {
                    str = parcel.readString();
                    // Resetting to start plus size makes the next header come from this field's
                    // declared end, whatever readString consumed.
                    parcel.setDataPosition(size + dataPosition);
                }
            } else if (fieldId == 2) {
                int size2 = ParcelReader.readSize(parcel, readInt);
                int dataPosition2 = parcel.dataPosition();
                if (size2 == 0) {
                    str2 = null;
                } else {
                    str2 = parcel.readString();
                    parcel.setDataPosition(size2 + dataPosition2);
                }
            } else if (fieldId != 3) {
                int size3 = ParcelReader.readSize(parcel, readInt);
                parcel.setDataPosition(parcel.dataPosition() + size3);
            } else {
                int size4 = ParcelReader.readSize(parcel, readInt);
                int dataPosition3 = parcel.dataPosition();
                // Size 0 leaves the array null rather than empty; after a decode the position
                // jumps to start plus size.
                if (size4 == 0) {
                    carrierSupportChannelArr = null;
                } else {
                    carrierSupportChannelArr = (CarrierSupportChannel[]) parcel.createTypedArray(CarrierSupportChannel.CREATOR);
                    parcel.setDataPosition(size4 + dataPosition3);
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new CarrierSupportInfo(str, str2, carrierSupportChannelArr);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CarrierSupportInfo[i];
    }
}
