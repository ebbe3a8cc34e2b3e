package unnamed;

/**
 * Sets the alerts flag. The incoming message is left as it is, and a new message is built from a
 * copy.
 */
public final class SetAlertsEnabled implements MessageUpdater {
    public final boolean enabled;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                        builder.copyOnWrite();
                                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                        boolean z = this.enabled;

                                                // Bit 16 marks alerts as present.
                                                // getOptionalAlertsEnabled reports absent while this
                                                // bit is clear, whatever alerts holds.
                                                notificationPrefsProto.bitField |= 16;
                                                        notificationPrefsProto.alerts = z;
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetAlertsEnabled(boolean z) {
                                                                                     this.enabled = z;
                                                                                         }
                                                                                         }
