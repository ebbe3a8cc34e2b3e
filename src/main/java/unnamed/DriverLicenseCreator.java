/*
 * Rebuilds a Barcode$DriverLicense from a parcel holding up to fourteen string fields with ids 2
 * through 15. The loop reads each header, dispatches on its id, and hands the strings to the
 * constructor in id order, so id 2 is the first argument and id 15 the last. Absent fields stay
 * null, a repeated id keeps its last value, and unknown ids are skipped by size.
 * ParcelReader.checkEnd runs once the loop has consumed everything up to the bound from
 * readHeader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$DriverLicense;

public final class DriverLicenseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        // Every slot starts null, which is also what the constructor receives for a field the
        // writer left out.
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        // The value from readHeader is used as an absolute end position, so the loop stops once
        // the cursor reaches the end of this object's fields.
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            // Only the low 16 bits of the header pick the case; the whole header still goes to
            // readSize, which yields the field's byte length.
            switch ((char) readHeaderInt2) {
                case 2:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // A zero-length field is taken as a null string without reading anything from
                    // the parcel.
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Jumping to start plus size puts the cursor on the next header even if
                        // readString stopped short of the field's end; with a field at position
                        // 100 of size 24, the next read starts at 124.
                        parcel.setDataPosition(dataPosition + readFieldSize);
                        break;
                    }
                // Ids 3 to 15 repeat the pattern of id 2, each filling the next string slot in
                // order.
                case 3:
                    int readFieldSize2 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition2 = parcel.dataPosition();
                    if (readFieldSize2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + readFieldSize2);
                        break;
                    }
                case 4:
                    int readFieldSize3 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition3 = parcel.dataPosition();
                    if (readFieldSize3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + readFieldSize3);
                        break;
                    }
                case 5:
                    int readFieldSize4 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition4 = parcel.dataPosition();
                    if (readFieldSize4 == 0) {
                        str4 = null;
                        break;
                    } else {
                        str4 = parcel.readString();
                        parcel.setDataPosition(dataPosition4 + readFieldSize4);
                        break;
                    }
                // Id 6 lands in str5, the fifth constructor argument; the slot number is always
                // the id minus one.
                case 6:
                    int readFieldSize5 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition5 = parcel.dataPosition();
                    if (readFieldSize5 == 0) {
                        str5 = null;
                        break;
                    } else {
                        str5 = parcel.readString();
                        parcel.setDataPosition(dataPosition5 + readFieldSize5);
                        break;
                    }
                case 7:
                    int readFieldSize6 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition6 = parcel.dataPosition();
                    if (readFieldSize6 == 0) {
                        str6 = null;
                        break;
                    } else {
                        str6 = parcel.readString();
                        parcel.setDataPosition(dataPosition6 + readFieldSize6);
                        break;
                    }
                // Id 8 fills str7, the seventh argument.
                case 8:
                    int readFieldSize7 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition7 = parcel.dataPosition();
                    if (readFieldSize7 == 0) {
                        str7 = null;
                        break;
                    } else {
                        str7 = parcel.readString();
                        parcel.setDataPosition(dataPosition7 + readFieldSize7);
                        break;
                    }
                case 9:
                    int readFieldSize8 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition8 = parcel.dataPosition();
                    if (readFieldSize8 == 0) {
                        str8 = null;
                        break;
                    } else {
                        str8 = parcel.readString();
                        parcel.setDataPosition(dataPosition8 + readFieldSize8);
                        break;
                    }
                // Id 10 fills str9; a second id-10 field later in the parcel would overwrite it.
                case 10:
                    int readFieldSize9 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition9 = parcel.dataPosition();
                    if (readFieldSize9 == 0) {
                        str9 = null;
                        break;
                    } else {
                        str9 = parcel.readString();
                        parcel.setDataPosition(dataPosition9 + readFieldSize9);
                        break;
                    }
                case 11:
                    // Each case reads its own size and start position into fresh locals, so no
                    // case depends on values left by an earlier field.
                    int readFieldSize10 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition10 = parcel.dataPosition();
                    if (readFieldSize10 == 0) {
                        str10 = null;
                        break;
                    } else {
                        str10 = parcel.readString();
                        parcel.setDataPosition(dataPosition10 + readFieldSize10);
                        break;
                    }
                case 12:
                    int readFieldSize11 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition11 = parcel.dataPosition();
                    if (readFieldSize11 == 0) {
                        str11 = null;
                        break;
                    } else {
                        str11 = parcel.readString();
                        parcel.setDataPosition(dataPosition11 + readFieldSize11);
                        break;
                    }
                case 13:
                    int readFieldSize12 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition12 = parcel.dataPosition();
                    if (readFieldSize12 == 0) {
                        str12 = null;
                        break;
                    } else {
                        str12 = parcel.readString();
                        parcel.setDataPosition(dataPosition12 + readFieldSize12);
                        break;
                    }
                // Id 14 follows the same zero-size rule: a field of size 0 yields null in str13.
                case 14:
                    int readFieldSize13 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition13 = parcel.dataPosition();
                    if (readFieldSize13 == 0) {
                        str13 = null;
                        break;
                    } else {
                        str13 = parcel.readString();
                        parcel.setDataPosition(dataPosition13 + readFieldSize13);
                        break;
                    }
                // Id 15 is the highest id read; it fills str14, the last constructor argument.
                case 15:
                    int readFieldSize14 = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition14 = parcel.dataPosition();
                    if (readFieldSize14 == 0) {
                        str14 = null;
                        break;
                    } else {
                        str14 = parcel.readString();
                        parcel.setDataPosition(dataPosition14 + readFieldSize14);
                        break;
                    }
                // Unknown ids are skipped by their size, so fields this reader does not know do
                // not break parsing of the ones it does.
                default:
                    int readFieldSize15 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize15);
                    break;
            }
        }
        // checkEnd receives the same end bound the loop used, after the last field was consumed.
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // Argument order matches the id order 2 through 15; swapping two arguments would silently
        // swap the values.
        return new Barcode$DriverLicense(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length whose elements all start null.
        return new Barcode$DriverLicense[i];
    }
}
