/*
 * Rebuilds a BatchedLogErrorParcelable from a parcel by reading tagged fields until the end
 * position. Field 1 becomes a typed list of LogErrorParcelable, and any other field is skipped by
 * its length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.internal.BatchedLogErrorParcelable;
import com.google.android.gms.clearcut.internal.LogErrorParcelable;

import java.util.ArrayList;

public final class BatchedLogErrorParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList errors = null;
        int end = qnc.c(parcel);
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps the low 16 bits of the header as the field number. Any number
            // other than 1 is skipped by moving the cursor past its length.
            if(((char)header) != 1) {
                int size = qnc.b(parcel, header);
                parcel.setDataPosition(parcel.dataPosition() + size);
            }
            else {
                Parcelable.Creator creator = LogErrorParcelable.CREATOR;
                int size = qnc.b(parcel, header);
                int start = parcel.dataPosition();
                if(size == 0) {
                    errors = null;
                }
                else {
                    errors = parcel.createTypedArrayList(creator);
                    // Seeking to start plus size leaves the cursor at the field's end however many
                    // bytes the list read used.
                    parcel.setDataPosition(start + size);
                }
            }
        }

        qnc.k(parcel, end);
        return new BatchedLogErrorParcelable(errors);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BatchedLogErrorParcelable[size];
    }
}
