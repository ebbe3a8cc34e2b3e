package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

import java.util.ArrayList;

/**
 * Reads the field-tagged parcel form that the *Creator classes take apart. An object starts with
 * the header -45243 (id 0x4F45 in the low half) and its length; each field starts with a header
 * int holding the field id in its low half and the value's size in its high half, or 0xFFFF there
 * when a separate size int follows.
 */
public final class ParcelReader {
    private static final int OBJECT_HEADER_ID = 20293;

    private ParcelReader() {
    }

    /**
     * Reads an object header and returns the position where the object ends. Throws if the header
     * is not an object header or the length runs past the parcel's data.
     */
    public static int readHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((char) header != OBJECT_HEADER_ID) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    /** The size of the field whose header was just read: from the header, or the int after it. */
    public static int readSize(Parcel parcel, int header) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    /** Reads the field's size and throws unless it is the size of the fixed-size value that follows. */
    public static void checkSize(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /**
     * Checks a size already read against the size of the value that follows. The size must match
     * exactly: the caller reads the value and does not jump to the field's end.
     */
    public static void expectSizeAtLeast(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    /** Throws unless the reading stopped exactly at the object's end. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    /**
     * A list field as Parcel.writeList writes it (ParcelWriter.writeTypedList writes a list of
     * plain values so); null when the field is empty. Leaves the position at the field's end.
     */
    public static ArrayList createList(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        ArrayList list = parcel.readArrayList(ParcelReader.class.getClassLoader());
        parcel.setDataPosition(start + size);
        return list;
    }
}
