/*
 * Decodes incoming transactions for the sign-in callbacks interface. Each handled code reads its
 * nullable Parcelable arguments in the sender's order, each preceded by an int flag where 0 means
 * null, then calls ParcelHelper.checkNoDataRemaining. Only code 8 reaches a callback,
 * onSignInResponse. Codes 3, 4, 6, 7 and 9 are read and checked without any call.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public abstract class SignInCallbacksStub extends BaseStub implements SignInCallbacks {
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        // Codes outside 3, 4, 6, 7, 8 and 9, including 1, 2 and 5, fall to default and return
        // false with nothing written to reply.
        switch (code) {
            case 3: {
                ConnectionResult connectionResult = (ConnectionResult) (data.readInt() == 0 ? null : ConnectionResult.CREATOR.createFromParcel(data));
                AuthAccountResult authAccountResult = (AuthAccountResult) (data.readInt() == 0 ? null : AuthAccountResult.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }
            case 4: {
                Status status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }
            case 6: {
                Status status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }
            case 7: {
                Status status = (Status) (data.readInt() == 0 ? null : Status.CREATOR.createFromParcel(data));
                GoogleSignInAccount googleSignInAccount = (GoogleSignInAccount) (data.readInt() == 0 ? null : GoogleSignInAccount.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }
            case 8: {
                SignInResponse signInResponse = (SignInResponse) (data.readInt() == 0 ? null : SignInResponse.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                // The response, which is null when its flag was 0, is passed on only after
                // checkNoDataRemaining returns.
                this.onSignInResponse(signInResponse);
                break;
            }
            case 9: {
                RecordConsentByConsentResultResponse recordConsentByConsentResultResponse = (RecordConsentByConsentResultResponse) (data.readInt() == 0 ? null : RecordConsentByConsentResultResponse.CREATOR.createFromParcel(data));
                ParcelHelper.checkNoDataRemaining(data);
                break;
            }
            default: {
                return false;
            }
        }

        // Every handled code writes the no-exception marker to reply, so a caller that reads the
        // reply sees a normal return.
        reply.writeNoException();
        return true;
    }

    public SignInCallbacksStub() {
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }
}
