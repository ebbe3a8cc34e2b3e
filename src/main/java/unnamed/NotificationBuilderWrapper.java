/*
 * The constructor copies all parts at once: when, icon, ticker, vibrate, lights, flags and
 * defaults from the source's Notification; text, intents, priority, grouping and visibility from
 * the builder's fields; then the optional sound, large icon, custom views, actions and extras.
 * build() then lets the source's style work on the platform builder before building, and writes
 * the style's compat extras into the result. The style is the only part read after construction,
 * so other changes to the source afterwards do not reach the result.
 */
package unnamed;

import android.app.Notification;
import android.os.Bundle;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/**
 * Copies a NotificationBuilder onto a platform Notification.Builder. Styles reach the platform
 * builder through the public builder field while build() runs.
 */
public final class NotificationBuilderWrapper implements NotificationBuilderWithBuilderAccessor {
    /**
     * Public so a style's apply can add to the platform builder directly; getBuilder returns this
     * same object.
     */
    public final Notification.Builder builder;
    private final NotificationBuilder source;

    public NotificationBuilderWrapper(NotificationBuilder source) {
        this.source = source;
        Notification n = source.notification;
        Notification.Builder b = new Notification.Builder(source.context, source.channelId);
        // Three booleans come from bits of the source Notification's flags: flags 16 gives
        // setAutoCancel(true) with setOngoing and setOnlyAlertOnce false.
        b.setWhen(n.when)
                .setShowWhen(source.showWhen)
                .setSmallIcon(n.icon, n.iconLevel)
                .setTicker(NotificationBuilder.limitCharSequenceLength(n.tickerText))
                .setVibrate(n.vibrate)
                .setLights(n.ledARGB, n.ledOnMS, n.ledOffMS)
                .setOngoing((n.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((n.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((n.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setDefaults(n.defaults)
                .setContentTitle(source.contentTitle)
                .setContentText(source.contentText)
                .setSubText(source.subText)
                .setContentIntent(source.contentIntent)
                .setDeleteIntent(n.deleteIntent)
                .setPriority(source.priority)
                .setGroup(source.groupKey)
                .setGroupSummary(source.groupSummary)
                .setSortKey(source.sortKey)
                .setColor(source.color)
                .setVisibility(source.visibility)
                .setPublicVersion(source.publicVersion)
                .setGroupAlertBehavior(source.groupAlertBehavior);
        // Sound is set only when present, together with the stored audio attributes.
        if (n.sound != null) {
            b.setSound(n.sound, n.audioAttributes);
        }
        if (source.largeIcon != null) {
            b.setLargeIcon(source.largeIcon.toIcon(source.context));
        }
        if (source.contentView != null) {
            b.setCustomContentView(source.contentView);
        }
        if (source.bigContentView != null) {
            b.setCustomBigContentView(source.bigContentView);
        }
        // Compat actions are rebuilt as platform actions, platform actions are added as they are,
        // and entries of any other type are skipped without error.
        for (Object action : source.actions) {
            if (action instanceof NotificationCompat.Action) {
                NotificationCompat.Action compat = (NotificationCompat.Action) action;
                IconCompat icon = compat.getIconCompat();
                Notification.Action.Builder actionBuilder = new Notification.Action.Builder(
                        icon == null ? null : icon.toIcon(source.context), compat.getTitle(), compat.getActionIntent());
                // Extras go into a new Bundle built from the compat action's extras.
                actionBuilder.addExtras(new Bundle(compat.getExtras()));
                b.addAction(actionBuilder.build());
            } else if (action instanceof Notification.Action) {
                b.addAction((Notification.Action) action);
            }
        }
        if (source.extras != null) {
            b.addExtras(source.extras);
        }
        this.builder = b;
    }

    @Override
    public Notification.Builder getBuilder() {
        return builder;
    }

    /** Applies the style, builds, and writes the style's compat extras into the result. */
    public Notification build() {
        NotificationStyle style = source.style;
        // The style must run before builder.build(), or its changes would be missing from the
        // built notification.
        if (style != null) {
            style.apply(this);
        }
        Notification notification = builder.build();
        // addToBundle is skipped when the built notification has no extras.
        if (style != null && notification.extras != null) {
            style.addToBundle(notification.extras);
        }
        return notification;
    }
}
