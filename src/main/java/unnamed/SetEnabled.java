package unnamed;

/**
 * Sets the enabled flag. The incoming message is left as it is, and a new message is built from a
 * copy.
 */
public final class SetEnabled implements MessageUpdater {
    public final boolean enabled;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                        builder.copyOnWrite();
                                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                        boolean z = this.enabled;

                                                // Bit 256 marks enabled as present. isEnabled
                                                // returns the field without checking this bit.
                                                notificationPrefsProto.bitField |= 256;
                                                        notificationPrefsProto.enabled = z;
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetEnabled(boolean z) {
                                                                                     this.enabled = z;
                                                                                         }
                                                                                         }
