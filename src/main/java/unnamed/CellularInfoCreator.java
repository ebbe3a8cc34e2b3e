package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.CellularInfo;

/**
 * Reads a CellularInfo: optional ints with ids 1 (connection type) and 2 (meteredness). An absent
 * field stays null, and an unknown id is skipped by its declared size.
 */
public final class CellularInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Integer connectionType = null;
        Integer meteredness = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    connectionType = readOptionalInt(parcel, readInt);
                    break;
                case 2:
                    meteredness = readOptionalInt(parcel, readInt);
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new CellularInfo(connectionType, meteredness);
    }

    /** A zero size encodes null; any other size must be that of an int. */
    private static Integer readOptionalInt(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        if (size == 0) {
            return null;
        }
        if (size != 4) {
            throw new BadParcelableException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
        return Integer.valueOf(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new CellularInfo[size];
    }
}
