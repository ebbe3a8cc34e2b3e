/*
 * A Consumer that edits a NotificationPrefsBuilder in place. It sets presence bit 512 and sets
 * hasBadges to 1, which HasBadgeCount then reads as true. andThen uses the desugaring library's
 * default.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class SetHasBadges implements Consumer {
    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }

    @Override
    public final void accept(Object obj) {
        NotificationPrefsBuilder builder = (NotificationPrefsBuilder) obj;
        // copyOnWrite runs first so the write lands on the builder's own instance and not on a
        // message the builder came from.
        builder.copyOnWrite();
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
        NotificationPrefsProto notificationPrefsProto2 = NotificationPrefsProto.DEFAULT_INSTANCE;
        notificationPrefsProto.bitField |= 512;
        notificationPrefsProto.hasBadges = 1;
    }
}
