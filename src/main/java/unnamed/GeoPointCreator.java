/*
 * Rebuilds a Barcode$GeoPoint from two double fields, ids 2 and 3, read until the end bound from
 * readHeader; unknown ids are skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$GeoPoint;

public final class GeoPointCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            switch ((char) readHeaderInt2) {
                case 2:
                    // 8 is the byte width of the double read next.
                    ParcelReader.checkSize(parcel, readHeaderInt2, 8);
                    d2 = parcel.readDouble();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, readHeaderInt2, 8);
                    d = parcel.readDouble();
                    break;
                default:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // Id 2's value goes first and id 3's second, so the local names do not follow the argument
        // order; a missing field stays 0.0.
        return new Barcode$GeoPoint(d2, d);
    }

    @Override
    public final Object[] newArray(int i) {
        return new Barcode$GeoPoint[i];
    }
}
