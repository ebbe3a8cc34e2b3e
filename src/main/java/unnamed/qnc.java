package unnamed;

import android.os.Parcel;

/**
 * The field-tagged parcel reads of the clearcut creators, under the names those creators call.
 * The work is ParcelReader's; only the byte-array array is read here.
 */
public final class qnc {
    private qnc() {
    }

    /** Reads the object header and returns the object's end. */
    public static int c(Parcel parcel) {
        return ParcelReader.readHeader(parcel);
    }

    /** The size of the field whose header was just read. */
    public static int b(Parcel parcel, int header) {
        return ParcelReader.readSize(parcel, header);
    }

    /** Throws unless the reading stopped exactly at the object's end. */
    public static void k(Parcel parcel, int end) {
        ParcelReader.checkEnd(parcel, end);
    }

    /** Reads the field's size and throws unless it is the given fixed size. */
    public static void l(Parcel parcel, int header, int expected) {
        ParcelReader.checkSize(parcel, header, expected);
    }

    /** Throws unless a size already read is the given fixed size. */
    public static void s(Parcel parcel, int size, int expected) {
        ParcelReader.expectSizeAtLeast(parcel, size, expected);
    }

    /** A byte-array array field: its count, then each array; null when the field is empty. */
    public static byte[][] r(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        int count = parcel.readInt();
        byte[][] arrays = new byte[count][];
        for (int i = 0; i < count; i++) {
            arrays[i] = parcel.createByteArray();
        }
        parcel.setDataPosition(start + size);
        return arrays;
    }
}
