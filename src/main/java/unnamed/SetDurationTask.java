/*
 * Runnable that, when run, passes the stored positionMillis value to setDuration on
 * holder.delegate, which is read only at that moment.
 */
package unnamed;

public final class SetDurationTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final long positionMillis;

    public SetDurationTask(MainThreadPlayerListener holder, long positionMillis) {
        this.holder = holder;
        this.positionMillis = positionMillis;
    }

    @Override
    public final void run() {
        this.holder.delegate.setDuration(this.positionMillis);
    }
}
