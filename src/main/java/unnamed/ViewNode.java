package unnamed;


/**
 * A view node of the visual-element tree, as held by interaction logs and event batches. It is the
 * containing message of the ImpressionSettings (100000005) and SamplingSettings (100000015) extensions.
 * Its own fields are not on the wire: numbers unknown.
 */
public final class ViewNode extends FieldlessMessage {
    public static final ViewNode defaultInstance;

    static {
        final ViewNode instance = new ViewNode();
        registerDefaultInstance(ViewNode.class, defaultInstance = instance);
    }

    private ViewNode() {
    }

    @Override
    protected ViewNode defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected ViewNode newInstance() {
        return new ViewNode();
    }
}
