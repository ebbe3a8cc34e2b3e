/*
 * Runnable that, when run, passes the stored mode to setPriority on holder.delegate, which is read
 * only then.
 */
package unnamed;

public final class SetPriorityTask implements Runnable {

    public final MainThreadPlayerListener holder;

    public final int mode;

    public SetPriorityTask(MainThreadPlayerListener holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void run() {
        holder.delegate.setPriority(mode);
    }
}
