package unnamed;


/**
 * A width given as preferred, minimum and maximum values (an airing's target width; a contextual
 * sheet's minimum width). Not on the wire: numbers unknown, so the three values are plain Java
 * fields outside the message info.
 */
public final class WidthSpec extends FieldlessMessage {
    public static final WidthSpec defaultInstance;

    static {
        final WidthSpec instance = new WidthSpec();
        registerDefaultInstance(WidthSpec.class, defaultInstance = instance);
    }

    public float preferred;
    public float minimum;
    public float maximum;

    private WidthSpec() {
    }

    @Override
    protected WidthSpec defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected WidthSpec newInstance() {
        return new WidthSpec();
    }
}
