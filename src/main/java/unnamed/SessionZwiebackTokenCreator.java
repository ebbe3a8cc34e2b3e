/*
 * Parcelable creator for SessionZwiebackToken that leaves all field parsing to the token's Parcel
 * constructor and builds typed arrays for newArray.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.pseudonymous.SessionZwiebackToken;

public final class SessionZwiebackTokenCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SessionZwiebackToken(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new SessionZwiebackToken[i];
    }
}
