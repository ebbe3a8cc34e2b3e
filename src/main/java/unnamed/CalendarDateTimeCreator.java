/*
 * Reads a Barcode$CalendarDateTime from a parcel. readHeader gives the position where the object
 * ends, and the loop reads one field header at a time until it reaches that position. Each header
 * picks a field by its id, and ids it does not know are skipped by their size. checkEnd runs after
 * the loop, and the collected values go to the constructor in the order year, month, day, hours,
 * minutes, seconds.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$CalendarDateTime;

/**
 * Reads a Barcode$CalendarDateTime: six ints with ids 2 to 7, a boolean with id 8 and an optional
 * string with id 9. Absent fields stay 0, false or null.
 */
public final class CalendarDateTimeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int year = 0;
        int month = 0;
        int day = 0;
        int hours = 0;
        int minutes = 0;
        int seconds = 0;
        boolean isUtc = false;
        String rawDateTime = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits as the field id, while the whole header
            // goes to checkSize and readSize. A header whose low 16 bits are 5 selects hours,
            // whatever its high bits hold.
            switch ((char) header) {
                case 2:
                    ParcelReader.checkSize(parcel, header, 4);
                    year = parcel.readInt();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, header, 4);
                    month = parcel.readInt();
                    break;
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    day = parcel.readInt();
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, header, 4);
                    hours = parcel.readInt();
                    break;
                case 6:
                    ParcelReader.checkSize(parcel, header, 4);
                    minutes = parcel.readInt();
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, header, 4);
                    seconds = parcel.readInt();
                    break;
                case 8:
                    ParcelReader.checkSize(parcel, header, 4);
                    // Any nonzero int counts as true, not only 1.
                    isUtc = parcel.readInt() != 0;
                    break;
                case 9: {
                    int size = ParcelReader.readSize(parcel, header);
                    // The start is saved before readString so the cursor can then move exactly
                    // size bytes past it, whatever readString itself consumed. A size of 0 leaves
                    // the string null.
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        rawDateTime = null;
                    } else {
                        rawDateTime = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                default: {
                    // Unknown ids are stepped over by their size instead of failing, so a parcel
                    // with extra fields still reads.
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        // Runs after the loop.
        ParcelReader.checkEnd(parcel, end);
        return new Barcode$CalendarDateTime(year, month, day, hours, minutes, seconds, isUtc, rawDateTime);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an empty typed array for Parcel's array reads.
        return new Barcode$CalendarDateTime[size];
    }
}
