/*
 * Rebuilds a Barcode$ContactInfo from a parcel. It walks the fields up to the end position that
 * ParcelReader.readHeader returns and switches on each field's id. It then calls
 * ParcelReader.checkEnd and passes all seven values to the constructor. Ids it does not know are
 * skipped by their size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$Address;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$PersonName;
import com.google.android.gms.vision.barcode.Barcode$Phone;

/**
 * Reads a Barcode$ContactInfo as its writeToParcel writes it: the nested PersonName with id 2,
 * strings with ids 3 and 4, typed Phone, Email and Address arrays with ids 5, 6 and 8, and the URL
 * string array with id 7. Absent fields stay null.
 */
public final class ContactInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's fields stop, and the loop reads fields
        // only while the position is before it.
        int end = ParcelReader.readHeader(parcel);
        Barcode$PersonName name = null;
        String title = null;
        String organization = null;
        Barcode$Phone[] phones = null;
        Barcode$Email[] emails = null;
        String[] urls = null;
        Barcode$Address[] addresses = null;
        while (parcel.dataPosition() < end) {
            // The header carries the field id, and readSize derives the payload size from it.
            int header = parcel.readInt();
            int size = ParcelReader.readSize(parcel, header);
            // This is the start of this field's payload, saved so the position can be moved to
            // start plus size after the case runs.
            int dataPosition = parcel.dataPosition();
            // The char cast keeps only the low 16 bits as the id, so a header of 0x00100005 goes
            // to case 5.
            switch ((char) header) {
                case 2:
                    // A zero size means nothing was written for the field, so name stays null
                    // rather than reading into the next field.
                    if (size != 0) {
                        name = (Barcode$PersonName) Barcode$PersonName.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 3:
                    if (size != 0) {
                        title = parcel.readString();
                    }
                    break;
                case 4:
                    if (size != 0) {
                        organization = parcel.readString();
                    }
                    break;
                case 5:
                    if (size != 0) {
                        phones = (Barcode$Phone[]) parcel.createTypedArray(Barcode$Phone.CREATOR);
                    }
                    break;
                case 6:
                    if (size != 0) {
                        emails = (Barcode$Email[]) parcel.createTypedArray(Barcode$Email.CREATOR);
                    }
                    break;
                case 7:
                    if (size != 0) {
                        urls = parcel.createStringArray();
                    }
                    break;
                case 8:
                    if (size != 0) {
                        addresses = (Barcode$Address[]) parcel.createTypedArray(Barcode$Address.CREATOR);
                    }
                    break;
                // Unknown ids read nothing here, and the repositioning after the switch skips
                // their bytes.
                default:
                    break;
            }
            // Every field ends at its declared size, whatever was read from it.
            parcel.setDataPosition(dataPosition + size);
        }
        ParcelReader.checkEnd(parcel, end);
        // The constructor takes urls (id 7) before addresses (id 8), so the order here differs
        // from the class comment's grouping.
        return new Barcode$ContactInfo(name, title, organization, phones, emails, urls, addresses);
    }

    @Override
    public final Object[] newArray(int size) {
        // The elements start null until the parcel fills them.
        return new Barcode$ContactInfo[size];
    }
}
