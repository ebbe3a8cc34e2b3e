/*
 * Rebuilds an AppRestrictionInfo from a tagged-field Parcel bounded by the end offset from
 * readHeader. Ids 1, 3, 4 and 5 are strings and id 6 is a byte array. Any other id, including 2,
 * is skipped by its size. Each present field is read, then the cursor is set to the field's start
 * plus its declared size. Fields missing from the parcel stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AppRestrictionInfo;

public final class AppRestrictionInfoCreator implements Parcelable.Creator {
    public AppRestrictionInfoCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Locals are named by field id; the constructor receives them in id order 1, 3, 4, 5, 6,
        // not in the order declared here.
        String field3 = null;
        String field1 = null;
        String field4 = null;
        String field5 = null;
        byte[] field6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header select the case.
            switch ((char) header) {
                case 1:
                    int field1Size = ParcelReader.readSize(parcel, header);
                    int field1Start = parcel.dataPosition();
                    // A zero size marks a null string, so nothing is read.
                    if (field1Size != 0) {
                        field1 = parcel.readString();
                        // Setting the position to start + size keeps the cursor at the field's
                        // declared end whatever readString consumed; for example, start 40 and
                        // size 12 put the next header at 52.
                        parcel.setDataPosition(field1Start + field1Size);
                        break;
                    } else {
                        field1 = null;
                        break;
                    }
                case 3:
                    int field3Size = ParcelReader.readSize(parcel, header);
                    int field3Start = parcel.dataPosition();
                    if (field3Size != 0) {
                        field3 = parcel.readString();
                        parcel.setDataPosition(field3Start + field3Size);
                        break;
                    } else {
                        field3 = null;
                        break;
                    }
                case 4:
                    int field4Size = ParcelReader.readSize(parcel, header);
                    int field4Start = parcel.dataPosition();
                    if (field4Size != 0) {
                        field4 = parcel.readString();
                        parcel.setDataPosition(field4Start + field4Size);
                        break;
                    } else {
                        field4 = null;
                        break;
                    }
                case 5:
                    int field5Size = ParcelReader.readSize(parcel, header);
                    int field5Start = parcel.dataPosition();
                    if (field5Size != 0) {
                        field5 = parcel.readString();
                        parcel.setDataPosition(field5Start + field5Size);
                        break;
                    } else {
                        field5 = null;
                        break;
                    }
                case 6:
                    int field6Size = ParcelReader.readSize(parcel, header);
                    int field6Start = parcel.dataPosition();
                    if (field6Size != 0) {
                        // createByteArray reads a length-prefixed array, and as with the strings
                        // the position is then forced to the field's end.
                        field6 = parcel.createByteArray();
                        parcel.setDataPosition(field6Start + field6Size);
                        break;
                    } else {
                        field6 = null;
                        break;
                    }
                // Id 2 has no case here, so it is skipped along with every unknown id.
                default:
                    int skipSize = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AppRestrictionInfo(field1, field3, field4, field5, field6);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AppRestrictionInfo[i];
    }
}
