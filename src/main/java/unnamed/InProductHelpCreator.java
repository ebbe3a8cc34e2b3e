/*
 * Reads and writes an InProductHelp in the tagged-field parcel layout. createFromParcel walks
 * field headers up to the end from readHeader, reads a nested GoogleHelp through
 * GoogleHelp.CREATOR plus strings and ints, and then builds the InProductHelp. writeInProductHelp
 * writes each header with a zero size placeholder, writes the payload, and seeks back to patch in
 * the measured size. A null field is not written at all, so the reader leaves it null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;

public final class InProductHelpCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Absent fields stay null or 0; a repeated id overwrites the earlier value.
        int end = ParcelReader.readHeader(parcel);
        GoogleHelp googleHelp = null;
        String stringField2 = null;
        String stringField3 = null;
        String stringField5 = null;
        String stringField7 = null;
        int intField4 = 0;
        int intField6 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch ((char) header) {
                // The nested GoogleHelp is read by GoogleHelp.CREATOR, then the position jumps to
                // start + size, so the next header lines up even if that creator stops short.
                case 1: {
                    Parcelable.Creator creator = GoogleHelp.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(start + size);
                    }
                    googleHelp = (GoogleHelp) parcelable;
                    break;
                }
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField2 = null;
                        break;
                    }
                    stringField2 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField3 = null;
                        break;
                    }
                    stringField3 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Ints 4 and 6 are fixed 4-byte fields with no size skip, matching how the writer
                // emits them without a placeholder.
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField4 = parcel.readInt();
                    break;
                case 5: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField5 = null;
                        break;
                    }
                    stringField5 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                case 6:
                    ParcelReader.checkSize(parcel, header, 4);
                    intField6 = parcel.readInt();
                    break;
                case 7: {
                    int size = ParcelReader.readSize(parcel, header);
                    int start = parcel.dataPosition();
                    if (size == 0) {
                        stringField7 = null;
                        break;
                    }
                    stringField7 = parcel.readString();
                    parcel.setDataPosition(start + size);
                    break;
                }
                // Any id outside 1 to 7 is skipped by its recorded size.
                default: {
                    // Skip unknown fields
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Constructor order puts intField4 between stringField3 and stringField5, which follows
        // the field ids.
        return new InProductHelp(googleHelp, stringField2, stringField3, intField4, stringField5, intField6, stringField7);
    }

    /**
     * Writes help into parcel; flags is passed only to the nested GoogleHelp's writeToParcel.
     */
    public static void writeInProductHelp(InProductHelp help, Parcel parcel, int flags) {
        // Object header; its size is patched in once all fields are written
        parcel.writeInt(-45243);
        // Placeholder for the object length; start is the first byte after it, so start - 4 is
        // where the final length is written.
        parcel.writeInt(0);
        int start = parcel.dataPosition();
        Parcelable googleHelp = help.a;
        // Null sub-objects are left out, so a reader keeps its default null for them.
        if (googleHelp != null) {
            parcel.writeInt(-65535);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            googleHelp.writeToParcel(parcel, flags);
            int fieldEnd = parcel.dataPosition();
            // Seek back to the placeholder four bytes before fieldStart and overwrite it with the
            // payload length. For example, fieldStart 108 and fieldEnd 308 write 200 at 104, then
            // the position returns to 308 to continue.
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String stringField2 = help.b;
        if (stringField2 != null) {
            parcel.writeInt(-65534);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(stringField2);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        String stringField3 = help.c;
        if (stringField3 != null) {
            parcel.writeInt(-65533);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(stringField3);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int intField4 = help.d;
        // Int fields are always written, header then value, with no size patching, because the
        // reader checks for exactly 4 bytes.
        parcel.writeInt(262148);
        parcel.writeInt(intField4);
        String stringField5 = help.e;
        if (stringField5 != null) {
            parcel.writeInt(-65531);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(stringField5);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        int intField6 = help.f;
        parcel.writeInt(262150);
        parcel.writeInt(intField6);
        String stringField7 = help.g;
        if (stringField7 != null) {
            parcel.writeInt(-65529);
            parcel.writeInt(0);
            int fieldStart = parcel.dataPosition();
            parcel.writeString(stringField7);
            int fieldEnd = parcel.dataPosition();
            parcel.setDataPosition(fieldStart - 4);
            parcel.writeInt(fieldEnd - fieldStart);
            parcel.setDataPosition(fieldEnd);
        }
        // The total length covers everything after the object placeholder. For example, start 8
        // and end 300 write 292 at position 4, then the position moves back to 300 so later writes
        // append.
        int end = parcel.dataPosition();
        int length = end - start;
        start -= 4;
        parcel.setDataPosition(start);
        parcel.writeInt(length);
        parcel.setDataPosition(end);
    }

    /**
     * Returns an InProductHelp array of the given length, every slot null.
     */
    @Override
    public final Object[] newArray(int size) {
        return new InProductHelp[size];
    }
}
