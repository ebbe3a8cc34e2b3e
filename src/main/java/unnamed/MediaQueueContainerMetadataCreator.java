/*
 * Rebuilds a MediaQueueContainerMetadata from a parcel laid out as tagged fields. Each field
 * starts with an int header whose low 16 bits give the field id, and the loop dispatches on that
 * id until the position reaches the end mark from ParcelReader.readHeader. The collected values
 * then go to the constructor in id order 2 through 6. Unknown ids are skipped by size, and fields
 * that never appear keep their zero or null starting values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueContainerMetadata;
import com.google.android.gms.common.images.WebImage;

import java.util.ArrayList;

public final class MediaQueueContainerMetadataCreator implements Parcelable.Creator {
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int i = 0;
        double d = 0.0d;
        String str = null;
        ArrayList arrayList = null;
        ArrayList arrayList2 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            char c = (char) header;
            // Field 2 is an int; the header and a width of 4 bytes are handed to
            // ParcelReader.checkSize before it is read.
            if (c == 2) {
                ParcelReader.checkSize(parcel, header, 4);
                i = parcel.readInt();
            } else if (c == 3) {
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                // A zero size encodes null. Otherwise the string is read and the position is set
                // to start plus size, so the next header is read at the field's end whatever
                // readString consumed.
                if (size == 0) {
                    str = null;
                } else {
                    str = parcel.readString();
                    parcel.setDataPosition(dataPosition + size);
                }
            } else if (c == 4) {
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    arrayList = null;
                } else {
                    arrayList = parcel.createTypedArrayList(MediaMetadata.CREATOR);
                    parcel.setDataPosition(dataPosition + size);
                }
            } else if (c == 5) {
                int size = ParcelReader.readSize(parcel, header);
                int dataPosition = parcel.dataPosition();
                if (size == 0) {
                    arrayList2 = null;
                } else {
                    arrayList2 = parcel.createTypedArrayList(WebImage.CREATOR);
                    parcel.setDataPosition(dataPosition + size);
                }
            } else if (c != 6) {
                int size = ParcelReader.readSize(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            } else {
                ParcelReader.checkSize(parcel, header, 8);
                d = parcel.readDouble();
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new MediaQueueContainerMetadata(i, str, arrayList, arrayList2, d);
    }

    public final Object[] newArray(int i) {
        return new MediaQueueContainerMetadata[i];
    }
}
