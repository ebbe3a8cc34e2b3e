package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Address;

/**
 * Rebuilds a Barcode$Address from an int at field 2 and a string array at field 3, the layout its
 * writeToParcel produces. Absent fields stay 0 and null.
 */
public final class AddressCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String[] lines = null;
        int type = 0;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    type = parcel.readInt();
                    break;
                case 3:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // Zero size decodes to null, as the writer omits a null array.
                    if (readFieldSize == 0) {
                        lines = null;
                        break;
                    } else {
                        lines = parcel.createStringArray();
                        parcel.setDataPosition(dataPosition + readFieldSize);
                        break;
                    }
                default:
                    int readFieldSize2 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize2);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        return new Barcode$Address(type, lines);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$Address[i];
    }
}
