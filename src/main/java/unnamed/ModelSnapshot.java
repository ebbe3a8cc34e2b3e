package unnamed;

/**
 * A debugger snapshot of one component: its debugger id and its parsed model, as
 * DebuggerUtil.buildDebuggerInfo assembles it; ComponentDebuggerInfo keeps the latest one.
 * Not on the wire: numbers unknown. The fields below are plain Java fields, not in the message
 * info. The snapshot options (bit 2) and attributes (bit 8) fields are not written yet: their
 * message types are missing from the tree.
 */
public final class ModelSnapshot extends FieldlessMessage {
    public static final ModelSnapshot DEFAULT_INSTANCE;

    /** Presence bits: 1 debugger id, 2 options, 4 model, 8 attributes. Not on the wire. */
    public int b;
    /** The debugger id. Not on the wire: number unknown. */
    public String c = "";
    /** The parsed model. Not on the wire: number unknown. */
    public ParsableMessage e;

    static {
        final ModelSnapshot instance = new ModelSnapshot();
        registerDefaultInstance(ModelSnapshot.class, DEFAULT_INSTANCE = instance);
    }

    private ModelSnapshot() {
    }

    @Override
    protected ModelSnapshot defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ModelSnapshot newInstance() {
        return new ModelSnapshot();
    }
}
