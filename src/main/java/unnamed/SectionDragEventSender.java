/*
 * Logs a drag-and-drop interaction for a section position by wrapping its command in an envelope
 * and sending it with a cached token.
 */
package unnamed;

public final class SectionDragEventSender {
    private final EventLogger dispatcher;
    public final TimeSource timeSource;
    public Runnable cancelAction;

    public SectionDragEventSender(EventLogger dispatcher, TimeSource timeSource) {
        this.dispatcher = dispatcher;
        this.timeSource = timeSource;
        this.cancelAction = null;
    }

    public final void sendFlowDragEvent(InteractionCommandProto command, int position) {
        // A null command logs nothing.
        if (command == null) return;

        EventLogger dispatcher = this.dispatcher;
        // The key uses position - 1, so position 1 is logged as 0.
        LogEventKey key = new LogEventKey(position - 1, 18);

        MiniAppEnvelopeBuilder builder = (MiniAppEnvelopeBuilder) MiniAppEnvelope.defaultInstance.newBuilderForType();
        builder.setCommand(command);

        key.overrideInfo = (MiniAppEnvelope) builder.build();

        dispatcher.logWithCachedToken(key, FlowType.FLOW_TYPE_DRAG_AND_DROP);
    }
}
