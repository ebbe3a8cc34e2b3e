package unnamed;

/**
 * Renderer message carried as a RendererMessage extension (see
 * UnpluggedCancelFeedbackDialogRendererOuterClass). Its own field numbers appear nowhere in the
 * tree, so its message info lists no fields: not on the wire, numbers unknown.
 */
public final class UnpluggedCancelFeedbackOptionRenderer extends FieldlessMessage {
    public static final UnpluggedCancelFeedbackOptionRenderer defaultInstance;

    static {
        final UnpluggedCancelFeedbackOptionRenderer message = new UnpluggedCancelFeedbackOptionRenderer();
        registerDefaultInstance(UnpluggedCancelFeedbackOptionRenderer.class, defaultInstance = message);
    }

    private UnpluggedCancelFeedbackOptionRenderer() {
    }

    @Override
    protected UnpluggedCancelFeedbackOptionRenderer defaultInstance() {
        return defaultInstance;
    }

    @Override
    protected UnpluggedCancelFeedbackOptionRenderer newInstance() {
        return new UnpluggedCancelFeedbackOptionRenderer();
    }
}
