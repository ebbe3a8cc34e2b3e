package unnamed;


/**
 * A list item message: the element of ListProto's repeated field 2, turned into one display item by
 * ItemViewConverter and carried as a badge's extra item (BadgeConverter).
 * Not on the wire: numbers unknown. Its field numbers appear nowhere in the tree, so its message info
 * lists no fields: nothing is read from or written to the wire (a parsed value keeps its bytes as
 * unknown fields), and callers get the class, its default instance, builder and parser.
 * The fields below are plain Java fields, not in the message info; they stay at their defaults, so
 * readers see no presence bits and fall back to the sub-messages' default instances.
 */
public final class ListItemProto extends FieldlessMessage {
    public static final ListItemProto DEFAULT_INSTANCE;

    /** Not on the wire: presence bits as the readers test them (2 footerText, 8 secondaryText, 64 options, 128 command). */
    public int bitField;
    /** Not on the wire: which choice content holds; case 5 is a Config3. */
    public int contentCase;
    /** Not on the wire: the oneof's value for contentCase. */
    public Object content;
    /** Not on the wire: number unknown. */
    public boolean selected;
    /** Not on the wire: number unknown. */
    public int sizeType;
    /** Not on the wire: number unknown. */
    public int styleType;
    /** Not on the wire: number unknown. */
    public Command command;
    /** Not on the wire: number unknown. */
    public TextContent headline;
    /** Not on the wire: number unknown. */
    public TextContent secondaryText;
    /** Not on the wire: number unknown. */
    public TextContent footerText;

    static {
        final ListItemProto defaultInstance = new ListItemProto();
        registerDefaultInstance(ListItemProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ListItemProto() {
    }

    @Override
    protected ListItemProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ListItemProto newInstance() {
        return new ListItemProto();
    }
}
