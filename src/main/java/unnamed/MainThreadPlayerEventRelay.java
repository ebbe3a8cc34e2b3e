/*
 * Forwards each PlayerEventListener2 callback to the wrapped listener, calling it inline when the
 * current thread's looper is the main looper and otherwise handing a task to the PlaybackQueue's
 * executor. Inline calls finish before the relay returns, while queued ones run later on whatever
 * thread that executor uses. The queue and listener are fixed at construction.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

// Delivers listener callbacks on the main thread: inline when already there, otherwise through the queue's executor.
public final class MainThreadPlayerEventRelay implements PlayerEventListener2 {
    public final PlaybackQueue handler;
    public final PlayerEventListener2 listener;

    public MainThreadPlayerEventRelay(PlaybackQueue playbackQueue, PlayerEventListener2 playerEventListener) {
        this.handler = playbackQueue;
        this.listener = playerEventListener;
    }

    @Override
    public final void onStart() {
        // The task is built even on the main path, which then calls its listener directly.
        QueueReadyTask queueReadyTask = new QueueReadyTask(this.listener);
        // Looper.myLooper() is null on threads without a looper, so those always take the executor
        // path.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            queueReadyTask.listener.onStart();
            return;
        }
        this.handler.executor.execute(queueReadyTask);
    }

    @Override
    public final void onInterruptsEnded() {
        InterruptsEndedTask interruptsEndedTask = new InterruptsEndedTask(this.listener);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            interruptsEndedTask.listener.onInterruptsEnded();
            return;
        }
        this.handler.executor.execute(interruptsEndedTask);
    }

    @Override
    public final void onPlayerResponse(PlayerResponseModel playerResponseModel, String str) {
        // ResponseTask keeps the relay, model and string, so the queued call reaches the listener
        // through this relay's field.
        ResponseTask responseTask = new ResponseTask(this, playerResponseModel, str);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            responseTask.controller.listener.onPlayerResponse(responseTask.model, responseTask.str);
            return;
        }
        this.handler.executor.execute(responseTask);
    }

    @Override
    public final void onPlaybackEnd() {
        QueueClearedTask queueClearedTask = new QueueClearedTask(this.listener);
        if (Looper.myLooper() == Looper.getMainLooper()) {
            queueClearedTask.listener.onPlaybackEnd();
            return;
        }
        this.handler.executor.execute(queueClearedTask);
    }

    @Override
    public final void onInterruptsStarted() {
        PlayerEventListener2 listener = this.listener;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onInterruptsStarted();
            return;
        }
        // A method reference takes the place of a task class here; it is bound to the listener
        // read above.
        this.handler.executor.execute(listener::onInterruptsStarted);
    }

    /** Relays onPlaybackPause the same way: inline on the main thread, else on the executor. */
    @Override
    public final void onPlaybackPause() {
        PlayerEventListener2 listener = this.listener;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            listener.onPlaybackPause();
            return;
        }
        this.handler.executor.execute(listener::onPlaybackPause);
    }

    /** Relays onError the same way, through ErrorTask when off the main thread. */
    @Override
    public final void onError() {
        // Unlike the other callbacks, ErrorTask is created only off the main thread and holds the
        // relay rather than the listener.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.listener.onError();
            return;
        }
        this.handler.executor.execute(new ErrorTask(this));
    }
}
