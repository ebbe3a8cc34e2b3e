/*
 * Rebuilds a WalletBalanceInfo from a Parcel by reading tagged fields up to the end bound from
 * ParcelReader.readHeader. Id 1 is a primitive long and id 3 a primitive int, both defaulting to
 * 0; ids 4, 7, 8 and 9 are boxed Longs that can be null; ids 2, 5, 6 and 10 are nullable strings;
 * unknown ids are skipped by size. The ten values go to the constructor in field-id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.WalletBalanceInfo;

public final class WalletBalanceInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        // Variable names do not follow ids: l holds id 4, l2 to l4 hold ids 7 to 9, and str2 to
        // str4 hold ids 5, 6 and 10.
        long j = 0;
        String str = null;
        Long l = null;
        String str2 = null;
        String str3 = null;
        Long l2 = null;
        Long l3 = null;
        Long l4 = null;
        String str4 = null;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            switch ((char) (65535 & readInt)) {
                case 1:
                    // Id 1 has no null case: checkSize is given an 8-byte width and the long is
                    // read directly, leaving 0 if the field never appears.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    j = parcel.readLong();
                    break;
                case 2:
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // Size 0 encodes null; otherwise the position is reset to the start plus size
                    // after the read, so the next header comes from this field's declared end.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 3:
                    // The int for id 3 follows the same primitive rule with a 4-byte width.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 4:
                    int size3 = ParcelReader.readSize(parcel, readInt);
                    // The boxed Long for id 4 is null when size is 0, which keeps it apart from a
                    // sent 0; a nonzero size must pass expectSizeAtLeast with 8 bytes.
                    if (size3 == 0) {
                        l = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size3, 8);
                        l = Long.valueOf(parcel.readLong());
                        break;
                    }
                case 5:
                    int size4 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    if (size4 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size4);
                        break;
                    }
                case 6:
                    int size5 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition4 = parcel.dataPosition();
                    if (size5 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + size5);
                        break;
                    }
                case 7:
                    int size6 = ParcelReader.readSize(parcel, readInt);
                    if (size6 == 0) {
                        l2 = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size6, 8);
                        l2 = Long.valueOf(parcel.readLong());
                        break;
                    }
                // '\b', '\t' and '\n' are ids 8, 9 and 10; ids 8 and 9 follow the same nullable
                // Long rule as 4 and 7.
                case '\b':
                    int size7 = ParcelReader.readSize(parcel, readInt);
                    if (size7 == 0) {
                        l3 = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size7, 8);
                        l3 = Long.valueOf(parcel.readLong());
                        break;
                    }
                case '\t':
                    int size8 = ParcelReader.readSize(parcel, readInt);
                    if (size8 == 0) {
                        l4 = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size8, 8);
                        l4 = Long.valueOf(parcel.readLong());
                        break;
                    }
                case '\n':
                    int size9 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition5 = parcel.dataPosition();
                    if (size9 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition5 + size9);
                        break;
                    }
                default:
                    // A header whose masked id is outside 1 to 10, e.g. 0x0000000B giving 11, is
                    // skipped by its size.
                    int size10 = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size10);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new WalletBalanceInfo(j, str, i, l, str2, str3, l2, l3, l4, str4);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WalletBalanceInfo[i];
    }
}
