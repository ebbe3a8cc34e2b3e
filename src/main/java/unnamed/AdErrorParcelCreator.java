/*
 * Walks the field headers of one serialized AdErrorParcel up to its end offset, filling locals
 * that start at 0 and null. Once the walk ends, it passes them to the constructor. Each known
 * field reads its value and then seeks to its stated end. Fields with other ids are skipped by
 * size, so they do not stop the read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdErrorParcel;

/**
 * Rebuilds an AdErrorParcel from the layout its writeToParcel produces: the error code at field 1,
 * message and domain at 2 and 3, the nested cause at 4 and the response-info binder at 5. Absent
 * fields stay 0 and null.
 */
public final class AdErrorParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int errorCode = 0;
        String message = null;
        String domain = null;
        AdErrorParcel cause = null;
        IBinder responseInfoBinder = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case 1:
                    // Passes the four-byte width of an int to checkSize before the error code is
                    // read.
                    ParcelReader.checkSize(parcel, header, 4);
                    errorCode = parcel.readInt();
                    break;
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    // A zero size marks a field written as null, so nothing is read and message
                    // stays null; fields 3 to 5 follow the same rule.
                    if (size != 0) {
                        message = parcel.readString();
                        parcel.setDataPosition(position + size);
                    }
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size != 0) {
                        domain = parcel.readString();
                        parcel.setDataPosition(position + size);
                    }
                    break;
                }
                case 4: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size != 0) {
                        // The cause was written with its own object header, so it reads back
                        // through this same creator.
                        cause = (AdErrorParcel) createFromParcel(parcel);
                        // The nested read stops at the cause's own end offset. Seeking to position
                        // plus size then puts the walk at this error's next header, even when the
                        // cause itself holds a further cause.
                        parcel.setDataPosition(position + size);
                    }
                    break;
                }
                case 5: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if (size != 0) {
                        // Reads the binder object, then seeks past the field just as the string
                        // fields do.
                        responseInfoBinder = parcel.readStrongBinder();
                        parcel.setDataPosition(position + size);
                    }
                    break;
                }
                default: {
                    // The header's size covers the whole unknown field, so jumping by it keeps the
                    // walk aligned.
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new AdErrorParcel(errorCode, message, domain, cause, responseInfoBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdErrorParcel[size];
    }
}
