/*
 * Produces a copy of a NotificationPrefsProto with the importance set to the value fixed at
 * construction, and leaves the input unchanged. SharedNotificationPrefs.setImportance submits one
 * of these mappers to the store.
 */
package unnamed;

public final class SetImportance implements Mapper {
    public final int importance;

        /**
         * getImportance returns the stored value only while bit 1024 is set. When the bit is
         * clear, it returns 2 whatever the field holds.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        int i = this.importance;

                                                builder.setImportance(i);
                                                                return (NotificationPrefsProto) builder.build();
                                                                    }

                                                                             public SetImportance(int i) {
                                                                                     this.importance = i;
                                                                                         }
                                                                                         }
