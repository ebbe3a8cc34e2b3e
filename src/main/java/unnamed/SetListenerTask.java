/*
 * Runnable that, when run, hands the stored PlaybackListener to setListener on holder.delegate,
 * which is read only at that moment.
 */
package unnamed;

public final class SetListenerTask implements Runnable {

    public final MainThreadPlayerListener holder;

    public final PlaybackListener listener;

    public SetListenerTask(MainThreadPlayerListener holder, PlaybackListener listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void run() {
        holder.delegate.setListener(this.listener);
    }
}
