package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.LogVerifierResultParcelable;

/**
 * Reads a LogVerifierResultParcelable: a boolean with id 1, written as a four-byte int. An absent
 * field reads as false, and an unknown id is skipped by its declared size.
 */
public final class LogVerifierResultParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean result = false;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            if ((char) readInt == 1) {
                ParcelReader.checkSize(parcel, readInt, 4);
                result = parcel.readInt() != 0;
            } else {
                int size = ParcelReader.readSize(parcel, readInt);
                parcel.setDataPosition(parcel.dataPosition() + size);
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new LogVerifierResultParcelable(result);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LogVerifierResultParcelable[size];
    }
}
