/*
 * Produces a copy of a NotificationPrefsProto with its account key, account type and account id
 * reset, and leaves every other field as it was. toBuilder starts a builder from the input
 * message, so the input stays unchanged. The three resets go into that builder, and build returns
 * them together as one new message. SharedNotificationPrefs.clearAccount hands this mapper to the
 * store's updateData.
 */
package unnamed;

public final class ClearAccount implements Mapper {

        public ClearAccount() {
            }

            @Override
                public final Object apply(Object obj) {
                    NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                            // copyOnWrite runs before every write so that builder.instance is the
                            // builder's own copy. Writing to builder.instance without this step
                            // could change the message that was passed in.
                            builder.copyOnWrite();
                                    NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                            // Clearing bit 8192 marks accountKey as absent. The
                                            // value is also set to the default instance's value,
                                            // so no old key stays behind the cleared bit.
                                            notificationPrefsProto.bitField &= ~8192;
                                                    NotificationPrefsProto notificationPrefsProto2 = NotificationPrefsProto.DEFAULT_INSTANCE;
                                                            notificationPrefsProto.accountKey = notificationPrefsProto2.accountKey;
                                                                    builder.copyOnWrite();
                                                                            NotificationPrefsProto notificationPrefsProto3 = (NotificationPrefsProto) builder.instance;
                                                                                    // -16385 equals ~16384, so this clears only the
                                                                                    // accountType bit. In the same way, -32769 below
                                                                                    // equals ~32768 and clears only the accountId bit.
                                                                                    notificationPrefsProto3.bitField &= -16385;
                                                                                            notificationPrefsProto3.accountType = notificationPrefsProto2.accountType;
                                                                                                    builder.copyOnWrite();
                                                                                                            NotificationPrefsProto notificationPrefsProto4 = (NotificationPrefsProto) builder.instance;
                                                                                                                    notificationPrefsProto4.bitField &= -32769;
                                                                                                                            notificationPrefsProto4.accountId = notificationPrefsProto2.accountId;
                                                                                                                                    // All three fields are reset in the one message
                                                                                                                                    // returned here.
                                                                                                                                    return (NotificationPrefsProto) builder.build();
                                                                                                                                        }
                                                                                                                                        }
