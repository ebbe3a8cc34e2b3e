/*
 * Rebuilds an MdpCarrierPlanIdResponse from a parcel with the same loop of header and field as the
 * request reader. Required scalars go through ParcelReader.checkSize and keep 0 when absent.
 * Optional boxed values and strings use a zero size for null. The nested CarrierSupportInfo is
 * delegated to its own CREATOR. The helper readString handles every string field. The helper
 * checkFixedSize demands an exact size for the optional int and long.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.mobiledataplan.MdpCarrierPlanIdResponse;
import com.google.android.gms.mobiledataplan.carriersupport.CarrierSupportInfo;

/**
 * Reads an MdpCarrierPlanIdResponse: strings with ids 1, 3, 4 and 6, longs with ids 2 and 5, the
 * response source int with id 7, a nested CarrierSupportInfo with id 8, an optional int with id 9
 * and an optional long with id 10. Absent fields stay null or 0, and an unknown id is skipped by
 * its declared size.
 */
public final class MdpCarrierPlanIdResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop stops at this end position, and checkEnd is passed the same value afterwards.
        int end = ParcelReader.readHeader(parcel);
        String carrierPlanId = null;
        long ttlInSeconds = 0;
        String carrierName = null;
        String carrierLogoImageUrl = null;
        long carrierId = 0;
        String carrierCpid = null;
        int responseSource = 0;
        CarrierSupportInfo carrierSupportInfo = null;
        Integer eventFlowId = null;
        Long uniqueRequestId = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The char cast keeps only the low 16 bits as the id. For example, a header of
            // 0x000C0007 selects case 7, which is responseSource.
            switch ((char) readInt) {
                case 1:
                    carrierPlanId = readString(parcel, readInt);
                    break;
                case 2:
                    // Unlike ids 9 and 10, a long here has no null form: it is either read or left
                    // at 0 when the id never appears.
                    ParcelReader.checkSize(parcel, readInt, 8);
                    ttlInSeconds = parcel.readLong();
                    break;
                case 3:
                    carrierName = readString(parcel, readInt);
                    break;
                case 4:
                    carrierLogoImageUrl = readString(parcel, readInt);
                    break;
                case 5:
                    ParcelReader.checkSize(parcel, readInt, 8);
                    carrierId = parcel.readLong();
                    break;
                case 6:
                    carrierCpid = readString(parcel, readInt);
                    break;
                case 7:
                    ParcelReader.checkSize(parcel, readInt, 4);
                    responseSource = parcel.readInt();
                    break;
                // The nested creator reads from the current position. Restoring start plus size
                // afterwards makes the next header line up even if that creator consumed a
                // different number of bytes.
                case 8: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    int dataPosition = parcel.dataPosition();
                    if (size == 0) {
                        carrierSupportInfo = null;
                    } else {
                        carrierSupportInfo = (CarrierSupportInfo) CarrierSupportInfo.CREATOR.createFromParcel(parcel);
                        parcel.setDataPosition(dataPosition + size);
                    }
                    break;
                }
                case 9: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        eventFlowId = null;
                    } else {
                        // The size must be exactly 4 here, while the request reader calls
                        // expectSizeAtLeast for the same field. A size of 5 throws instead of
                        // leaving a stray byte.
                        checkFixedSize(size, 4);
                        eventFlowId = Integer.valueOf(parcel.readInt());
                    }
                    break;
                }
                case 10: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    if (size == 0) {
                        uniqueRequestId = null;
                    } else {
                        checkFixedSize(size, 8);
                        uniqueRequestId = Long.valueOf(parcel.readLong());
                    }
                    break;
                }
                // Unknown ids, such as 11 and above, are skipped by their declared size so that
                // the remaining fields still read correctly.
                default: {
                    int size = ParcelReader.readSize(parcel, readInt);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }
        ParcelReader.checkEnd(parcel, end);
        // A field that appears twice keeps its last value, because each case overwrites its local.
        return new MdpCarrierPlanIdResponse(carrierPlanId, ttlInSeconds, carrierName, carrierLogoImageUrl, carrierId, carrierCpid, responseSource, carrierSupportInfo, eventFlowId, uniqueRequestId);
    }

    /** A zero size encodes null; otherwise the string is read and the position moved to the field's end. */
    private static String readString(Parcel parcel, int header) {
        int size = ParcelReader.readSize(parcel, header);
        // The start is taken after readSize, so start plus size is the position just past this
        // string's bytes.
        int dataPosition = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        String value = parcel.readString();
        // The jump is needed because readString can stop short of the declared size. The next
        // header is read from here.
        parcel.setDataPosition(dataPosition + size);
        return value;
    }

    /**
     * The check throws BadParcelableException when the declared size differs. For example,
     * expected 8 and got 12 gives the message "Expected size 8 got 12 (0xc)".
     */
    private static void checkFixedSize(int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // The elements are null until they are filled.
        return new MdpCarrierPlanIdResponse[size];
    }
}
