/*
 * Rebuilds an MdpFlexTimeWindow from a Parcel, reading field headers until the end position from
 * ParcelReader.readHeader and taking the low 16 bits of each header as the field id. Ids 1 to 3
 * fill strings and id 4 fills an int. A chain of nested ifs does the routing, and its innermost
 * branch skips any other id by its size. Absent fields stay null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpFlexTimeWindow;

public final class FlexTimeWindowCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String string1 = null;
        String string2 = null;
        String string3 = null;
        int int4 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            // skip unknown field
                            int size = ParcelReader.readSize(parcel, readInt);
                            parcel.setDataPosition(parcel.dataPosition() + size);
                        } else {
                            // checkSize receives 4, the width of the int read next.
                            ParcelReader.checkSize(parcel, readInt, 4);
                            int4 = parcel.readInt();
                        }
                    } else {
                        int size = ParcelReader.readSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        // A zero size leaves the string null; otherwise the position is reset to
                        // the field's end after readString so the next header is read in step.
                        if (size == 0) {
                            string3 = null;
                        } else {
                            string3 = parcel.readString();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                } else {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string2 = null;
                    } else {
                        string2 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                }
            } else {
                int size = ParcelReader.readSize(parcel, readInt);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    string1 = null;
                } else {
                    string1 = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments go in id order 1 to 4; the first three are all Strings, so their order decides
        // which value lands where.
        return new MdpFlexTimeWindow(string1, string2, string3, int4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new MdpFlexTimeWindow[size];
    }
}
