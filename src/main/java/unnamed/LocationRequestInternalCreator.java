/*
 * Rebuilds a LocationRequestInternal from a tagged-field Parcel: a header giving the end position,
 * then fields identified by the low 16 bits of a leading int. Field 1 is a LocationRequest, 5 a
 * ClientIdentity list, 8, 9, 11 and 12 booleans, and 14 a long. Field 13 and unknown ids are
 * consumed but not kept. Missing fields default to null, false, or Long.MAX_VALUE for the long.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.internal.LocationRequestInternal;

import java.util.ArrayList;

public final class LocationRequestInternalCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new LocationRequestInternal[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int validateObjectHeader = ParcelReader.readHeader(parcel);
        // This is the value passed on when field 14 is absent.
        long maxValue = Long.MAX_VALUE;
        LocationRequest locationRequest = null;
        ArrayList clientIdentities = null;
        // The flags are named after their field ids.
        boolean flag8 = false;
        boolean flag9 = false;
        boolean flag11 = false;
        boolean flag12 = false;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readInt = parcel.readInt();
            switch ((char) readInt) {
                case 1: {
                    Parcelable.Creator creator = LocationRequest.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    Parcelable parcelable;
                    if (size == 0) {
                        parcelable = null;
                    } else {
                        // The nested request is read by LocationRequest.CREATOR straight from the
                        // current position.
                        parcelable = (Parcelable) creator.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    locationRequest = (LocationRequest) parcelable;
                    break;
                }
                case 5: {
                    Parcelable.Creator creator = ClientIdentity.CREATOR;
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        clientIdentities = null;
                    } else {
                        // createTypedArrayList reads an element count followed by each
                        // ClientIdentity through its creator.
                        clientIdentities = parcel.createTypedArrayList(creator);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 8:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    // Any non-zero int reads as true: 2 gives true and 0 gives false.
                    flag8 = parcel.readInt() != 0;
                    break;
                case 9:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    flag9 = parcel.readInt() != 0;
                    break;
                case 11:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    flag11 = parcel.readInt() != 0;
                    break;
                case 12:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    flag12 = parcel.readInt() != 0;
                    break;
                case 13: {
                    // the string in this field is read and dropped
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size != 0) {
                        parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 14:
                    // Field 14 must be 8 bytes, the size of a long.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    maxValue = parcel.readLong();
                    break;
                default: {
                    // Ids with no case, such as 2, 3, 4, 6, 7 and 10, are skipped by their
                    // declared size.
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, validateObjectHeader);
        return new LocationRequestInternal(locationRequest, clientIdentities, flag8, flag9, flag11, flag12, maxValue);
    }
}
