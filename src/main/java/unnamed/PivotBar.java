package unnamed;

/**
 * The pivot bar message of a browse response item (item case 117866661): the startup guide info
 * keeps the first one found, and its default instance stands for none. Its own field numbers appear
 * nowhere in the tree.
 */
public final class PivotBar extends FieldlessMessage {
    public static final PivotBar DEFAULT_INSTANCE;

    static {
        final PivotBar message = new PivotBar();
        registerDefaultInstance(PivotBar.class, DEFAULT_INSTANCE = message);
    }

    private PivotBar() {
    }

    @Override
    protected PivotBar defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PivotBar newInstance() {
        return new PivotBar();
    }
}
