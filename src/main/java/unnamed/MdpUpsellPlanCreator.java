/*
 * Rebuilds an MdpUpsellPlan from a Parcel, reading tagged fields until the end bound from
 * ParcelReader.readHeader. Fields 4, 7 and 8 are primitive longs and 11 an int, each checked with
 * checkSize and left at 0 when absent; 12 is a string list, 14 a list produced by
 * ParcelReader.createList, 15 a list of PaymentGatewayConfig built by its creator, and ids 1, 2,
 * 3, 5, 6, 9, 10 and 13 are strings that default to null. All fifteen values reach the constructor
 * in field-id order, so adding a field means touching both the switch and that argument list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpUpsellPlan;
import com.google.android.gms.mobiledataplan.PaymentGatewayConfig;

import java.util.ArrayList;

public final class MdpUpsellPlanCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Primitives start at 0 and references at null; these are the values the constructor sees
        // for any field the parcel omits.
        int end = ParcelReader.readHeader(parcel);
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        ArrayList<String> arrayList = null;
        String str12 = null;
        ArrayList arrayList2 = null;
        ArrayList arrayList3 = null;
        long j2 = 0;
        long j3 = 0;
        int i = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Ids 8, 9, 10, 12 and 13 appear as the char literals '\b', '\t', '\n', '\f' and '\r';
            // e.g. a header with low 16 bits 0x000C selects the string list, not a string.
            switch ((char) (65535 & readInt)) {
                case 1:
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // Size 0 encodes a null string; otherwise the string is read and the position
                    // is forced to start plus size so the next header is read from the declared
                    // field end.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 2:
                    int size2 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 3:
                    int size3 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                case 4:
                    // Longs have no null case: checkSize is given an 8-byte width and the value is
                    // read directly.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    j = parcel.readLong();
                    break;
                case 5:
                    int size4 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 6:
                    int size5 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        str5 = null;
                        break;
                    } else {
                        str5 = parcel.readString();
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 7:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    j2 = parcel.readLong();
                    break;
                case '\b':
                    ParcelReader.checkSize(parcel, readInt, 8);
                    j3 = parcel.readLong();
                    break;
                case '\t':
                    int size6 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition6 = parcel.dataPosition();
                    if (size6 == 0) {
                        str6 = null;
                        break;
                    } else {
                        str6 = parcel.readString();
                        parcel.setDataPosition(dataPosition6 + size6);
                        break;
                    }
                case '\n':
                    int size7 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition7 = parcel.dataPosition();
                    if (size7 == 0) {
                        str7 = null;
                        break;
                    } else {
                        str7 = parcel.readString();
                        parcel.setDataPosition(dataPosition7 + size7);
                        break;
                    }
                case 11:
                    // Field 11 is the only int, checked against a 4-byte width.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case '\f':
                    int size9 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition8 = parcel.dataPosition();
                    if (size9 == 0) {
                        arrayList = null;
                        break;
                    } else {
                        // Size 0 leaves the list null instead of empty; otherwise the string list
                        // is decoded and the position is reset to start plus size.
                        arrayList = parcel.createStringArrayList();
                        parcel.setDataPosition(dataPosition8 + size9);
                        break;
                    }
                case '\r':
                    int size10 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition9 = parcel.dataPosition();
                    if (size10 == 0) {
                        str12 = null;
                        break;
                    } else {
                        str12 = parcel.readString();
                        parcel.setDataPosition(dataPosition9 + size10);
                        break;
                    }
                case 14:
                    // Unlike the other list fields, the size handling for id 14 is left to
                    // ParcelReader.createList, which gets the raw header.
                    arrayList2 = ParcelReader.createList(parcel, readInt);
                    break;
                case 15:
                    int size11 = ParcelReader.readSize(parcel, readInt);
                    int dataPosition10 = parcel.dataPosition();
                    if (size11 == 0) {
                        arrayList3 = null;
                        break;
                    } else {
                        // Entries are decoded by PaymentGatewayConfig.CREATOR, and size 0 again
                        // means a null list.
                        arrayList3 = parcel.createTypedArrayList(PaymentGatewayConfig.CREATOR);
                        parcel.setDataPosition(dataPosition10 + size11);
                        break;
                    }
                default:
                    // Unknown ids are skipped by size, and a repeated known id simply overwrites
                    // the earlier value.
                    int size16 = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size16);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Argument positions follow ids 1 to 15, which is why the long j sits fourth and the int i
        // eleventh.
        return new MdpUpsellPlan(str, str2, str3, j, str4, str5, j2, j3, str6, str7, i, arrayList, str12, arrayList2, arrayList3);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new MdpUpsellPlan[i];
    }
}
