package unnamed;

/**
 * The target component of a logged intent (IntentEvent.component): its package and class name.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields. Not on the wire
 * (numbers unknown): all fields below.
 */
public final class ComponentProto extends FieldlessMessage<ComponentProto, ComponentProtoBuilder> {
    public static final ComponentProto DEFAULT_INSTANCE;

    /** Presence bits: 1 packageName, 2 className. */
    public int bitField0;
    public String packageName = "";
    public String className = "";

    static {
        final ComponentProto instance = new ComponentProto();
        registerDefaultInstance(ComponentProto.class, DEFAULT_INSTANCE = instance);
    }

    private ComponentProto() {
    }

    @Override
    protected ComponentProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ComponentProto newInstance() {
        return new ComponentProto();
    }

    @Override
    protected ComponentProtoBuilder newBuilder() {
        return new ComponentProtoBuilder();
    }
}
