/*
 * Builds the public sign-in Api and an internal one once, in the static initializer. Each Api
 * pairs a client factory with its own ClientKey, and only the public Api is kept in a field.
 */
package unnamed;

import com.google.android.gms.common.api.Scope;

public final class SignIn {
    public static final Api signInApi;
    public static final ApiClientBuilder signInClientFactory;
    public static final ClientKey signInClientKey;
    public static final ClientKey internalClientKey;
    static final ApiClientBuilder internalClientFactory;
    static {
        // The keys and factories are blank finals, so they must be assigned before the Api
        // constructors below read them.
        signInClientKey = new ClientKey();
        internalClientKey = new ClientKey();
        signInClientFactory = new SignInClientFactory();
        internalClientFactory = new SignInInternalClientFactory();
        new Scope(1, "profile");
        new Scope(1, "email");

        signInApi = new Api("SignIn.API", signInClientFactory, signInClientKey);
        new Api("SignIn.INTERNAL_API", internalClientFactory, internalClientKey);
    }
}
