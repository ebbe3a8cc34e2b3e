package unnamed;

/**
 * The end callback of a remove animation (RemoveParameters.onEnd): reports the removed item and
 * its position to the dispatcher.
 */
public final class RemoveEnd implements Runnable {
    public final RemoveEndDispatcher dispatcher;
    public final Object item;
    public final int position;

    public RemoveEnd(RemoveEndDispatcher dispatcher, Object item, int position) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        dispatcher.onRemoveEnd(item, position);
    }
}
