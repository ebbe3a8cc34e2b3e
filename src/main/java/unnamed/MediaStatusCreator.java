/*
 * Reassembles a MediaStatus from a parcel written as id-tagged fields, reading 21 of them (ids 2
 * through 22) into locals in one loop bounded by the end position from ParcelReader.readHeader.
 * Plain numbers and booleans are read directly after ParcelReader.checkSize is given their 4- or
 * 8-byte width. The media info, ad break status, video info, live seekable range and queue data
 * objects are handed to their own CREATORs, and the queue items go through createTypedArrayList.
 * Every local starts at 0, false or null, which is what the constructor receives for an id the
 * parcel lacks.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        MediaInfo mediaInfo = null;
        long[] jArr = null;
        AdBreakStatus adBreakStatus = null;
        VideoInfo videoInfo = null;
        MediaLiveSeekableRange mediaLiveSeekableRange = null;
        MediaQueueData mediaQueueData = null;
        String str = null;
        ArrayList arrayList = null;
        long j = 0;
        int i = 0;
        double d = 0.0d;
        int i2 = 0;
        int i3 = 0;
        long j2 = 0;
        long j3 = 0;
        double d2 = 0.0d;
        int i4 = 0;
        boolean z = false;
        int i5 = 0;
        int i6 = 0;
        boolean z2 = false;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header choose the case, because the cast to char drops
            // the upper half; e.g. a header of 0x00100012 dispatches to case 18.
            switch ((char) header) {
                case 2:
                    int size = ParcelReader.readSize(parcel, header);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        mediaInfo = null;
                        break;
                    } else {
                        // MediaInfo.CREATOR reads the nested object in place. Resetting to
                        // dataPosition + size afterwards makes the next header start at this
                        // field's end. A size of 0 stands for null instead.
                        mediaInfo = (MediaInfo) MediaInfo.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                        break;
                    }
                case 3:
                    // Ids 3, 8 and 9 are longs and ids 5 and 10 are doubles, all 8 bytes wide; ids
                    // 4, 6, 7, 13, 14 and 16 are 4-byte ints.
                    ParcelReader.checkSize(parcel, header, 8);
                    j = parcel.readLong();
                    break;
                case 4:
                    ParcelReader.checkSize(parcel, header, 4);
                    i = parcel.readInt();
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, header, 8);
                    d = parcel.readDouble();
                    break;
                case 6:
                    ParcelReader.checkSize(parcel, header, 4);
                    i2 = parcel.readInt();
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, header, 4);
                    i3 = parcel.readInt();
                    break;
                case 8:
                    ParcelReader.checkSize(parcel, header, 8);
                    j2 = parcel.readLong();
                    break;
                case 9:
                    ParcelReader.checkSize(parcel, header, 8);
                    j3 = parcel.readLong();
                    break;
                case 10:
                    ParcelReader.checkSize(parcel, header, 8);
                    d2 = parcel.readDouble();
                    break;
                case 11:
                    ParcelReader.checkSize(parcel, header, 4);
                    // Ids 11 and 18 carry booleans as ints, where any nonzero value becomes true;
                    // e.g. 1 gives true and 0 gives false.
                    z = parcel.readInt() != 0;
                    break;
                case 12:
                    int size2 = ParcelReader.readSize(parcel, header);
                    int dataPosition2 = parcel.dataPosition();
                    if (size2 == 0) {
                        jArr = null;
                        break;
                    } else {
                        // The long array is decoded by createLongArray. Because size 0 yields
                        // null, an absent field and a zero-size field look the same to the
                        // constructor.
                        jArr = parcel.createLongArray();
                        parcel.setDataPosition(dataPosition2 + size2);
                        break;
                    }
                case 13:
                    ParcelReader.checkSize(parcel, header, 4);
                    i4 = parcel.readInt();
                    break;
                case 14:
                    ParcelReader.checkSize(parcel, header, 4);
                    i5 = parcel.readInt();
                    break;
                case 15:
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
                case 16:
                    ParcelReader.checkSize(parcel, header, 4);
                    i6 = parcel.readInt();
                    break;
                case 17:
                    int size4 = ParcelReader.readSize(parcel, header);
                    int dataPosition4 = parcel.dataPosition();
                    if (size4 == 0) {
                        arrayList = null;
                        break;
                    } else {
                        // Items are built one by one with MediaQueueItem.CREATOR. The position
                        // reset afterwards absorbs any difference between size4 and what the list
                        // read consumed.
                        arrayList = parcel.createTypedArrayList(MediaQueueItem.CREATOR);
                        parcel.setDataPosition(dataPosition4 + size4);
                        break;
                    }
                case 18:
                    ParcelReader.checkSize(parcel, header, 4);
                    z2 = parcel.readInt() != 0;
                    break;
                case 19:
                    int size5 = ParcelReader.readSize(parcel, header);
                    int dataPosition5 = parcel.dataPosition();
                    if (size5 == 0) {
                        adBreakStatus = null;
                        break;
                    } else {
                        // Ids 19 to 22 follow the same nested-object pattern: null on size 0;
                        // otherwise the type's CREATOR reads from the current position and the
                        // position then jumps to start plus size.
                        adBreakStatus = (AdBreakStatus) AdBreakStatus.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition5 + size5);
                        break;
                    }
                case 20:
                    int size6 = ParcelReader.readSize(parcel, header);
                    int dataPosition6 = parcel.dataPosition();
                    if (size6 == 0) {
                        videoInfo = null;
                        break;
                    } else {
                        videoInfo = (VideoInfo) VideoInfo.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition6 + size6);
                        break;
                    }
                case 21:
                    int size7 = ParcelReader.readSize(parcel, header);
                    int dataPosition7 = parcel.dataPosition();
                    if (size7 == 0) {
                        mediaLiveSeekableRange = null;
                        break;
                    } else {
                        mediaLiveSeekableRange = (MediaLiveSeekableRange) MediaLiveSeekableRange.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition7 + size7);
                        break;
                    }
                case 22:
                    int size8 = ParcelReader.readSize(parcel, header);
                    int dataPosition8 = parcel.dataPosition();
                    if (size8 == 0) {
                        mediaQueueData = null;
                        break;
                    } else {
                        mediaQueueData = (MediaQueueData) MediaQueueData.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition8 + size8);
                        break;
                    }
                default:
                    // Unknown ids are not an error: adding size9 to the position steps over them,
                    // e.g. from 340 with size 24 to 364.
                    int size9 = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size9);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // Arguments go in field-id order, 2 first and 22 last, so a new field needs both a case
        // above and an argument at its id position here.
        return new MediaStatus(mediaInfo, j, i, d, i2, i3, j2, j3, d2, z, jArr, i4, i5, str, i6, arrayList, z2, adBreakStatus, videoInfo, mediaLiveSeekableRange, mediaQueueData);
    }

    /**
     * Returns a MediaStatus array of length i with every element null.
     */
    public final Object[] newArray(int i) {
        return new MediaStatus[i];
    }
}
