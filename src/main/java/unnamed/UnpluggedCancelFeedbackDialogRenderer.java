package unnamed;

/**
 * Renderer message carried as a RendererMessage extension (see
 * UnpluggedCancelFeedbackDialogRendererOuterClass). Its own field numbers appear nowhere in the
 * tree, so its message info lists no fields: not on the wire, numbers unknown.
 */
public final class UnpluggedCancelFeedbackDialogRenderer extends FieldlessMessage {
    public static final UnpluggedCancelFeedbackDialogRenderer defaultInstance;

    static {
        final UnpluggedCancelFeedbackDialogRenderer message = new UnpluggedCancelFeedbackDialogRenderer();
        registerDefaultInstance(UnpluggedCancelFeedbackDialogRenderer.class, defaultInstance = message);
    }

    private UnpluggedCancelFeedbackDialogRenderer() {
    }

    @Override
    protected UnpluggedCancelFeedbackDialogRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UnpluggedCancelFeedbackDialogRenderer newInstance() {
        return new UnpluggedCancelFeedbackDialogRenderer();
    }
}
