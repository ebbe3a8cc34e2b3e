package unnamed;


/**
 * The ad request message a click web view and its deep-link handler log against. Its readers test one
 * oneof, whose choice 48 holds the click settings.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): settingsCase, settings. They are plain Java fields, not in the message
 * info; settingsCase stays 0, so readers fall back to the settings' default instance.
 */
public final class AdRequest extends FieldlessMessage {
    public static final AdRequest DEFAULT_INSTANCE;

    /** Not on the wire: the oneof's set choice (0 when none). */
    public int settingsCase;
    /** Not on the wire: the oneof's value. */
    public Object settings;

    static {
        final AdRequest defaultInstance = new AdRequest();
        registerDefaultInstance(AdRequest.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private AdRequest() {
    }

    public static AdRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdRequest defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected AdRequest newInstance() {
        return new AdRequest();
    }
}
