/*
 * Binder callback interface through which a SignInResponse is delivered.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.signin.internal.SignInResponse;

public interface SignInCallbacks extends IInterface {
    void onSignInResponse(SignInResponse signInResponse);
}
