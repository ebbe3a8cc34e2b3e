/*
 * Rebuilds an MdpDataPlanStatus from a Parcel by walking a sequence of tagged fields that ends at
 * the position given by ParcelReader.readHeader. For each field the loop reads one header int,
 * uses its low 16 bits as the field id and sends it to a reader for that field's type. The ids
 * handled are 1 to 13 and 20 to 32; any other id, including 14 to 19, is skipped by its size.
 * Fields the parcel never carries keep their defaults of null, 0 or false. After
 * ParcelReader.checkEnd runs, the collected values go to the constructor in ascending id order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.DataPlanUsageHistory;
import com.google.android.gms.mobiledataplan.MdpDataPlanStatus;
import com.google.android.gms.mobiledataplan.MdpFlexTimeWindow;
import com.google.android.gms.mobiledataplan.QoeMetrics;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator, so createFromParcel returns Object and newArray returns
 * Object[], even though the instances are always MdpDataPlanStatus.
 */
public final class DataPlanStatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop; it bounds the loop and is
        // passed to checkEnd afterwards.
        int end = ParcelReader.readHeader(parcel);
        // Each local holds one field and keeps its default if the parcel never carries that id; if
        // an id appears twice, the later value overwrites the earlier one.
        String string1 = null;
        String string2 = null;
        String string3 = null;
        long long4 = 0;
        long long5 = 0;
        MdpFlexTimeWindow[] flexTimeWindows = null;
        int int7 = 0;
        String string8 = null;
        String string9 = null;
        String string10 = null;
        String string11 = null;
        int int12 = 0;
        ArrayList list13 = null;
        long long20 = 0;
        long long21 = 0;
        long long22 = 0;
        String string23 = null;
        String string24 = null;
        boolean flag25 = false;
        QoeMetrics qoeMetrics = null;
        DataPlanUsageHistory usageHistory = null;
        int int28 = 0;
        long long29 = 0;
        long long30 = 0;
        long long31 = 0;
        long long32 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id, so a
            // header of 0x00080004 selects case 4, while the whole int is still passed to the
            // ParcelReader calls.
            switch ((char) readInt) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    // Recording the position after the size lets the code jump to dataPosition +
                    // size after readString, so the next header is read at the field's end
                    // whatever readString consumed; for example, size 12 read at position 100 puts
                    // the next header at 112. A size of 0 yields null and reads nothing.
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string1 = null;
                    } else {
                        string1 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 2: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string2 = null;
                    } else {
                        string2 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string3 = null;
                    } else {
                        string3 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 4:
                    // checkSize is given 8, the width of a long, before readLong; the int and
                    // boolean cases follow the same pattern with 4.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long4 = parcel.readLong();
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long5 = parcel.readLong();
                    break;
                case 6: {
                    Parcelable.Creator creator = MdpFlexTimeWindow.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Object[] array;
                    if (size == 0) {
                        array = null;
                    } else {
                        // createTypedArray builds the array through the CREATOR's newArray, so the
                        // cast below succeeds only if that array's runtime type is
                        // MdpFlexTimeWindow[]; the reset to dataPosition + size keeps later
                        // headers aligned.
                        array = parcel.createTypedArray(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    flexTimeWindows = (MdpFlexTimeWindow[]) array;
                    break;
                }
                case 7:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    int7 = parcel.readInt();
                    break;
                case 8: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string8 = null;
                    } else {
                        string8 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 9: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string9 = null;
                    } else {
                        string9 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 10: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string10 = null;
                    } else {
                        string10 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 11: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string11 = null;
                    } else {
                        string11 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 12:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    int12 = parcel.readInt();
                    break;
                case 13:
                    // Unlike the other cases, this one leaves both the size handling and the
                    // element reading to ParcelReader.createList, and no position reset happens
                    // here.
                    list13 = ParcelReader.createList(parcel, readInt);
                    break;
                // No case exists for ids 14 to 19, so such fields fall to default and are skipped.
                case 20:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long20 = parcel.readLong();
                    break;
                case 21:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long21 = parcel.readLong();
                    break;
                case 22:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long22 = parcel.readLong();
                    break;
                case 23: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string23 = null;
                    } else {
                        string23 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 24: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        string24 = null;
                    } else {
                        string24 = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 25:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    // Any nonzero int reads as true; only 0 gives false.
                    flag25 = parcel.readInt() != 0;
                    break;
                case 26: {
                    Parcelable.Creator creator = QoeMetrics.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        // The nested object is read by its own CREATOR from the current position,
                        // then the position is forced to the end of the declared size, so however
                        // much the nested reader consumed, the outer fields stay aligned.
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    qoeMetrics = (QoeMetrics) parcelable;
                    break;
                }
                case 27: {
                    Parcelable.Creator creator = DataPlanUsageHistory.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    usageHistory = (DataPlanUsageHistory) parcelable;
                    break;
                }
                case 28:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    int28 = parcel.readInt();
                    break;
                case 29:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long29 = parcel.readLong();
                    break;
                case 30:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long30 = parcel.readLong();
                    break;
                case 31:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long31 = parcel.readLong();
                    break;
                case 32:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    long32 = parcel.readLong();
                    break;
                default: {
                    // skip unknown field
                    int size = ParcelReader.readSize(parcel, readInt);
                    // Unknown ids are skipped by moving past their declared size, which lets a
                    // parcel carry fields this reader does not handle.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        // checkEnd runs with the same end value after the loop and before any object is built.
        ParcelReader.checkEnd(parcel, end);
        // Arguments follow field ids in ascending order, 1 to 13 then 20 to 32; many share a type,
        // so a swapped position would still compile and silently misassign values.
        return new MdpDataPlanStatus(string1, string2, string3, long4, long5, flexTimeWindows, int7,
                string8, string9, string10, string11, int12, list13, long20, long21, long22, string23, string24,
                flag25, qoeMetrics, usageHistory, int28, long29, long30, long31, long32);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a null-filled array of the requested length for Parcel's typed-array readers; a
        // negative size throws NegativeArraySizeException.
        return new MdpDataPlanStatus[size];
    }
}
