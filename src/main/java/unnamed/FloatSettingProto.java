package unnamed;


/**
 * The float setting message (a float range holder). Its field numbers appear nowhere in the tree, so its
 * message info lists no fields: nothing is read from or written to the wire, and callers get the class,
 * its default instance, builder and parser.
 */
public final class FloatSettingProto extends FieldlessMessage {
    public static final FloatSettingProto DEFAULT_INSTANCE;

    static {
        final FloatSettingProto defaultInstance = new FloatSettingProto();
        registerDefaultInstance(FloatSettingProto.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private FloatSettingProto() {
    }

    @Override
    protected FloatSettingProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected FloatSettingProto newInstance() {
        return new FloatSettingProto();
    }
}
