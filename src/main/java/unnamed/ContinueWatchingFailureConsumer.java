/*
 * Error consumer that forwards each Throwable it receives to
 * ContinueWatchingOnTvNotificationBroadcastReceiver.logFailure.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

public final class ContinueWatchingFailureConsumer implements ErrorAwareConsumer
{
    @Override
    public final void accept(final Throwable e) {
        ContinueWatchingOnTvNotificationBroadcastReceiver.logFailure(e);
    }
}
