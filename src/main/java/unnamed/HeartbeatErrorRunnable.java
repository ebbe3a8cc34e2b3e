/*
 * Main-thread task that turns a heartbeat CaptionEvent into a reported playback error when the
 * player has no usable format. It takes the format selector's selected format, falls back to its
 * default, and does nothing if that format passes FormatUtil.isValid. Otherwise it maps the event
 * type to a reason string and emits a HEARTBEAT PlaybackError for the context's current video to
 * the host listener. It then sets the host step and passes the event to handleResult.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

public final class HeartbeatErrorRunnable implements Runnable {
    public final CaptionEvent response;
    public final PlaybackHost session;

    public HeartbeatErrorRunnable(PlaybackHost session, CaptionEvent event) {
        this.session = session;
        this.response = event;
    }

    @Override // java.lang.Runnable
    public final void run() {
        String reason;
        long lastTimestamp = PlayerController.lastTimestamp;
        // Throws IllegalStateException off the main thread; the format selector is read only after
        // this check passes.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
        PlaybackHost playbackHost = (PlaybackHost) this.session;
        PlaybackConnection connection = playbackHost.connection;
        VideoPlayer player = (VideoPlayer) connection.player;
        FormatStreamModel selectedOrDefault = player.formatSelector.getSelectedFormat();
        if (selectedOrDefault == null) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            selectedOrDefault = player.formatSelector.getDefaultFormat();
        }
        if (selectedOrDefault == null || !FormatUtil.isValid(selectedOrDefault.proto)) {
            CaptionEvent event = this.response;
            // Types 3, 9 and 17 give stop, 7 gives servererror and 8 gives net.retryexhausted;
            // VideoClientHandler creates types 7, 8, 9 and 17.
            switch (event.type) {
                case 3:
                case 17:
                    reason = "stop";
                    break;
                case 7:
                    reason = "servererror";
                    break;
                case 8:
                    reason = "net.retryexhausted";
                    break;
                case 9:
                    reason = "stop";
                    break;
                default:
                    // Any other type is logged at error level and reported as retry exhaustion.
                    ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player, "Unexpected heartbeat response: ".concat(StatusNames.describe(event.type)));
                    reason = "net.retryexhausted";
                    break;
            }
            PlaybackError error = new PlaybackError(ErrorCategory.HEARTBEAT, reason, ((ParsedVideo) connection.parse(playbackHost.context.current.getVideoId())).type, event.details);
            playbackHost.listener.emit(error, playbackHost.context.current);
            // Example: type 17 gives reason stop and step 45, while type 7 gives servererror and
            // step 41.
            playbackHost.setStep(event.type == 17 ? 45 : 41);
            playbackHost.handleResult(event, 4);
        }
    }
}
