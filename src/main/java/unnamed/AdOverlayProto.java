package unnamed;


/**
 * The ad overlay message that a video ad reads as an extension of its linked ad's overlay holder (getOverlayData).
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire, and callers get the class, its default instance, builder and parser.
 */
public final class AdOverlayProto extends FieldlessMessage {
    public static final AdOverlayProto defaultInstance;

    static {
        final AdOverlayProto instance = new AdOverlayProto();
        registerDefaultInstance(AdOverlayProto.class, defaultInstance = instance);
    }

    private AdOverlayProto() {
    }

    public static AdOverlayProto getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AdOverlayProto defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected AdOverlayProto newInstance() {
        return new AdOverlayProto();
    }
}
