package unnamed;

/**
 * The footer of a settings page: a primary and a secondary button, each with its text and the
 * endpoint it routes to.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read
 * from or written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): primaryText, secondaryText, primaryEndpoint, secondaryEndpoint.
 * They are plain Java fields, not in the message info, that stay at their defaults until their
 * numbers are known.
 */
public final class SettingsFooter extends FieldlessMessage {
    public static final SettingsFooter defaultInstance;

    /** Presence bits; the footer's buttons show only when bits 1 and 2 are both set. */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public TextContent primaryText;
    /** Not on the wire: number unknown. */
    public TextContent secondaryText;
    /** Not on the wire: number unknown. */
    public Command primaryEndpoint;
    /** Not on the wire: number unknown. */
    public Command secondaryEndpoint;

    static {
        final SettingsFooter instance = new SettingsFooter();
        registerDefaultInstance(SettingsFooter.class, defaultInstance = instance);
    }

    private SettingsFooter() {
    }

    @Override
    protected SettingsFooter defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SettingsFooter newInstance() {
        return new SettingsFooter();
    }
}
