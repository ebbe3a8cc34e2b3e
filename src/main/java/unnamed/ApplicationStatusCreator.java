/*
 * Rebuilds an ApplicationStatus from a parcel holding a header and tagged fields. The loop reads
 * only the field whose id is 2, as a string, and skips every other field by its declared size. The
 * resulting text, or null, goes to the ApplicationStatus constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.internal.ApplicationStatus;

public final class ApplicationStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String value;
        int end = ParcelReader.readHeader(parcel);
        String statusText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the field header, which hold the field id; any id
            // other than 2 is skipped unread.
            if ((char) header != 2) {
                int size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                // A zero-length field yields null instead of reading a string.
                if (size == 0) {
                    value = null;
                } else {
                    value = parcel.readString();
                    // Jump to the declared end of the field, so the next header is read at the
                    // right place whatever readString consumed.
                    parcel.setDataPosition(dataPosition + size);
                }
                statusText = value;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ApplicationStatus(statusText);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ApplicationStatus[i];
    }
}
