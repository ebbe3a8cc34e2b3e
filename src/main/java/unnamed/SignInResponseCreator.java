/*
 * Rebuilds a SignInResponse from a parcel by reading tagged fields up to the end position from
 * ParcelReader.readHeader. The low 16 bits of each header pick the field: 1 is an int version, 2 a
 * nullable ConnectionResult and 3 a nullable ResolveAccountResponse. Other ids are skipped by
 * their size. A size of 0, or a field that never appears, leaves the default 0 or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.ResolveAccountResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public final class SignInResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int versionCode = 0;
        ConnectionResult connectionResult = null;
        ResolveAccountResponse accountResponse = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch(((char)header)) {
                case 1: {
                    ParcelReader.checkSize(parcel, header, 4);
                    versionCode = parcel.readInt();
                    break;
                }
                case 2: {
                    Parcelable.Creator creator = ConnectionResult.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    // A zero size means null and needs no skip, since the cursor already sits at
                    // the next header.
                    if(size == 0) {
                        connectionResult = null;
                        continue;
                    }

                    connectionResult = (ConnectionResult) creator.createFromParcel(parcel);
                    // The cursor is set to the field's recorded end rather than wherever
                    // ConnectionResult.CREATOR stopped: for a field at 60 with size 36, the next
                    // header is read at 96.
                    parcel.setDataPosition(size + position);
                    break;
                }
                case 3: {
                    Parcelable.Creator creator = ResolveAccountResponse.CREATOR;
                    int size = ParcelReader.readSize(parcel, header);
                    int position = parcel.dataPosition();
                    if(size == 0) {
                        accountResponse = null;
                        continue;
                    }

                    accountResponse = (ResolveAccountResponse) creator.createFromParcel(parcel);
                    parcel.setDataPosition(size + position);
                    break;
                }
                // Unknown fields are skipped by their size, and as the last case this needs no
                // break.
                default: {
                    int size = ParcelReader.readSize(parcel, header);
                    parcel.setDataPosition(parcel.dataPosition() + size);
                }
            }
        }

        ParcelReader.checkEnd(parcel, end);
        return new SignInResponse(versionCode, connectionResult, accountResponse);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SignInResponse[size];
    }
}
