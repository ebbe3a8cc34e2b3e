/*
 * Produces a copy of a NotificationPrefsProto with the enabled flag set to the value fixed at
 * construction, and leaves the input unchanged. SharedNotificationPrefs.setEnabled submits one of
 * these mappers to the store.
 */
package unnamed;

public final class SetEnabled implements Mapper {
    public final boolean enabled;

        /**
         * isEnabled reads this field directly, with no presence-bit check, so it cannot tell an
         * unset flag from a stored one.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        boolean z = this.enabled;

                                                builder.setEnabled(z);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetEnabled(boolean z) {
                                                                                     this.enabled = z;
                                                                                         }
                                                                                         }
