/*
 * Rebuilds a Barcode$WiFi from two string fields (ids 2 and 3) and an int field (id 4), read until
 * the end bound from readHeader with unknown ids skipped by size. Absent fields stay null or 0,
 * and a repeated id keeps its last value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$WiFi;

public final class WiFiCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // A zero-size field is read as null without consuming bytes.
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Jumping to start plus size lands on the next header; start 80 with size
                        // 28 continues at 108.
                        parcel.setDataPosition(dataPosition + readFieldSize);
                        break;
                    }
                case 3:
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
                case 4:
                    // checkSize gets 4, the width of the int read next.
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    i = parcel.readInt();
                    break;
                default:
                    int readFieldSize3 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize3);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // Unlike Email and Phone, the int here is the last argument, after the two strings.
        return new Barcode$WiFi(str, str2, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$WiFi[i];
    }
}
