/*
 * Rebuilds a Barcode$Phone from an int field (id 2) and a string field (id 3) read until the end
 * bound from readHeader, skipping unknown ids; missing fields stay 0 and null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Phone;

public final class PhoneCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    // 4 is the byte width of the int that readInt takes next.
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    i = parcel.readInt();
                    break;
                case 3:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Start plus size puts the cursor at the next header even if the string
                        // used fewer bytes.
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
        // The int comes first in the constructor, then the string.
        return new Barcode$Phone(i, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$Phone[i];
    }
}
