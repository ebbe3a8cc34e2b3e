/*
 * Rebuilds a SignInRequest from a parcel. After ParcelReader.readHeader gives the end position,
 * each field header is read and its low 16 bits select field 1, an int version, or field 2, a
 * nullable ResolveAccountRequest. Other ids are skipped by their size. The defaults are 0 and
 * null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ResolveAccountRequest;
import com.google.android.gms.signin.internal.SignInRequest;

public final class SignInRequestCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        ResolveAccountRequest request = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    // checkSize is given 4, the byte width of the single int read next.
                    ParcelReader.checkSize(parcel, header, 4);
                    versionCode = parcel.readInt();
                    break;
                }
                case 2: {
                    Parcelable.Creator creator = ResolveAccountRequest.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if(size == 0) {
                        request = null;
                        continue;
                    }

                    request = (ResolveAccountRequest) creator.createFromParcel(parcel);
                    // Resets the cursor to the field's end whatever the nested creator consumed:
                    // start 16 plus size 40 gives 56.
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
        return new SignInRequest(versionCode, request);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInRequest[size];
    }
}
