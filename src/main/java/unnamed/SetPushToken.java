/*
 * Produces a copy of a NotificationPrefsProto with the push token set to the string fixed at
 * construction, and leaves the input unchanged. SharedNotificationPrefs.setPushToken submits one
 * of these mappers to the store.
 */
package unnamed;

public final class SetPushToken implements Mapper {
    public final String token;

        /**
         * getPushToken reads the field directly with no presence check, so whatever this stores is
         * what callers get back.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        String str = this.token;

                                                builder.setPushToken(str);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetPushToken(String str) {
                                                                                     this.token = str;
                                                                                         }
                                                                                         }
