/*
 * Rebuilds a QoeMetrics from a Parcel: a nullable Long under id 1 and nullable Floats under ids 2
 * and 3, read from tagged fields until the end bound from ParcelReader.readHeader, with any other
 * id skipped by size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.QoeMetrics;

public final class QoeMetricsCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Long l = null;
        Float f = null;
        Float f2 = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The if chain tests 1 and 2, sends every id other than 3 to the skip branch, and
            // leaves 3 for the final else.
            char fieldId = (char) (65535 & readInt);
            if (fieldId == 1) {
                int size = ParcelReader.readSize(parcel, readInt);
                // Size 0 gives null so an absent metric stays distinct from 0; otherwise
                // expectSizeAtLeast must accept 8 bytes for the Long, or 4 for each Float, before
                // the read.
                if (size == 0) {
                    l = null;
                } else {
                    ParcelReader.expectSizeAtLeast(parcel, size, 8);
                    l = Long.valueOf(parcel.readLong());
                }
            } else if (fieldId == 2) {
                int size2 = ParcelReader.readSize(parcel, readInt);
                if (size2 == 0) {
                    f = null;
                } else {
                    ParcelReader.expectSizeAtLeast(parcel, size2, 4);
                    f = Float.valueOf(parcel.readFloat());
                }
            } else if (fieldId != 3) {
                int size3 = ParcelReader.readSize(parcel, readInt);
                parcel.setDataPosition(parcel.dataPosition() + size3);
            } else {
                int size4 = ParcelReader.readSize(parcel, readInt);
                if (size4 == 0) {
                    f2 = null;
                } else {
                    ParcelReader.expectSizeAtLeast(parcel, size4, 4);
                    f2 = Float.valueOf(parcel.readFloat());
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new QoeMetrics(l, f, f2);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new QoeMetrics[i];
    }
}
