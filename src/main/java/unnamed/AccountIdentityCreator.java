/*
 * Rebuilds an AutoValue_AccountIdentity from a Parcel by reading twelve values in a fixed order,
 * which must match the order they were written. Booleans travel as ints, and only 1 reads as true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.youtube.account.identity.AutoValue_AccountIdentity;

public final class AccountIdentityCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        String accountName = in.readString();
        String accountTag = in.readString();
        String tagString = in.readString();
        boolean loginSuccess = in.readInt() == 1;
        boolean isPrimary = in.readInt() == 1;
        boolean isActive = in.readInt() == 1;
        String tag = in.readString();
        boolean isDefaultAccount = in.readInt() == 1;
        boolean fromAccountManager = in.readInt() == 1;
        boolean requiresPermission = in.readInt() == 1;
        
        String typeString = in.readString();
        int accountType3;
        // Maps the delegation type name to an int code, e.g. "GAIA_DELEGATION_TYPE_EARLY" becomes
        // 3. Any other string throws IllegalArgumentException, and a null string makes the switch
        // throw NullPointerException.
        switch (typeString) {
            case "GAIA_DELEGATION_TYPE_UNKNOWN":
                accountType3 = 1;
                break;
            case "GAIA_DELEGATION_TYPE_EARLY":
                accountType3 = 3;
                break;
            case "GAIA_DELEGATION_TYPE_LATE":
                accountType3 = 4;
                break;
            case "GAIA_DELEGATION_TYPE_NONE":
                accountType3 = 2;
                break;
            default:
                throw new IllegalArgumentException();
        }
        
        String additionalInfo = in.readString();
        
        return new AutoValue_AccountIdentity(accountName, accountTag, tagString, loginSuccess,
                isPrimary, isActive, tag, isDefaultAccount, fromAccountManager, requiresPermission,
                accountType3, additionalInfo);
    }

    @Override
    public final Object[] newArray(int size) {
        // Allocates an empty typed array of the requested size for the Parcel framework.
        return new AutoValue_AccountIdentity[size];
    }
}
