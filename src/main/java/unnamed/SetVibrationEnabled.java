/*
 * Produces a copy of a NotificationPrefsProto with the vibration flag set to the value fixed at
 * construction, and leaves the input unchanged. SharedNotificationPrefs.setVibrationEnabled
 * submits one of these mappers to the store.
 */
package unnamed;

public final class SetVibrationEnabled implements Mapper {
    public final boolean enabled;

        /**
         * getOptionalVibrationEnabled reports this flag only while presence bit 64 is set on the
         * stored message.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        boolean z = this.enabled;

                                                builder.setVibration(z);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetVibrationEnabled(boolean z) {
                                                                                     this.enabled = z;
                                                                                         }
                                                                                         }
