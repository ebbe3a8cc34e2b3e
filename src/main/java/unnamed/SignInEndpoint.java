package unnamed;

/**
 * The sign-in endpoint message, carried as a Command extension (SignInEndpointOuterClass.signInEndpoint).
 * Its field numbers appear nowhere in the tree, so it is written with none: callers get the class and its
 * default instance.
 */
public final class SignInEndpoint extends FieldlessMessage {
    public static final SignInEndpoint DEFAULT_INSTANCE;

    static {
        final SignInEndpoint defaultInstance = new SignInEndpoint();
        registerDefaultInstance(SignInEndpoint.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private SignInEndpoint() {
    }

    @Override
    protected SignInEndpoint defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected SignInEndpoint newInstance() {
        return new SignInEndpoint();
    }
}
