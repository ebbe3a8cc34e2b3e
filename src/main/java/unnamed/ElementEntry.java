package unnamed;

/**
 * One entry of an ElementList: a oneof whose case number is tag and whose message is value. ViewActionsConverter
 * reads case 315988794 as a ScoreMessage and case 385612618 as an ImageRecord. The entry travels only inside
 * ElementList, whose field numbers appear nowhere in the tree, so its message info lists no fields either:
 * nothing is read from or written to the wire, and callers get the class, its default instance, builder and
 * parser. Not on the wire: tag and value are plain Java fields, not in the message info.
 */
public final class ElementEntry extends FieldlessMessage {
    public static final ElementEntry DEFAULT_INSTANCE;

    /** Not on the wire: the oneof case (0 when none is set). */
    public int tag;
    /** Not on the wire: the message of the set case. */
    public Object value;

    static {
        final ElementEntry instance = new ElementEntry();
        registerDefaultInstance(ElementEntry.class, DEFAULT_INSTANCE = instance);
    }

    private ElementEntry() {
    }

    @Override
    protected ElementEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ElementEntry newInstance() {
        return new ElementEntry();
    }
}
