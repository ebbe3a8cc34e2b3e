package unnamed;

/**
 * A message field of ServiceConfig (its field i). Its field numbers appear nowhere in the tree, so
 * its message info lists no fields.
 */
public final class SecurityOptions extends FieldlessMessage {
    public static final SecurityOptions defaultInstance;

    static {
        final SecurityOptions instance = new SecurityOptions();
        registerDefaultInstance(SecurityOptions.class, defaultInstance = instance);
    }

    private SecurityOptions() {
    }

    @Override
    protected SecurityOptions defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SecurityOptions newInstance() {
        return new SecurityOptions();
    }
}
