package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;

/**
 * Reports a Throwable from the monitor's event handling. When a logger is present, the Throwable
 * is wrapped as a PlaybackError in the default category with the code "rx" and value 0. When no
 * logger is set, it goes to ECatcherLog at error level under the player category.
 */
public final class MonitorErrorListener implements ValueConsumer {
    public final PlaybackSessionHolder monitor;

    public MonitorErrorListener(PlaybackSessionHolder qoeStatsMonitor) {
        this.monitor = qoeStatsMonitor;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        PlaybackSessionHolder qoeStatsMonitor = this.monitor;
        Throwable th = (Throwable) obj;
        EventLogger3 eventLogger3 = qoeStatsMonitor.logger;
        if (eventLogger3 != null) {
            eventLogger3.logError(new PlaybackError(ErrorCategory.DEFAULT, "rx", 0L, th));
        } else {
            // This branch keeps the failure recorded even when no session logger exists to receive
            // it.
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.player, "QoeStatsMonitor failed unexpectedly.", th);
        }
    }
}
