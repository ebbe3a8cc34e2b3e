/*
 * Rebuilds a Barcode from a parcel by walking its tagged fields up to the end position its header
 * gives, keeping the value read for each known id and skipping unknown ids, then builds the
 * Barcode from the collected values; newArray supplies typed arrays for Parcelable array handling.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.Barcode$CalendarEvent;
import com.google.android.gms.vision.barcode.Barcode$ContactInfo;
import com.google.android.gms.vision.barcode.Barcode$DriverLicense;
import com.google.android.gms.vision.barcode.Barcode$Email;
import com.google.android.gms.vision.barcode.Barcode$GeoPoint;
import com.google.android.gms.vision.barcode.Barcode$Phone;
import com.google.android.gms.vision.barcode.Barcode$Sms;
import com.google.android.gms.vision.barcode.Barcode$UrlBookmark;
import com.google.android.gms.vision.barcode.Barcode$WiFi;

/**
 * Reads a Barcode as its writeToParcel writes it: ints with ids 2 and 5, strings with ids 3 and 4,
 * the typed Point array with id 6, the nested Email, Phone, Sms, WiFi, UrlBookmark, GeoPoint,
 * CalendarEvent, ContactInfo and DriverLicense with ids 7 to 15, the byte array with id 16, the
 * boolean with id 17 and the double with id 18. Absent fields stay 0, false and null.
 */
public final class BarcodeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is the position where this object's fields stop; the loop below reads
        // fields only while the position is before it.
        int end = ParcelReader.readHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        int valueFormat = 0;
        Point[] cornerPoints = null;
        Barcode$Email email = null;
        Barcode$Phone phone = null;
        Barcode$Sms sms = null;
        Barcode$WiFi wifi = null;
        Barcode$UrlBookmark urlBookmark = null;
        Barcode$GeoPoint geoPoint = null;
        Barcode$CalendarEvent calendarEvent = null;
        Barcode$ContactInfo contactInfo = null;
        Barcode$DriverLicense driverLicense = null;
        byte[] rawBytes = null;
        boolean flag = false;
        double number = 0.0d;
        // Fields may come in any order, and a repeated id overwrites the earlier value. For
        // example, a field with id 2 and size 4 whose data starts at 100 reads its int and leaves
        // the position at 104.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = ParcelReader.readSize(parcel, header);
            // The data start is saved after the size is taken from the header, so the skip after
            // the switch is measured from the field's data.
            int dataPosition = parcel.dataPosition();
            // Casting to char keeps the header's low 16 bits as the field id; for example a header
            // of 0x00040002 selects case 2.
            switch ((char) header) {
                case 2:
                    // An int field must declare at least 4 bytes; the same check uses 8 for the
                    // double of id 18.
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    format = parcel.readInt();
                    break;
                case 3:
                    // With size 0 nothing is read and the value stays null; the same holds for ids
                    // 4 and 6 to 16.
                    if (size != 0) {
                        displayValue = parcel.readString();
                    }
                    break;
                case 4:
                    if (size != 0) {
                        rawValue = parcel.readString();
                    }
                    break;
                case 5:
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    valueFormat = parcel.readInt();
                    break;
                case 6:
                    if (size != 0) {
                        cornerPoints = parcel.createTypedArray(Point.CREATOR);
                    }
                    break;
                case 7:
                    if (size != 0) {
                        // Each nested value is read by its own class's CREATOR from the current
                        // position.
                        email = (Barcode$Email) Barcode$Email.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 8:
                    if (size != 0) {
                        phone = (Barcode$Phone) Barcode$Phone.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 9:
                    if (size != 0) {
                        sms = (Barcode$Sms) Barcode$Sms.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 10:
                    if (size != 0) {
                        wifi = (Barcode$WiFi) Barcode$WiFi.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 11:
                    if (size != 0) {
                        urlBookmark = (Barcode$UrlBookmark) Barcode$UrlBookmark.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 12:
                    if (size != 0) {
                        geoPoint = (Barcode$GeoPoint) Barcode$GeoPoint.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 13:
                    if (size != 0) {
                        calendarEvent = (Barcode$CalendarEvent) Barcode$CalendarEvent.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 14:
                    if (size != 0) {
                        contactInfo = (Barcode$ContactInfo) Barcode$ContactInfo.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 15:
                    if (size != 0) {
                        driverLicense = (Barcode$DriverLicense) Barcode$DriverLicense.CREATOR.createFromParcel(parcel);
                    }
                    break;
                case 16:
                    if (size != 0) {
                        rawBytes = parcel.createByteArray();
                    }
                    break;
                case 17:
                    ParcelReader.expectSizeAtLeast(parcel, size, 4);
                    // Any nonzero int reads as true, not only 1.
                    flag = parcel.readInt() != 0;
                    break;
                case 18:
                    ParcelReader.expectSizeAtLeast(parcel, size, 8);
                    number = parcel.readDouble();
                    break;
                // Unknown ids read nothing; the position reset after the switch passes over their
                // bytes.
                default:
                    break;
            }
            // Every field ends at its declared size, whatever was read from it.
            parcel.setDataPosition(dataPosition + size);
        }
        // Runs the end check after the last field and before the Barcode is built.
        ParcelReader.checkEnd(parcel, end);
        return new Barcode(format, displayValue, rawValue, valueFormat, cornerPoints, email, phone, sms, wifi,
                urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense, rawBytes, flag, number);
    }

    @Override
    public final Object[] newArray(int size) {
        // The array's slots are all null until a caller fills them.
        return new Barcode[size];
    }
}
