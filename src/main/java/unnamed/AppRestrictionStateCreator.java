/*
 * Rebuilds an AppRestrictionState from a tagged-field Parcel holding two booleans under ids 1 and
 * 2. Each is stored as a 4-byte int. Other ids are skipped by size, and flags absent from the
 * parcel stay false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AppRestrictionState;

public final class AppRestrictionStateCreator implements Parcelable.Creator {
    public AppRestrictionStateCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean field2 = false;
        int end = ParcelReader.readHeader(parcel);
        boolean field1 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == 1) {
                // checkSize requires the field to be declared 4 bytes before the int is read; any
                // nonzero value decodes as true.
                ParcelReader.checkSize(parcel, header, 4);
                field1 = parcel.readInt() != 0;
            } else if (fieldId != 2) {
                // Unknown ids are skipped so they are not misread.
                int size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                ParcelReader.checkSize(parcel, header, 4);
                field2 = parcel.readInt() != 0;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AppRestrictionState(field1, field2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppRestrictionState[i];
    }
}
