/*
 * Produces a copy of a NotificationPrefsProto with the timestamp set to the millisecond value
 * fixed at construction, and leaves the input unchanged.
 * SharedNotificationPrefs.setTimestampMillis submits one of these mappers.
 */
package unnamed;

public final class SetTimestampMillis implements Mapper {
    public final long millis;

        /**
         * getTimestampMillis reads this field with no presence check, so a value never written
         * reads as the field's initial value.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        long j = this.millis;

                                                builder.setTimestampMillis(j);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetTimestampMillis(long j) {
                                                                                     this.millis = j;
                                                                                         }
                                                                                         }
