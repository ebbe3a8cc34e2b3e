/*
 * Rebuilds a LocationReceiver from a Parcel made of a header followed by tagged fields. Each field
 * begins with an int whose low 16 bits give the field id. Fields 1, 2, 3, 4 and 6 fill the
 * constructor arguments, and any other id is skipped by its size. A field that never appears keeps
 * its default of 0 or null.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.internal.LocationReceiver;

public final class LocationReceiverCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LocationReceiver[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // readHeader yields the end position of this object, which bounds the loop and the final
        // checkEnd.
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        IBinder binder = null;
        IBinder binder2 = null;
        PendingIntent pendingIntent = null;
        String str = null;
        int i = 0;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1:
                    // checkSize is given 4, the byte size of the int that follows.
                    ParcelReader.checkSize(parcel, readInt, 4);
                    i = parcel.readInt();
                    break;
                case 2: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A size of zero stands for a null value, and nothing is read.
                    if (size == 0) {
                        binder = null;
                    } else {
                        binder = parcel.readStrongBinder();
                        // After the read, the position jumps to the recorded end of the field, so
                        // any leftover bytes inside it are skipped.
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        binder2 = null;
                    } else {
                        binder2 = parcel.readStrongBinder();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 4: {
                    Parcelable.Creator<PendingIntent> creator = PendingIntent.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        // PendingIntent.CREATOR reads the intent from the current position.
                        parcelable = creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    pendingIntent = (PendingIntent) parcelable;
                    break;
                }
                case 6: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        str = null;
                    } else {
                        str = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    // Unknown ids are skipped by their declared size, so fields this reader does
                    // not handle don't break the parse.
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new LocationReceiver(i, binder, binder2, pendingIntent, str);
    }
}
