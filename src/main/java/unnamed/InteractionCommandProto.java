package unnamed;

/**
 * The interaction-logging data of a drag: the screen's visual element and the dragged element.
 * DragCommandHandler builds it, SectionDragListener reports drag events with it, and
 * SectionDragEventSender puts it into the log event's MiniAppEnvelope.
 * Its field numbers appear nowhere in the tree, so its message info lists no fields: nothing is read from or
 * written to the wire. The fields below are plain Java fields, which FieldlessMessage copies, merges and
 * compares.
 */
public final class InteractionCommandProto extends FieldlessMessage {
    public static final InteractionCommandProto DEFAULT_INSTANCE;

    /** Not on the wire: number unknown. Presence bits (1: screenElement, 2: draggedElement). */
    public int bitField0;
    /** Not on the wire: number unknown. */
    public VisualElementProto screenElement;
    /** Not on the wire: number unknown. */
    public VisualElementProto draggedElement;

    static {
        final InteractionCommandProto instance = new InteractionCommandProto();
        registerDefaultInstance(InteractionCommandProto.class, DEFAULT_INSTANCE = instance);
    }

    private InteractionCommandProto() {
    }

    @Override
    protected InteractionCommandProto defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    protected InteractionCommandProto newInstance() {
        return new InteractionCommandProto();
    }
}
