package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$CalendarDateTime;
import com.google.android.gms.vision.barcode.Barcode$CalendarEvent;

/**
 * Reads a Barcode$CalendarEvent as its writeToParcel writes it: optional strings with ids 2 to 6
 * and optional nested CalendarDateTime objects with ids 7 and 8. Absent fields stay null.
 */
public final class CalendarEventCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String summary = null;
        String description = null;
        String location = null;
        String organizer = null;
        String status = null;
        Barcode$CalendarDateTime startTime = null;
        Barcode$CalendarDateTime endTime = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    summary = readString(parcel, header);
                    break;
                case 3:
                    description = readString(parcel, header);
                    break;
                case 4:
                    location = readString(parcel, header);
                    break;
                case 5:
                    organizer = readString(parcel, header);
                    break;
                case 6:
                    status = readString(parcel, header);
                    break;
                case 7:
                    startTime = readDateTime(parcel, header);
                    break;
                case 8:
                    endTime = readDateTime(parcel, header);
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Barcode$CalendarEvent(summary, description, location, organizer, status, startTime, endTime);
    }

    /** A zero size encodes null; otherwise the string is read and the position moved to the field's end. */
    private static String readString(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    /** A zero size encodes null; otherwise the nested object is read and the position moved to the field's end. */
    private static Barcode$CalendarDateTime readDateTime(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        Barcode$CalendarDateTime value = (Barcode$CalendarDateTime) Barcode$CalendarDateTime.CREATOR.createFromParcel(parcel);
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    @Override
    public final Object[] newArray(int size) {
        return new Barcode$CalendarEvent[size];
    }
}
