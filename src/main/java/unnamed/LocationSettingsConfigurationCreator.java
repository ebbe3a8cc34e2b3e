/*
 * Reads a LocationSettingsConfiguration from a parcel. It walks the field headers up to the end
 * position the outer header gives and keeps strings for ids 1, 2 and 5. It skips any other id by
 * its size, then checks that reading stopped at that end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.LocationSettingsConfiguration;

/**
 * Reads a LocationSettingsConfiguration: optional strings with ids 1, 2 and 5, handed to the
 * constructor as 5, 1, 2. Absent fields stay null, and a repeated id keeps its last value.
 */
public final class LocationSettingsConfigurationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits of the header as the field id, so a header whose low
            // 16 bits are 5 fills thirdString.
            switch ((char) header) {
                case 1:
                    firstString = readString(parcel, header);
                    break;
                case 2:
                    secondString = readString(parcel, header);
                    break;
                case 5:
                    thirdString = readString(parcel, header);
                    break;
                default: {
                    // Unknown ids are jumped over by their size, so fields added later do not
                    // break reading.
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new LocationSettingsConfiguration(thirdString, firstString, secondString);
    }

    private static String readString(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        // A zero-size field counts as absent and yields null without a read, so a repeated id with
        // size 0 clears an earlier value.
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Jumping to the start plus the size puts the next header read right after this field,
        // however many bytes readString consumed.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    @Override
    public final Object[] newArray(int size) {
        return new LocationSettingsConfiguration[size];
    }
}
