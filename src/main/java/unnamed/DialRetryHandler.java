/*
 * Polls the screen store on an Android Handler until a device key is found or the delay list runs
 * out. scheduleRetry moves a RetryState one attempt forward and posts it as message 1 after that
 * attempt's delay. handleMessage looks the key up and either hands a rebuilt screen to the
 * listener's session or schedules the next try.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import com.google.common.collect.ImmutableList;

final class DialRetryHandler extends Handler {
    /**
     * Sentinel compared by identity to mark that no attempts are left.
     */
    private static final RetryState EMPTY_RETRY = new RetryState(-1, null, null);
    private final CloudScreenStore contextStore;
    private final ImmutableList retryDelays;

    public DialRetryHandler(Looper looper, CloudScreenStore contextStore, ImmutableList retryDelays) {
        super(looper);
        this.contextStore = contextStore;
        this.retryDelays = retryDelays;
    }

    final void scheduleRetry(RetryState retryState) {
        RetryState nextRetry;
        RetryState emptyRetry = EMPTY_RETRY;
        int attempt = retryState.attempt;
        ImmutableList delays = this.retryDelays;
        // Attempt -1 means no retry yet. With three delays, attempts -1, 0 and 1 post with
        // delays[0], delays[1] and delays[2], while attempt 2 fails the test and reports failure.
        // An empty list fails at once.
        if (attempt < delays.size() - 1) {
            nextRetry = new RetryState(attempt + 1, retryState.key, retryState.listener);
        } else {
            nextRetry = emptyRetry;
        }
        if (nextRetry == emptyRetry) {
            ScreenNotFoundHandler listener = retryState.listener;
            listener.reportFailure(-1, 3, attempt);
            return;
        }
        int delay = (Integer) delays.get(nextRetry.attempt);
        Message msg = Message.obtain(this, 1, nextRetry);
        sendMessageDelayed(msg, delay);
    }

    @Override
    public final void handleMessage(Message msg) {
        if (msg.what == 1) {
            RetryState retry = (RetryState) msg.obj;
            DialDeviceId key = retry.key;
            ScreenNotFoundHandler listener = retry.listener;
            CloudScreenInfo status = (CloudScreenInfo) this.contextStore.find(key);
            if (status != null) {
                int marker = DialYouTubeTvLauncher.INIT_MARKER;
                baso logSite = bate.a;
                CloudScreenInfoBuilder builder = new CloudScreenInfoBuilder(status);
                // The found entry is copied with a new status and the looked-up key, and mask bits
                // 0x01 and 0x40 are set with those two fields.
                builder.status = new ScreenStatus(3, false);
                int mask = builder.setMask | 1;
                builder.deviceId = key;
                builder.setMask = (byte) ((byte) mask | 0x40);
                CloudScreenInfo screen = builder.build();
                int attempt = retry.attempt;
                int sessionMarker = DialSession.INIT_MARKER;
                DialSession dialSession = listener.session;
                SessionSettings settings = dialSession.settings;
                // Records how many attempts were made, counting from one.
                dialSession.attemptCount = attempt + 1;
                dialSession.setRetrying(false);
                dialSession.stateMachine.transitionTo(11);
                dialSession.onScreenFound(screen);
            } else {
                scheduleRetry(retry);
            }
        }
    }
}
