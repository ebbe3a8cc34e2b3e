/*
 * Parcelable creator for AccountOperationContext that hands each parcel to the class's Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.apps.tiktok.account.api.controller.AccountOperationContext;

/**
 * Rebuilds AccountOperationContext through its Parcel constructor.
 */
public final class AccountOperationContextCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        return new AccountOperationContext(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array's runtime type is AccountOperationContext[], so callers may cast it; every
        // slot starts null.
        return new AccountOperationContext[i];
    }
}
