/*
 * Adds each drag-state updater it is given to the updates collection of the ControllerInit it was
 * built with; that same ControllerInit is also passed to the superclass constructor.
 */
package unnamed;

public final class EventForwarder3 extends DragListenerTouchHelper {

    private final ControllerInit sink;

    public EventForwarder3(final ControllerInit sink) {
        super(sink);
        this.sink = sink;
    }

    @Override
    public final void accept(final ItemDragStateUpdater itemDragStateUpdater) {
        this.sink.updates.add(itemDragStateUpdater);
    }

    /** DragListenerTouchHelper's name for accept. */
    @Override
    public final void addListener(final ItemDragStateUpdater itemDragStateUpdater) {
        accept(itemDragStateUpdater);
    }
}
