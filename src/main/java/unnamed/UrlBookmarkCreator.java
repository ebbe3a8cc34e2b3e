/*
 * Rebuilds a Barcode$UrlBookmark from two string fields, ids 2 and 3, read in a tagged loop up to
 * the end bound from readHeader, with unknown ids skipped by their size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$UrlBookmark;

public final class UrlBookmarkCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as an absolute end position for the loop and again for
        // checkEnd.
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // A zero size gives a null string and no bytes are read.
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Repositioning to start plus size skips any bytes readString left behind,
                        // so the next header is read at the field's declared end.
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
                default:
                    // Unknown ids are passed over by size, so extra fields do not break the read.
                    int readFieldSize3 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize3);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // Missing fields reach the constructor as null.
        return new Barcode$UrlBookmark(str, str2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$UrlBookmark[i];
    }
}
