/*
 * Rebuilds a RecordConsentByConsentResultResponse from a parcel by reading tagged fields up to the
 * end position from ParcelReader.readHeader. Field 1 is a nullable list of strings, field 2 a
 * nullable string, and any other field id is skipped by its size. A size of 0 stands for null, and
 * fields that never appear stay null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;

import java.util.ArrayList;

public final class RecordConsentResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        ArrayList<String> stringList = null;
        String stringValue = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if(size == 0) {
                        stringList = null;
                        // With size 0 there is nothing to skip and the cursor already sits at the
                        // next header, so continue goes straight to the loop check.
                        continue;
                    }

                    stringList = parcel.createStringArrayList();
                    // Jumps to the field's recorded end rather than relying on how far
                    // createStringArrayList read: position 40 plus size 32 puts the next header at
                    // 72.
                    parcel.setDataPosition(size + position);
                    continue;
                }
                case 2: {
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if(size == 0) {
                        stringValue = null;
                        continue;
                    }

                    stringValue = parcel.readString();
                    parcel.setDataPosition(size + position);
                    continue;
                }
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                    continue;
                }
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new RecordConsentByConsentResultResponse(stringList, stringValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new RecordConsentByConsentResultResponse[size];
    }
}
