package unnamed;

/**
 * The Firebase-initialization section of the client config (ClientConfig.firebaseInitConfig): whether the
 * app initializes Firebase through the first initializer (FirebaseAppInitializerSelector) and how many seconds
 * the asynchronous initialization may take (AsyncFirebaseInitializer; zero or less means no timeout).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class FirebaseInitConfig extends FieldlessMessage {
    public static final FirebaseInitConfig DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public boolean enabled;
    /** Not on the wire: number unknown. */
    public int timeoutSeconds;

    static {
        final FirebaseInitConfig instance = new FirebaseInitConfig();
        registerDefaultInstance(FirebaseInitConfig.class, DEFAULT_INSTANCE = instance);
    }

    private FirebaseInitConfig() {
    }

    @Override
    protected FirebaseInitConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FirebaseInitConfig newInstance() {
        return new FirebaseInitConfig();
    }
}
