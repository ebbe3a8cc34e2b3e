/*
 * Produces a copy of a NotificationPrefsProto with the alerts flag set to the value fixed at
 * construction, and leaves the input message unchanged. SharedNotificationPrefs.setAlertsEnabled
 * submits one of these mappers to the store.
 */
package unnamed;

public final class SetAlertsEnabled implements Mapper {
    public final boolean enabled;

        /**
         * getOptionalAlertsEnabled reports this flag only while presence bit 16 is set on the
         * stored message, and reports it as absent otherwise.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        boolean z = this.enabled;

                                                builder.setAlerts(z);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetAlertsEnabled(boolean z) {
                                                                                     this.enabled = z;
                                                                                         }
                                                                                         }
