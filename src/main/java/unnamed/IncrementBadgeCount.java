/*
 * Produces a copy of a NotificationPrefsProto whose badgeCount is one higher.
 * SharedNotificationPrefs.incrementBadgeCount submits this mapper to the store.
 */
package unnamed;

public final class IncrementBadgeCount implements Mapper {

        public IncrementBadgeCount() {
            }

            @Override
                public final Object apply(Object obj) {
                    NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) obj;
                            NotificationPrefsBuilder builder = (NotificationPrefsBuilder) notificationPrefsProto.toBuilder();
                                    // The count comes from the input message, and it is read
                                    // whether or not bit 2048 is set. The addition is int
                                    // arithmetic, so Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                                    int i = notificationPrefsProto.badgeCount + 1;
                                            builder.copyOnWrite();
                                                    NotificationPrefsProto notificationPrefsProto2 = (NotificationPrefsProto) builder.instance;
                                                            // Setting bit 2048 marks badgeCount as present, and
                                                            // getBadgeCount needs that bit to return the stored
                                                            // count instead of 0. For example, a stored 4 is
                                                            // written back as 5 and then read as 5.
                                                            notificationPrefsProto2.bitField |= 2048;
                                                                    notificationPrefsProto2.badgeCount = i;
                                                                            return (NotificationPrefsProto) builder.build();
                                                                                }
                                                                                }
