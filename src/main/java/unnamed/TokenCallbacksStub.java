/*
 * Binder stub that unpacks transaction 2 into a call to onResult and leaves the handling of the
 * reply to subclasses such as PoTokenCallbackImpl.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.potokens.PoToken;

public abstract class TokenCallbacksStub extends BaseStub implements TokenCallbacks {
    public TokenCallbacksStub() {
        super("com.google.android.gms.potokens.internal.ITokenCallbacks");
    }

    @Override
    protected final boolean dispatchTransaction(int transactionCode, Parcel parcel, Parcel reply) {
        // Any other transaction code is reported as unhandled by returning false.
        if (transactionCode != 2) {
            return false;
        }
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Each value is preceded by an int marker, where zero means null. The reads must follow
        // the sender's order: status, then token, then metadata.
        Status status = (Status) (parcel.readInt() == 0 ? null : Status.CREATOR.createFromParcel(parcel));
        PoToken poToken = (PoToken) (parcel.readInt() == 0 ? null : PoToken.CREATOR.createFromParcel(parcel));
        ApiMetadata apiMetadata = (ApiMetadata) (parcel.readInt() != 0 ? ApiMetadata.CREATOR.createFromParcel(parcel) : null);
        ParcelHelper.checkNoDataRemaining(parcel);
        onResult(status, poToken, apiMetadata);
        return true;
    }
}
