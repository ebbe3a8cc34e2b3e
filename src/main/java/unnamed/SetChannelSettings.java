/*
 * Produces a copy of a NotificationPrefsProto that holds one channel's settings. The snapshot's
 * attemptsLeft goes into the channel-importance map, and its rationaleShown flag goes into the
 * channel-sound map. Each entry's key is the matching prefix followed by the channel id.
 * SharedNotificationPrefs.getChannelSettings reads these same two keys back into a
 * PromptStateSnapshot.
 */
package unnamed;

public final class SetChannelSettings implements Mapper {
    /**
     * The channel id is appended to both key prefixes. String.valueOf turns a null id into the
     * text "null", so a null id produces keys ending in "null" instead of failing.
     */
    public final String channelId;
    /**
     * The snapshot is read only when apply runs, not at construction.
     */
    public final PromptStateSnapshot settings;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                                        String str = this.channelId;

                                                                                PromptStateSnapshot promptStateSnapshot = this.settings;
                                                                                        // For channel id "alerts", the key is the importance
                                                                                        // prefix followed by "alerts". getChannelSettings
                                                                                        // tests for this exact key to decide whether the
                                                                                        // channel has settings at all.
                                                                                        builder.putChannelImportance("com.google.android.libraries.youtube.notification.pref.notification_channel_importance".concat(String.valueOf(str)), promptStateSnapshot.attemptsLeft);
                                                                                                // putChannelSound acts on the same builder.
                                                                                                // The sound map gets the same copy-before-write
                                                                                                // step.

                                                                                                                                                String valueOf = String.valueOf(str);
                                                                                                                                                        builder.putChannelSound("com.google.android.libraries.youtube.notification.pref.notification_channel_sound_enabled".concat(valueOf), promptStateSnapshot.rationaleShown);
                                                                                                                                                                // Both entries are written to one builder and
                                                                                                                                                                // returned in one message, so a channel's importance
                                                                                                                                                                // and sound values are stored together.
                                                                                                                                                                return (NotificationPrefsProto) builder.build();
                                                                                                                                                                    }

                                                                                                                                                                             public SetChannelSettings(String str, PromptStateSnapshot promptStateSnapshot) {
                                                                                                                                                                                     this.channelId = str;
                                                                                                                                                                                             this.settings = promptStateSnapshot;
                                                                                                                                                                                                 }
                                                                                                                                                                                                 }
