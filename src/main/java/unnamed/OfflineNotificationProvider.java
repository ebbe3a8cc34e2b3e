/*
 * Creates a new OfflineNotification on every get. It pairs the Context read through the bufy
 * holder's nested fields with the NotificationPoster returned by the helper provider. A holder
 * that is not a bufy fails the cast.
 */
package unnamed;

import android.content.Context;

public final class OfflineNotificationProvider implements Provider2 {
    private final InjectProvider contextHolder;
    private final InjectProvider notificationHelperProvider;

    public OfflineNotificationProvider(
            InjectProvider contextHolder,
            InjectProvider notificationHelperProvider) {
        this.contextHolder = contextHolder;
        this.notificationHelperProvider = notificationHelperProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextHolder).a.a;
        NotificationPoster helper = (NotificationPoster) this.notificationHelperProvider.get();
        OfflineNotification offlineNotification =
                new OfflineNotification(context, helper);
        return offlineNotification;
    }
}
