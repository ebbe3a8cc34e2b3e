package unnamed;

/**
 * A part of AccountSettings. Not on the wire: numbers unknown. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields; callers get the class, its default instance,
 * builder and parser.
 */
public final class PlanRecord extends FieldlessMessage {
    public static final PlanRecord DEFAULT_INSTANCE;

    static {
        final PlanRecord defaultInstance = new PlanRecord();
        registerDefaultInstance(PlanRecord.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private PlanRecord() {
    }

    @Override
    protected PlanRecord defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected PlanRecord newInstance() {
        return new PlanRecord();
    }
}
