package unnamed;

/**
 * Drops the stored account. It clears three presence bits and resets accountKey, accountType and
 * accountId to the default instance's values.
 */
public final class ClearAccount implements Mapper {

        public ClearAccount() {
            }

            @Override
                public final Object apply(Object obj) {
                    NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                            builder.clearAccountKey();
                                                                    builder.clearAccountType();
                                                                                                    builder.clearAccountId();
                                                                                                                                    // Every other field, such as the push token and the
                                                                                                                                    // channel maps, is kept.
                                                                                                                                    return (NotificationPrefsProto) builder.build();
                                                                                                                                        }
                                                                                                                                        }
