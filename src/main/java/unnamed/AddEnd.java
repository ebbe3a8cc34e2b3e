package unnamed;

/**
 * The end callback of an add animation (AddParameters.onEnd): reports the added item and its
 * position to the dispatcher.
 */
public final class AddEnd implements Runnable {
    public final AddEndDispatcher dispatcher;
    public final Object item;
    public final int position;

    public AddEnd(AddEndDispatcher dispatcher, Object item, int position) {
        this.dispatcher = dispatcher;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void run() {
        dispatcher.onAddEnd(item, position);
    }
}
