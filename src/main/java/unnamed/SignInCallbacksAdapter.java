/*
 * A concrete SignInCallbacksStub whose onSignInResponse does nothing with the response.
 */
package unnamed;

import com.google.android.gms.signin.internal.SignInResponse;

public class SignInCallbacksAdapter extends SignInCallbacksStub {
    @Override
    public void onSignInResponse(final SignInResponse signInResponse) {
    }
}
