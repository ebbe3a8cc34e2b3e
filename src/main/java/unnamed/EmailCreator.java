/*
 * Rebuilds a Barcode$Email from a parcel by reading one int field (id 2) and three string fields
 * (ids 3 to 5) until the end bound from readHeader, skipping unknown ids by size. Missing fields
 * stay 0 or null, and a repeated id keeps its last value. The int goes first to the constructor,
 * followed by the strings in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Email;

public final class EmailCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    // checkSize is given 4, the byte width of the int read next, before readInt
                    // advances the cursor.
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    i = parcel.readInt();
                    break;
                case 3:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // A zero size means a null string; nothing is read.
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Resetting to start plus size lands on the next header whatever
                        // readString consumed; for example start 40 and size 16 give 56.
                        parcel.setDataPosition(dataPosition + readFieldSize);
                        break;
                    }
                case 4:
                    int readFieldSize2 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition2 = parcel.dataPosition();
                    if (readFieldSize2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + readFieldSize2);
                        break;
                    }
                case 5:
                    int readFieldSize3 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition3 = parcel.dataPosition();
                    if (readFieldSize3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + readFieldSize3);
                        break;
                    }
                default:
                    // Unknown ids are skipped by size so extra fields do not stop the loop.
                    int readFieldSize4 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize4);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // The int from id 2 is the first argument, ahead of the three strings.
        return new Barcode$Email(i, str, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$Email[i];
    }
}
