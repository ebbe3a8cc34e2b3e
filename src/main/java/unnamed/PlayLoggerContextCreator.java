/*
 * Rebuilds a PlayLoggerContext from a parcel laid out as tagged fields. The parcel header gives
 * the end offset. Until that offset, each field header int is read and its low 16 bits select how
 * the payload is read; unknown ids are skipped. The end position is checked before the eleven
 * collected values go to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.PlayLoggerContext;

public final class PlayLoggerContextCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // These initial values are what a field gets when its id never appears; firstFlag alone
        // defaults to true.
        Integer optionalInt = null;
        boolean firstFlag = true;
        int thirdInt = 0;
        boolean thirdFlag = false;
        String secondString = null;
        boolean secondFlag = false;
        String thirdString = null;
        String firstString = null;
        int i = 0;
        int secondInt = 0;
        int fourthInt = 0;
        int end = ParcelReader.readHeader(parcel);
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps the low 16 bits, so a header int of 0x00040003 selects case 3;
            // the full header is still passed to the size helpers.
            switch ((char) readInt) {
                case 2:
                    // A declared size of 0 yields null. Otherwise the position is reset to start
                    // plus size after readString, so the next header is read at the declared
                    // boundary.
                    int firstSize = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (firstSize == 0) {
                        firstString = null;
                        break;
                    }
                    firstString = parcel.readString();
                    parcel.setDataPosition(dataPosition + firstSize);
                    break;
                case 3:
                    // Every fixed int field must declare exactly 4 bytes before being read.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 4:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    secondInt = parcel.readInt();
                    break;
                case 5:
                    int secondSize = ParcelReader.readSize(parcel, readInt);
                    int dataPosition2 = parcel.dataPosition();
                    if (secondSize == 0) {
                        secondString = null;
                        break;
                    }
                    secondString = parcel.readString();
                    parcel.setDataPosition(dataPosition2 + secondSize);
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    // Any nonzero int reads as true.
                    firstFlag = parcel.readInt() != 0;
                    break;
                case 8:
                    int thirdSize = ParcelReader.readSize(parcel, readInt);
                    int dataPosition3 = parcel.dataPosition();
                    if (thirdSize == 0) {
                        thirdString = null;
                        break;
                    } else {
                        thirdString = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + thirdSize);
                        break;
                    }
                case 9:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    secondFlag = parcel.readInt() != 0;
                    break;
                case 10:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    thirdInt = parcel.readInt();
                    break;
                case 11:
                    // Size 0 gives null, keeping an absent value distinct from 0; a non-zero size
                    // must cover at least 4 bytes.
                    int optionalSize = ParcelReader.readSize(parcel, readInt);
                    if (optionalSize == 0) {
                        optionalInt = null;
                        break;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, optionalSize, 4);
                        optionalInt = parcel.readInt();
                        break;
                    }
                case 12:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    thirdFlag = parcel.readInt() != 0;
                    break;
                case 13:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    fourthInt = parcel.readInt();
                    break;
                default:
                    // Unknown field: skip over its payload
                    int skipSize = ParcelReader.readSize(parcel, readInt);
                    // The declared size alone decides how far to jump, so fields added by a newer
                    // writer do not break parsing.
                    parcel.setDataPosition(parcel.dataPosition() + skipSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow ascending field id: 2, 3, 4, 5, 7, 8, 9, 10, 11, 12, 13.
        return new PlayLoggerContext(firstString, i, secondInt, secondString, firstFlag, thirdString, secondFlag, thirdInt, optionalInt, thirdFlag, fourthInt);
    }

    @Override
    public final Object[] newArray(int i) {
        return new PlayLoggerContext[i];
    }
}
