/*
 * Runnable that, when run, passes the stored volume float to setVolume on holder.delegate, which
 * is read only at that moment.
 */
package unnamed;

public final class SetVolumeTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final float volume;

    public SetVolumeTask(MainThreadPlayerListener holder, float volume) {
        this.holder = holder;
        this.volume = volume;
    }

    @Override
    public final void run() {
        this.holder.delegate.setVolume(this.volume);
    }
}
