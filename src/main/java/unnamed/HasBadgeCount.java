/*
 * Produces Boolean true from a NotificationPrefsProto when its hasBadges field is above zero,
 * which SetHasBadges makes it.
 */
package unnamed;

public final class HasBadgeCount implements Mapper {
        @Override
            public final Object apply(Object obj) {
                        return Boolean.valueOf(((NotificationPrefsProto) obj).hasBadges > 0);
                            }
                            }
