package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Records one channel's settings as two map entries. Each key is a fixed prefix plus the channel
 * id. The incoming message is copied, not modified.
 */
public final class SetChannelSettings implements MessageUpdater {
    public final String channelId;
    public final PromptStateSnapshot settings;

        @Override
            public final Object apply(Object obj) {
                NotificationPrefsBuilder builder = (NotificationPrefsBuilder) ((NotificationPrefsProto) obj).toBuilder();
                        builder.copyOnWrite();
                                NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) builder.instance;
                                        String str = this.channelId;

                                                MapFieldLite protoMap = notificationPrefsProto.channelImportance;
                                                        // A map that is not mutable may be shared with the
                                                        // source message, so it is replaced before put. A
                                                        // non-empty map is copied; an empty one becomes a
                                                        // new empty map.
                                                        if (!protoMap.isMutable()) {
                                                                    notificationPrefsProto.channelImportance = protoMap.mutableCopy();
                                                                        }
                                                                                PromptStateSnapshot promptStateSnapshot = this.settings;
                                                                                        // The importance entry holds attemptsLeft. For
                                                                                        // channel "news" the key is the importance prefix
                                                                                        // followed by "news". A null channelId gives the
                                                                                        // suffix "null".
                                                                                        notificationPrefsProto.channelImportance.put("com.google.android.libraries.youtube.notification.pref.notification_channel_importance".concat(String.valueOf(str)), Integer.valueOf(promptStateSnapshot.attemptsLeft));
                                                                                                // The second copyOnWrite acts on the same builder.
                                                                                                // The sound map gets the same copy-before-write
                                                                                                // step.
                                                                                                builder.copyOnWrite();
                                                                                                        NotificationPrefsProto notificationPrefsProto2 = (NotificationPrefsProto) builder.instance;

                                                                                                                MapFieldLite protoMap2 = notificationPrefsProto2.channelSound;
                                                                                                                        if (!protoMap2.isMutable()) {
                                                                                                                                    notificationPrefsProto2.channelSound = protoMap2.mutableCopy();
                                                                                                                                        }
                                                                                                                                                String valueOf = String.valueOf(str);
                                                                                                                                                        // The sound entry holds rationaleShown.
                                                                                                                                                        // getChannelSettings treats the channel as present
                                                                                                                                                        // only through the importance key, and a missing
                                                                                                                                                        // sound entry reads back as false.
                                                                                                                                                        notificationPrefsProto2.channelSound.put("com.google.android.libraries.youtube.notification.pref.notification_channel_sound_enabled".concat(valueOf), Boolean.valueOf(promptStateSnapshot.rationaleShown));
                                                                                                                                                                return (NotificationPrefsProto) builder.build();
                                                                                                                                                                    }

                                                                                                                                                                             public SetChannelSettings(String str, PromptStateSnapshot promptStateSnapshot) {
                                                                                                                                                                                     this.channelId = str;
                                                                                                                                                                                             this.settings = promptStateSnapshot;
                                                                                                                                                                                                 }
                                                                                                                                                                                                 }
