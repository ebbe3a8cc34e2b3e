/*
 * Rebuilds a BarcodeDetectorOptions from a parcel by walking tagged fields up to the end bound
 * from ParcelReader.readHeader, keeping field 2 as an int and field 3 as a boolean and skipping
 * the rest.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.internal.client.BarcodeDetectorOptions;

public final class BarcodeDetectorOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readHeaderInt = ParcelReader.readHeader(parcel);
        boolean z = false;
        int i = 0;
        while (parcel.dataPosition() < readHeaderInt) {
            int readHeaderInt2 = parcel.readInt();
            // Casting to char keeps the low 16 bits as the field id, so a header of 0x00040003
            // selects case 3.
            switch ((char) readHeaderInt2) {
                case 2:
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    i = parcel.readInt();
                    break;
                case 3:
                    ParcelReader.checkSize(parcel, readHeaderInt2, 4);
                    // Any nonzero int reads as true; if field 3 is absent the flag stays false.
                    z = parcel.readInt() != 0;
                    break;
                default:
                    int readFieldSize = ParcelReader.readSize(parcel, readHeaderInt2);
                    parcel.setDataPosition(parcel.dataPosition() + readFieldSize);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, readHeaderInt);
        return new BarcodeDetectorOptions(i, z);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodeDetectorOptions[i];
    }
}
