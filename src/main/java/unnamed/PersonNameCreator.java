/*
 * Rebuilds a Barcode$PersonName from up to seven string fields, ids 2 through 8, read in a tagged
 * loop until the end bound from readHeader. Each id fills the string slot numbered one lower, and
 * the constructor gets the slots in id order. Absent fields stay null, a repeated id keeps its
 * last value, and unknown ids are skipped by size before checkEnd runs on the end bound.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$PersonName;

public final class PersonNameCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        // The loop compares absolute cursor positions against the value from readHeader, not a
        // count of fields.
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            // The char cast keeps the low 16 bits as the id; a header of 0x00100005 selects case
            // 5.
            switch ((char) readHeaderInt2) {
                case 2:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    int dataPosition = parcel.dataPosition();
                    // A size of zero stands for a null string and nothing is consumed.
                    if (readFieldSize == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        // Jumping to start plus size keeps the cursor on the next header
                        // regardless of how much readString consumed: start 200 with size 20
                        // continues at 220.
                        parcel.setDataPosition(dataPosition + readFieldSize);
                        break;
                    }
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
                // Id 5 fills str4, the fourth constructor argument.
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
                // Id 8 is the highest id handled; it fills str7, the last argument.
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
                default:
                    // Any other id, including 1 or ids above 8, is skipped by its size rather than
                    // treated as an error.
                    int readFieldSize8 = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize8);
                    break;
            }
        }
        // checkEnd is given the same end bound the loop ran to.
        ParcelReader.checkEnd(parcel, readHeaderInt);
        // Arguments follow id order 2 to 8; reordering them would move values between constructor
        // parameters.
        return new Barcode$PersonName(str, str2, str3, str4, str5, str6, str7);
    }

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the requested length with all elements null.
        return new Barcode$PersonName[i];
    }
}
