/*
 * Turns the parceled fields of a carrier plan id request back into an MdpCarrierPlanIdRequest. One
 * loop reads a header int per field until the position reaches the end that readHeader returned,
 * and it fills four locals. Each of the four locals stays null unless its field appears. A field
 * that repeats overwrites the earlier value. The constructor runs once, after the loop.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdRequest;

/**
 * Reads an MdpCarrierPlanIdRequest as its writeToParcel writes it: the api key string with id 1,
 * the extra info bundle with id 2, an optional int with id 3 and an optional long with id 4.
 * Absent fields stay null, and an unknown id is skipped by its declared size.
 */
public final class MdpCarrierPlanIdRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the absolute position where this object's fields stop, and the
        // loop below uses it as its bound.
        int end = ParcelReader.readHeader(parcel);
        String apiKey = null;
        Bundle extraInfo = null;
        Integer eventFlowId = null;
        Long uniqueRequestId = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field id; for example,
            // 0x00040003 selects case 3.
            switch ((char) readInt) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    // A zero size encodes null. For a nonzero size, the start position is saved so
                    // that the reader can jump to start plus size after readString. This keeps the
                    // next header aligned however many bytes the string itself used.
                    if (size == 0) {
                        apiKey = null;
                    } else {
                        apiKey = parcel.readString();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 2: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        extraInfo = null;
                    } else {
                        extraInfo = parcel.readBundle();
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        eventFlowId = null;
                    } else {
                        // Only the int is read here and the position is not reset, so a field
                        // larger than 4 bytes leaves its extra bytes to be read as the next
                        // header.
                        ParcelReader.expectSizeAtLeast(parcel, size, 4);
                        eventFlowId = Integer.valueOf(parcel.readInt());
                    }
                    break;
                }
                case 4: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        uniqueRequestId = null;
                    } else {
                        ParcelReader.expectSizeAtLeast(parcel, size, 8);
                        uniqueRequestId = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                default: {
                    // Skipping by the declared size means that fields with ids above 4 pass
                    // through without breaking the read.
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        // This runs once the position has reached or passed end, so it sees where reading actually
        // stopped before the object is built.
        ParcelReader.checkEnd(parcel, end);
        return new MdpCarrierPlanIdRequest(apiKey, extraInfo, eventFlowId, uniqueRequestId);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array is typed as MdpCarrierPlanIdRequest even though the method's declared return
        // is Object[].
        return new MdpCarrierPlanIdRequest[size];
    }
}
