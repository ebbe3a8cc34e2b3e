/*
 * Decodes a TriggerUriParcel from a parcel block of tagged fields. createFromParcel takes the
 * block's end position from ParcelReader.readHeader, then reads one field header at a time until
 * dataPosition reaches that end, choosing the field by the header's id.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.measurement.internal.TriggerUriParcel;

/**
 * Reads a TriggerUriParcel: an optional string with id 1, a long with id 2 and an int with id 3.
 * Absent fields stay null or 0.
 */
public final class TriggerUriParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String uri = null;
        long uriTimestampMillis = 0;
        int uriType = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, so a header of
            // 0x00080002 selects case 2.
            switch ((char) header) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        uri = null;
                    } else {
                        uri = parcel.readString();
                        // Jumping to the field's start plus its size skips any bytes the string
                        // read left after it.
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 2:
                    ParcelReader.checkSize(parcel, header, 8);
                    uriTimestampMillis = parcel.readLong();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, header, 4);
                    uriType = parcel.readInt();
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    // Fields with other ids are stepped over by their size, so the remaining
                    // fields are still read.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new TriggerUriParcel(uri, uriTimestampMillis, uriType);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TriggerUriParcel[size];
    }
}
