/*
 * Rebuilds a CarrierSupportChannel from a Parcel as the Parcelable.Creator for that type.
 * createFromParcel gets an end bound from ParcelReader.readHeader, then reads tagged fields in
 * whatever order they arrive until the position reaches that bound. Ids 1 to 5 are nullable
 * strings, id 6 is an int, and any other id is skipped by its size. The collected values go to the
 * CarrierSupportChannel constructor in field-id order, and newArray gives the typed array the
 * Parcelable contract asks for.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportChannel;

public final class CarrierSupportChannelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop; both the loop condition and the
        // final checkEnd call use it.
        int end = ParcelReader.readHeader(parcel);
        // Unset strings stay null and the int stays 0, so a field missing from the parcel reaches
        // the constructor with that default.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Only the low 16 bits of the header choose the field, e.g. a header of 0x00100006
            // masks to 6 and is read as the int field. A repeated id overwrites the earlier value,
            // so the last one wins.
            switch ((char) (65535 & readInt)) {
                case 1:
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A size of 0 encodes null; otherwise the string is read and the position is
                    // moved to the start plus size, so the next header is read exactly where this
                    // field's declared length ends, whatever readString consumed.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 2:
                    int size2 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 3:
                    int size3 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                case 4:
                    int size4 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 5:
                    int size5 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        str5 = null;
                        break;
                    } else {
                        str5 = parcel.readString();
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 6:
                    // The int field is read only after checkSize is called with a 4-byte width.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                default:
                    // Ids this reader does not handle are skipped by their size, so a parcel
                    // carrying extra fields still decodes.
                    int size7 = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size7);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // checkEnd runs with the same bound before construction, and the arguments follow field
        // ids 1 through 6.
        return new CarrierSupportChannel(str, str2, str3, str4, str5, i);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CarrierSupportChannel[i];
    }
}
