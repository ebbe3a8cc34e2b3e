package unnamed;

/**
 * The end callback of a move animation (MoveParameters.onEnd): reports the moved item and its
 * position to the dispatcher.
 */
public final class MoveEnd implements Runnable {
    public final MoveEndDispatcher dispatcher;
    public final Object item;
    public final int position;

    public MoveEnd(MoveEndDispatcher dispatcher, Object item, int position) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        dispatcher.onMoveEnd(item, position);
    }
}
