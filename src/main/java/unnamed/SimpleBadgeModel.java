package unnamed;

/**
 * The simple text badge message that TextBadgeView.bindSimpleBadge shows (a badge's flag-1 case). Its
 * field numbers appear nowhere in the tree, so its message info lists no fields; its text is a plain field.
 */
public final class SimpleBadgeModel extends FieldlessMessage {
    public static final SimpleBadgeModel defaultInstance;

    static {
        final SimpleBadgeModel instance = new SimpleBadgeModel();
        registerDefaultInstance(SimpleBadgeModel.class, defaultInstance = instance);
    }

    /** The badge's text; null reads as TextContent's default instance. */
    public TextContent text;

    private SimpleBadgeModel() {
    }

    @Override
    protected SimpleBadgeModel defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected SimpleBadgeModel newInstance() {
        return new SimpleBadgeModel();
    }
}
