/*
 * Rebuilds an AuthAccountResult from a parcel by walking tagged fields until the cursor reaches
 * the end position that ParcelReader.readHeader returns. Each field starts with an int header
 * whose low 16 bits choose the field. Fields 1 and 2 are ints and field 3 is an optional Intent.
 * Any other id is skipped by its size, so absent fields keep 0 or null.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.AuthAccountResult;

public final class AuthAccountResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        int resultCode = 0;
        Intent intent = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps only the low 16 bits of the header, and those bits are the field
            // id.
            char fieldId = (char)header;
            switch (fieldId) {
                case 1: {
                    ParcelReader.checkSize(parcel, header, 4);
                    versionCode = parcel.readInt();
                    break;
                }
                case 2: {
                    ParcelReader.checkSize(parcel, header, 4);
                    resultCode = parcel.readInt();
                    break;
                }
                case 3: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if(size == 0) {
                        intent = null;
                        break;
                    }
                    intent = (Intent)Intent.CREATOR.createFromParcel(parcel);
                    // Puts the cursor at the field's end whatever Intent.CREATOR read: a field
                    // starting at 200 with size 48 puts the next header read at 248.
                    parcel.setDataPosition(size + position);
                    break;
                }
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    break;
                }
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new AuthAccountResult(versionCode, resultCode, intent);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AuthAccountResult[size];
    }
}
