package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the array and list fields of the field-tagged parcel form that the *Creator classes read
 * with ParcelReader: a header 0xFFFF0000 | id, a length placeholder patched once the value is
 * written, then the value. A null value writes no field, so the reader keeps its null.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /**
     * An array read back with Parcel.createTypedArray: the count, then each element behind an int
     * that is 0 for a null element and else the element's length.
     */
    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int id, T[] values, int flags) {
        if (values == null) {
            return;
        }
        int start = beginField(parcel, id);
        parcel.writeInt(values.length);
        for (T value : values) {
            writeTypedItem(parcel, value, flags);
        }
        finishField(parcel, start);
    }

    public static <T extends Parcelable> void writeArray(Parcel parcel, int id, T[] values, int flags) {
        writeTypedArray(parcel, id, values, flags);
    }

    /**
     * A list of Parcelables is written as writeTypedArray writes an array, for
     * Parcel.createTypedArrayList. A list holding other values (read back with
     * ParcelReader.createList, which has no creator) is written as Parcel.writeList writes it.
     */
    public static void writeTypedList(Parcel parcel, int id, List values) {
        if (values == null) {
            return;
        }
        boolean parcelables = true;
        for (Object value : values) {
            if (value != null && !(value instanceof Parcelable)) {
                parcelables = false;
            }
        }
        int start = beginField(parcel, id);
        if (parcelables) {
            parcel.writeInt(values.size());
            for (Object value : values) {
                writeTypedItem(parcel, (Parcelable) value, 0);
            }
        } else {
            parcel.writeList(values);
        }
        finishField(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List values) {
        writeTypedList(parcel, id, values);
    }

    private static int beginField(Parcel parcel, int id) {
        parcel.writeInt(-65536 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    private static void finishField(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    private static void writeTypedItem(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        int start = parcel.dataPosition();
        value.writeToParcel(parcel, flags);
        finishField(parcel, start);
    }
}
