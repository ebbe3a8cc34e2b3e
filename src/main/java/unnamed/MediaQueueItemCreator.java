/*
 * Decodes a MediaQueueItem from a parcel of id-tagged fields, looping over headers until the end
 * position from ParcelReader.readHeader and switching on each header's low 16 bits. It gathers one
 * MediaInfo, an int, a boolean, three doubles, a long array and a string. The constructor receives
 * them in field-id order 2 through 9, with 0, false or null for any field not present.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;

public final class MediaQueueItemCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        double d = 0.0d;
        double d2 = 0.0d;
        double d3 = 0.0d;
        String str = null;
        MediaInfo mediaInfo = null;
        long[] jArr = null;
        boolean z = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 2:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        mediaInfo = null;
                        break;
                    } else {
                        // MediaInfo is a nested Parcelable read in place by MediaInfo.CREATOR.
                        // Jumping to dataPosition + size afterwards realigns the stream on the
                        // next header.
                        mediaInfo = (MediaInfo) MediaInfo.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 3:
                    ParcelReader.checkSize(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    // A nonzero int means true, so 1 and -1 both give true.
                    z = parcel.readInt() != 0;
                    break;
                case 5:
                    // Fields 5, 6 and 7 each hold an 8-byte double, which is the width passed to
                    // checkSize.
                    ParcelReader.checkSize(parcel, header, 8);
                    d = parcel.readDouble();
                    break;
                case 6:
                    ParcelReader.checkSize(parcel, header, 8);
                    d2 = parcel.readDouble();
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, header, 8);
                    d3 = parcel.readDouble();
                    break;
                case 8:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        jArr = null;
                        break;
                    } else {
                        // createLongArray reads the array from the parcel. A zero field size
                        // leaves jArr null, which is different from an empty array.
                        jArr = parcel.createLongArray();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 9:
                    int size3 = ParcelReader.readSize(parcel, header);
                    int dataPosition3 = parcel.dataPosition();
                    if (size3 == 0) {
                        str = null;
                        break;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition3 + size3);
                        break;
                    }
                default:
                    // Unrecognised ids are passed over: their size is added to the current
                    // position without interpreting the bytes.
                    int size4 = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size4);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MediaQueueItem(mediaInfo, i, z, d, d2, d3, jArr, str);
    }

    public final Object[] newArray(int i) {
        return new MediaQueueItem[i];
    }
}
