package unnamed;

/**
 * An ad cue trigger: when the cue fires (time) and the command it carries; AdCuePoint turns it
 * into a cue point.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is
 * read from or written to the wire, and callers get the class, its default instance, builder and
 * parser.
 */
public final class CueTrigger extends FieldlessMessage {
    public static final CueTrigger defaultInstance;

    /** Not on the wire: number unknown. A null time reads as CueTriggerTime.defaultInstance. */
    public CueTriggerTime time;

    /** Not on the wire: number unknown. A null command reads as Command.defaultInstance. */
    public Command command;

    static {
        final CueTrigger instance = new CueTrigger();
        registerDefaultInstance(CueTrigger.class, defaultInstance = instance);
    }

    private CueTrigger() {
    }

    @Override
    protected CueTrigger defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected CueTrigger newInstance() {
        return new CueTrigger();
    }
}
