/*
 * Hands a PlaybackVideoQuality to the host's delegate as its audio sink, always on the main
 * thread. If accept already runs on the main looper, it calls setAudioSink at once. Otherwise it
 * wraps a SetAudioSinkTask and posts it to the host's main handler, so the call runs later on that
 * thread.
 */
package unnamed;

import android.os.Looper;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class MainThreadConsumer implements Consumer {
    public final MainThreadPlayerListener host;

    public MainThreadConsumer(MainThreadPlayerListener host) {
        this.host = host;
    }

    @Override
    public final void accept(Object value) {
        PlaybackVideoQuality quality = (PlaybackVideoQuality) value;
        SetAudioSinkTask holder = new SetAudioSinkTask(this.host, quality);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            MainThreadPlayerListener host = holder.holder;
            PlaybackVideoQuality config = holder.config;
            host.delegate.setAudioSink(config);
        } else {
            Runnable task = TaskWrapper.wrap(holder);
            holder.holder.mainHandler.post(task);
        }
    }

    /**
     * Uses the desugared default andThen, so this consumer runs before the given one.
     */
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
