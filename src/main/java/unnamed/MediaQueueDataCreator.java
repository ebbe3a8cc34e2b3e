/*
 * Reconstructs a MediaQueueData from a tagged-field parcel. A loop reads one int header at a time,
 * switches on its low 16 bits as the field id, stores the value in a local, and stops at the end
 * position returned by ParcelReader.readHeader. Constructor arguments follow field-id order 2
 * through 11, so a field missing from the parcel reaches the constructor as 0, false or null. If
 * an id appears twice, the later value overwrites the earlier one.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;

import java.util.ArrayList;

public final class MediaQueueDataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        ArrayList arrayList = null;
        long j = 0;
        MediaQueueContainerMetadata mediaQueueContainerMetadata = null;
        boolean z = false;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The cast to char keeps only the low 16 bits of the header, e.g. a header of
            // 0x00080004 becomes 4 and selects the int read in case 4.
            switch ((char) header) {
                case 2:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    // Size 0 marks a null string. For a nonzero size the string is read, then the
                    // position is moved to exactly start plus size, so extra bytes inside the
                    // field never shift the next header.
                    if (size == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 3:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        str2 = null;
                        break;
                    } else {
                        str2 = parcel.readString();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case 5:
                    int size3 = ParcelReader.readSize(parcel, header);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str3 = null;
                        break;
                    } else {
                        str3 = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                case 6:
                    int size4 = ParcelReader.readSize(parcel, header);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        mediaQueueContainerMetadata = null;
                        break;
                    } else {
                        // The nested container metadata is decoded by its own CREATOR from the
                        // current position. Resetting to dataPosition4 + size4 afterwards keeps
                        // this loop aligned however many bytes that reader consumed.
                        mediaQueueContainerMetadata = (MediaQueueContainerMetadata) MediaQueueContainerMetadata.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 7:
                    ParcelReader.checkSize(parcel, header, 4);
                    i2 = parcel.readInt();
                    break;
                case 8:
                    int size5 = ParcelReader.readSize(parcel, header);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        arrayList = null;
                        break;
                    } else {
                        // Reads the list of MediaQueueItem through the item CREATOR; a zero size
                        // gives null rather than an empty list.
                        arrayList = parcel.createTypedArrayList(MediaQueueItem.CREATOR);
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 9:
                    ParcelReader.checkSize(parcel, header, 4);
                    i3 = parcel.readInt();
                    break;
                case 10:
                    ParcelReader.checkSize(parcel, header, 8);
                    j = parcel.readLong();
                    break;
                case 11:
                    ParcelReader.checkSize(parcel, header, 4);
                    // Booleans travel as ints: any nonzero value, such as 2, becomes true, and
                    // only 0 becomes false.
                    z = parcel.readInt() != 0;
                    break;
                default:
                    // Unknown ids are skipped by adding their size to the position, so a parcel
                    // carrying extra fields still decodes.
                    int size6 = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size6);
                    break;
            }
        }
        // Runs once the loop has stopped at or past end, before the object is built.
        ParcelReader.checkEnd(parcel, end);
        return new MediaQueueData(str, str2, i, str3, mediaQueueContainerMetadata, i2, arrayList, i3, j, z);
    }

    public final Object[] newArray(int i) {
        return new MediaQueueData[i];
    }
}
