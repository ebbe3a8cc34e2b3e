/*
 * Rebuilds an AdDataParcel by walking the parcel's field headers up to the object's end offset. It
 * takes the url and payload strings and skips fields with any other id by their stated size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdDataParcel;

/**
 * Reads an AdDataParcel: an optional url with id 1 and an optional payload with id 2. Absent
 * fields stay null, and a repeated id keeps its last value.
 */
public final class AdDataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String url = null;
        String payload = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps only the low 16 bits of the header, which hold the field id.
            switch ((char) header) {
                case 1:
                    url = readString(parcel, header);
                    break;
                case 2:
                    payload = readString(parcel, header);
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AdDataParcel(url, payload);
    }

    private static String readString(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // A zero size marks a string written as null, so nothing is read and the field stays null.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Seeks to the field's stated end instead of trusting where readString stopped, so the
        // walk lands on the next header.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdDataParcel[size];
    }
}
