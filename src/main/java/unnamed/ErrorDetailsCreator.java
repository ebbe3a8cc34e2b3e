/*
 * Rebuilds an ErrorDetails from a tagged-field Parcel with two booleans under ids 1 and 2, each
 * required by checkSize to be a 4-byte int. Unknown ids are skipped by size, and absent flags stay
 * false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.ErrorDetails;

public final class ErrorDetailsCreator implements Parcelable.Creator {
    public ErrorDetailsCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean field2 = false;
        boolean field1 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    ParcelReader.checkSize(parcel, header, 4);
                    // Any nonzero int decodes as true.
                    field1 = parcel.readInt() != 0;
                    break;
                case 2:
                    ParcelReader.checkSize(parcel, header, 4);
                    field2 = parcel.readInt() != 0;
                    break;
                // Skipping by size keeps unknown fields from being misread as later ones.
                default:
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // field1 and field2 come from ids 1 and 2 respectively.
        return new ErrorDetails(field1, field2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ErrorDetails[i];
    }
}
