/*
 * Runnable that, when run, passes the stored PlaybackVideoQuality to setAudioSink on
 * holder.delegate, which is read only at that moment.
 */
package unnamed;

public final class SetAudioSinkTask implements Runnable {
    public final MainThreadPlayerListener holder;
    public final PlaybackVideoQuality config;

    public SetAudioSinkTask(MainThreadPlayerListener holder, PlaybackVideoQuality config) {
        this.holder = holder;
        this.config = config;
    }

    @Override
    public final void run() {
        this.holder.delegate.setAudioSink(this.config);
    }
}
