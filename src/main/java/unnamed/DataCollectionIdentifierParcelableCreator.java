/*
 * Rebuilds a DataCollectionIdentifierParcelable from three int fields numbered 1 to 3, each
 * defaulting to 0 when absent. Fields with any other number are skipped by their length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.DataCollectionIdentifierParcelable;

public final class DataCollectionIdentifierParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = qnc.c(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        // A field number that appears twice keeps the last value read.
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    qnc.l(parcel, header, 4);
                    first = parcel.readInt();
                    break;
                }
                case 2: {
                    qnc.l(parcel, header, 4);
                    second = parcel.readInt();
                    break;
                }
                case 3: {
                    qnc.l(parcel, header, 4);
                    third = parcel.readInt();
                    break;
                }
                default: {
                    int size = qnc.b(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                }
            }
        }

        qnc.k(parcel, end);
        // Constructor arguments follow the field numbers 1, 2 and 3.
        return new DataCollectionIdentifierParcelable(first, second, third);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DataCollectionIdentifierParcelable[size];
    }
}
