package unnamed;

/**
 * Sets the timestamp. The incoming message is left as it is, and a new message is built from a
 * copy.
 */
public final class SetTimestampMillis implements MessageUpdater {
    public final long millis;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                        builder.copyOnWrite();
                                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                        long j = this.millis;

                                                // Bit 8 marks the timestamp as present.
                                                // getTimestampMillis returns the field without
                                                // checking this bit.
                                                notificationPrefsProto.bitField |= 8;
                                                        notificationPrefsProto.timestampMillis = j;
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetTimestampMillis(long j) {
                                                                                     this.millis = j;
                                                                                         }
                                                                                         }
