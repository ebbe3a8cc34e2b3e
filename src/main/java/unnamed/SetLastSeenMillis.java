/*
 * Produces a copy of a NotificationPrefsProto with the last-seen time set to the millisecond value
 * fixed at construction, and leaves the input unchanged. SharedNotificationPrefs.setLastSeenMillis
 * submits one of these mappers.
 */
package unnamed;

public final class SetLastSeenMillis implements Mapper {
    public final long millis;

        /**
         * getOptionalLastSeenMillis reports this value only while presence bit 32 is set on the
         * stored message.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        long j = this.millis;

                                                builder.setLastSeenMillis(j);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetLastSeenMillis(long j) {
                                                                                     this.millis = j;
                                                                                         }
                                                                                         }
