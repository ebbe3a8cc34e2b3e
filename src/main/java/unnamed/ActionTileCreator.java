/*
 * Rebuilds an ActionTile from a parcel: it reads the object header to find where the tile's data
 * ends, then walks the data field by field, dispatching on each field's id to fill one long and
 * four strings, and skips any id it does not know. The values go to the ActionTile constructor in
 * id order 1 to 5.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.ActionTile;

/**
 * Reads an ActionTile: an optional long with id 1 and four optional strings with ids 2 to 5.
 * Absent fields stay null, and a repeated id keeps its last value.
 */
public final class ActionTileCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        Long tileId = null;
        String title = null;
        String description = null;
        String landingPageUri = null;
        String buttonText = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the header's low 16 bits as the field id, while the size is read
            // from the same header.
            switch ((char) header) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, header);
                    // A zero size marks a null long, so a later copy of id 1 can set tileId back
                    // to null.
                    if (size == 0) {
                        tileId = null;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size, 8);
                        tileId = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                case 2:
                    title = readString(parcel, header);
                    break;
                case 3:
                    description = readString(parcel, header);
                    break;
                case 4:
                    landingPageUri = readString(parcel, header);
                    break;
                case 5:
                    buttonText = readString(parcel, header);
                    break;
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    // Unknown ids are jumped over by their size, so reading goes on with the next
                    // field.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new ActionTile(tileId, title, description, landingPageUri, buttonText);
    }

    private static String readString(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // Moving to start plus size, rather than relying on where readString stopped, keeps the
        // next header aligned.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ActionTile[size];
    }
}
