package unnamed;


/**
 * One source of an ImageDetails message; text is the source's location.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 * Not on the wire (numbers unknown): text. It is a plain Java field, not in the message info, that stays at its default, the empty string.
 */
public final class ImageEntry extends FieldlessMessage {
    public static final ImageEntry DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public String text = "";

    static {
        final ImageEntry instance = new ImageEntry();
        registerDefaultInstance(ImageEntry.class, DEFAULT_INSTANCE = instance);
    }

    private ImageEntry() {
    }

    public static ImageEntry getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageEntry defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ImageEntry newInstance() {
        return new ImageEntry();
    }
}
