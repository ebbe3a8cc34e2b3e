/*
 * Error consumer that forwards each Throwable it receives to
 * ContinueWatchingOnTvNotificationBroadcastReceiver.logError.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

public final class ContinueWatchingLogConsumer implements ErrorAwareConsumer
{
    @Override
    public final void accept(final Throwable e) {
        ContinueWatchingOnTvNotificationBroadcastReceiver.logError(e);
    }
}
