package unnamed;

/**
 * A message field of ServiceConfig (its field q). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class AuthOptions extends FieldlessMessage {
    public static final AuthOptions defaultInstance;

    static {
        final AuthOptions instance = new AuthOptions();
        registerDefaultInstance(AuthOptions.class, defaultInstance = instance);
    }

    private AuthOptions() {
    }

    @Override
    protected AuthOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AuthOptions newInstance() {
        return new AuthOptions();
    }
}
