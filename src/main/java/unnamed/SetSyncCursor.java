/*
 * Produces a copy of a NotificationPrefsProto with its sync position set to the PositionProto
 * fixed at construction, and leaves the input unchanged. SharedNotificationPrefs.setSyncCursor
 * builds that PositionProto before submitting this mapper.
 */
package unnamed;

public final class SetSyncCursor implements Mapper {
    public final PositionProto cursor;

        /**
         * getOptionalSyncCursor returns the position only while bit 4096 is set. If the field is
         * null, it returns the default PositionProto in its place.
         */
        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        PositionProto positionProto = this.cursor;

                                                builder.setPosition(positionProto);
                                                                        return (NotificationPrefsProto) builder.build();
                                                                            }

                                                                             public SetSyncCursor(PositionProto positionProto) {
                                                                                     this.cursor = positionProto;
                                                                                         }
                                                                                         }
