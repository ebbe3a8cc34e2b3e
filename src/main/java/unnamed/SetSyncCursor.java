package unnamed;

/**
 * Stores an already built cursor position. The incoming message is copied, not modified.
 */
public final class SetSyncCursor implements MessageUpdater {
    public final PositionProto cursor;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                        builder.copyOnWrite();
                                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                        PositionProto positionProto = this.cursor;
                                                // Throws NullPointerException when cursor is null,
                                                // before anything is written to the copy.
                                                positionProto.getClass();

                                                        notificationPrefsProto.position = positionProto;
                                                                // Bit 4096 makes getOptionalSyncCursor report a
                                                                // present cursor.
                                                                notificationPrefsProto.bitField |= 4096;
                                                                        return (NotificationPrefsProto) builder.build();
                                                                            }

                                                                             public SetSyncCursor(PositionProto positionProto) {
                                                                                     this.cursor = positionProto;
                                                                                         }
                                                                                         }
