/*
 * Chooses the notification channel id, and whether the notification alerts, from the payload's
 * NotificationConfig. A channel type other than the generic one maps to a dedicated channel whose
 * id is the type minus one. That channel is used only if NotificationManager already has it;
 * otherwise the generic channel is used. alertSetting is set to 1 unless the chosen branch returns
 * early.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

final class ChannelAssigningDecorator implements NotificationDecorator {
    private final Context context;

    public ChannelAssigningDecorator(Context context) {
        this.context = context;
    }

    @Override
    public final void handle(NotificationPayload pushNotification,
                             InteractionLogger interactionLogger,
                             NotificationIdentity identity,
                             NotificationBuilder notificationBuilder) {
        // A null payload leaves the channel and alert settings untouched.
        if (pushNotification == null) {
            return;
        }

        // Select the notification channel based on the configuration int.
        NotificationConfig config = pushNotification.config;
        if (config == null) {
            config = NotificationConfig.defaultInstance;
        }
        int channelIndex = ChannelTypes.fromValue(config.channelType);

        // A value of 0 is treated as 1, the generic channel.
        if (channelIndex == 0) {
            channelIndex = 1;
        }

        boolean applyExtendedChannel = channelIndex != 1;
        String channelName = "generic_notifications";

        if (applyExtendedChannel) {
            NotificationManager manager = (NotificationManager) context.getSystemService("notification");
            // For example, a channelIndex of 3 looks up channel "2".
            String extendedChannelId = Integer.toString(channelIndex - 1);
            NotificationChannel extendedChannel = manager.getNotificationChannel(extendedChannelId);

            if (extendedChannel != null) {
                notificationBuilder.channelId = extendedChannelId;

                // On a dedicated channel, alerting needs alertOnDedicatedChannel to be true; on
                // the generic channel it needs quietOnGenericChannel to be false.
                if (!config.alertOnDedicatedChannel) {
                    return;
                }
            } else {
                notificationBuilder.channelId = channelName;

                if (config.quietOnGenericChannel) {
                    return;
                }
            }
        } else {
            notificationBuilder.channelId = channelName;

            if (config.quietOnGenericChannel) {
                return;
            }
        }

        notificationBuilder.alertSetting = 1;
    }
}
