/*
 * Contract for injecting dependencies into an already created
 * ContinueWatchingOnTvNotificationBroadcastReceiver through its members.
 */
package unnamed;

import com.google.android.libraries.youtube.mdx.notification.continueontv.ContinueWatchingOnTvNotificationBroadcastReceiver;

public interface ContinueWatchingOnTvReceiverInjector {
    void injectMembers(ContinueWatchingOnTvNotificationBroadcastReceiver receiver);
}
