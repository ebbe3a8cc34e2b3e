package unnamed;

/**
 * The response message of the report-panel service call (PanelRequestHandler's prototype;
 * ReportMessage is its request), read for its response context. Its field numbers appear nowhere in
 * the tree, so its message info lists no fields. Not on the wire (number unknown): context, the
 * response context. It is a plain Java field, not in the message info, that stays null, so readers
 * fall back to ResponseContext.DEFAULT_INSTANCE.
 */
public final class ReportContextHolder extends FieldlessMessage {
    public static final ReportContextHolder DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. */
    public ResponseContext context;

    static {
        final ReportContextHolder defaultInstance = new ReportContextHolder();
        registerDefaultInstance(ReportContextHolder.class, DEFAULT_INSTANCE = defaultInstance);
    }

    private ReportContextHolder() {
    }

    @Override
    protected ReportContextHolder defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected ReportContextHolder newInstance() {
        return new ReportContextHolder();
    }
}
