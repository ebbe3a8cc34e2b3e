package unnamed;

import com.google.android.gms.common.api.Scope;

/**
 * Sign-in API descriptors, built once in the static initializer.
 */
public final class SignIn {
    public static final qfr signInApi;
    public static final ApiClientBuilder signInClientFactory;
    public static final qfq signInClientKey;
    public static final qfq internalClientKey;
    static final ApiClientBuilder internalClientFactory;
    static {
        signInClientKey = new qfq();
        internalClientKey = new qfq();
        signInClientFactory = new SignInClientFactory();
        internalClientFactory = new SignInInternalClientFactory();
        new Scope(1, "profile");
        new Scope(1, "email");

        // Built last, because it needs the factory and key assigned above.
        signInApi = new qfr("SignIn.API", signInClientFactory, signInClientKey);
        new qfr("SignIn.INTERNAL_API", internalClientFactory, internalClientKey);
    }
}
