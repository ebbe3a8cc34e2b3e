package unnamed;

import com.google.protobuf.Internal.ProtobufList;

/**
 * The tab bar renderer the nav bar tabs are built from: its repeated tab items.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): tabs. It is a plain Java field, not in the message info, that stays
 * at its default until its number is known.
 */
public final class TabBarRenderer extends FieldlessMessage {
    public static final TabBarRenderer DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ProtobufList tabs = emptyProtobufList();

    static {
        final TabBarRenderer defaultInstance = new TabBarRenderer();
        registerDefaultInstance(TabBarRenderer.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private TabBarRenderer() {
    }

    public static TabBarRenderer getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TabBarRenderer defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected TabBarRenderer newInstance() {
        return new TabBarRenderer();
    }
}
