/*
 * Builds a TextTrackStyle from an id-tagged parcel: a loop reads each int header, switches on its
 * low 16 bits, and stops at the end position from ParcelReader.readHeader. It collects one float,
 * nine ints and two strings. The constructor receives them in field-id order 2 through 13, with 0
 * or null for absent fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.TextTrackStyle;

public final class TextTrackStyleCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        float f = 0.0f;
        String str2 = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        int i5 = 0;
        int i6 = 0;
        int i7 = 0;
        int i8 = 0;
        int i9 = 0;
        String str3 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    // Field 2 is a float, read after a width of 4 bytes is passed to checkSize;
                    // fields 3 to 9, 11 and 12 are 4-byte ints checked the same way.
                    ParcelReader.checkSize(parcel, header, 4);
                    f = parcel.readFloat();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    i2 = parcel.readInt();
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, header, 4);
                    i3 = parcel.readInt();
                    break;
                case 6:
                    ParcelReader.checkSize(parcel, header, 4);
                    i4 = parcel.readInt();
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, header, 4);
                    i5 = parcel.readInt();
                    break;
                case 8:
                    ParcelReader.checkSize(parcel, header, 4);
                    i6 = parcel.readInt();
                    break;
                case 9:
                    ParcelReader.checkSize(parcel, header, 4);
                    i7 = parcel.readInt();
                    break;
                case 10:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // Field 10 is a string, with size 0 standing for null. After readString, the
                    // position is set to dataPosition + size so the next header starts exactly at
                    // this field's end.
                    if (size == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 11:
                    ParcelReader.checkSize(parcel, header, 4);
                    i8 = parcel.readInt();
                    break;
                case 12:
                    ParcelReader.checkSize(parcel, header, 4);
                    i9 = parcel.readInt();
                    break;
                case 13:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        // Field 13, stored in str2, is the last constructor argument even though
                        // its local is declared first.
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                default:
                    // Ids outside 2 to 13 are stepped over by their size; e.g. at position 64 with
                    // size 8 the loop continues at 72.
                    int size3 = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size3);
                    break;
            }
        }
        // Reached once the position is no longer below end; a parcel with no fields after its
        // header builds a style from defaults only.
        ParcelReader.checkEnd(parcel, end);
        return new TextTrackStyle(f, i, i2, i3, i4, i5, i6, i7, str3, i8, i9, str2);
    }

    public final Object[] newArray(int i) {
        return new TextTrackStyle[i];
    }
}
