/*
 * Rebuilds a GetAccountsRequest from a tagged-field Parcel. Id 1 is the account type string, ids 2
 * and 3 are string lists, and ids 4 and 5 are booleans stored as 4-byte ints. The loop runs to the
 * end offset from readHeader and skips unknown ids by their size. checkEnd runs before the five
 * values reach the constructor in id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.GetAccountsRequest;

import java.util.ArrayList;

public final class GetAccountsRequestCreator implements Parcelable.Creator {
    public GetAccountsRequestCreator() {
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // size is shared by the cases, and each case assigns it before use.
        int size;
        int end = ParcelReader.readHeader(parcel);
        ArrayList<String> field2 = null;
        ArrayList<String> field3 = null;
        String accountType = null;
        boolean field4 = false;
        boolean field5 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    size = ParcelReader.readSize(parcel, header);
                    int accountTypeStart = parcel.dataPosition();
                    // A zero-length field stands for null, so no string is read.
                    if (size != 0) {
                        accountType = parcel.readString();
                        // Forcing the position to start + size keeps the next header aligned with
                        // the declared length; for example, start 8 and size 20 put it at 28.
                        parcel.setDataPosition(accountTypeStart + size);
                        break;
                    } else {
                        accountType = null;
                        break;
                    }
                case 2:
                    size = ParcelReader.readSize(parcel, header);
                    int field2Start = parcel.dataPosition();
                    if (size != 0) {
                        // createStringArrayList reads a count followed by that many strings into a
                        // new ArrayList.
                        field2 = parcel.createStringArrayList();
                        parcel.setDataPosition(field2Start + size);
                        break;
                    } else {
                        field2 = null;
                        break;
                    }
                case 3:
                    size = ParcelReader.readSize(parcel, header);
                    int field3Start = parcel.dataPosition();
                    if (size != 0) {
                        field3 = parcel.createStringArrayList();
                        parcel.setDataPosition(field3Start + size);
                        break;
                    } else {
                        field3 = null;
                        break;
                    }
                case 4:
                    // Booleans must be declared 4 bytes per checkSize; a nonzero int means true.
                    ParcelReader.checkSize(parcel, header, 4);
                    field4 = parcel.readInt() != 0;
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, header, 4);
                    field5 = parcel.readInt() != 0;
                    break;
                default:
                    // Unknown ids are stepped over without decoding.
                    int skipSize = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Absent lists and the string stay null, and absent flags stay false.
        return new GetAccountsRequest(accountType, field2, field3, field4, field5);
    }

    @Override
    public final Object[] newArray(int i) {
        return new GetAccountsRequest[i];
    }
}
