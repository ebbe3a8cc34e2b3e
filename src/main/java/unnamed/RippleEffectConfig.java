package unnamed;

/**
 * The ripple effect config that an elements node carries (RippleEffectRenderer adds a
 * RippleEffectDecorator for it when it is enabled; the decorator passes the radius to the ripple
 * when bitField has its 0x2 bit set). Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: callers get the class, its default instance, builder and parser,
 * and a parsed value keeps its data as unknown fields. enabled, radius and bitField are plain
 * fields, not on the wire: numbers unknown.
 */
public final class RippleEffectConfig extends FieldlessMessage {
    public static final RippleEffectConfig DEFAULT_INSTANCE;
    public int bitField;
    public boolean enabled;
    public int radius;

    static {
        final RippleEffectConfig defaultInstance = new RippleEffectConfig();
        registerDefaultInstance(RippleEffectConfig.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private RippleEffectConfig() {
    }

    @Override
    protected RippleEffectConfig defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected RippleEffectConfig newInstance() {
        return new RippleEffectConfig();
    }
}
