/*
 * Builds the offline notification on the OfflineNotifications channel. It sets the current time, a
 * theme-resolved color, priority, content text, icon and flags on a NotificationBuilder, then lets
 * a wrapper produce the Notification.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.content.res.Resources;

public final class OfflineNotification extends BaseNotification {
    private final Context context;
    private final NotificationPoster helper;

    public OfflineNotification(Context context, NotificationPoster helper) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public final Notification build() {
        // The builder takes the poster's context, while resources, theme and strings come from the
        // context given to this class.
        Context context = this.helper.context;

        NotificationBuilder builder =
                new NotificationBuilder(context, null);
        builder.channelId = "OfflineNotifications";
        Notification notification = builder.notification;
        notification.when = System.currentTimeMillis();
        Context context2 = this.context;
        Resources resources = context2.getResources();
        // If the theme attribute does not resolve, the color falls back to 0.
        builder.color = ThemeColors.resolveColor(resources, context2.getTheme(), 2130971095)
                .orElse(0);
        builder.priority = 1;

        // Add text, truncated to 5120 characters
        CharSequence text = context2.getString(2132018261);
        // A null string stays null.
        builder.contentText = text != null ? text.length() > 5*1024 ? text.subSequence(0, 5*1024) : text : null;

        // Add icon
        notification.icon = 2131231753;
        builder.setFlag(16, false);

        // Clear the ongoing and auto-cancel flags
        notification.flags &= -3;
        notification.flags &= -17;

        Notification build = new NotificationBuilderWrapper(builder).build();
        return build;
    }

}
