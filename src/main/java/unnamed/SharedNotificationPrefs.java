/*
 * Implements NotificationPrefs over a SettingsStore of NotificationPrefsProto messages. Reads
 * block on blockAndGetData. Before trusting an optional field, each read tests that field's
 * presence bit in bitField: 16 for alerts, 32 for last seen, 64 for vibration, 1024 for
 * importance, 2048 for badge count and 4096 for the sync cursor. Writes never edit the proto
 * directly. The edits live in the small Mapper classes, and this class only creates them and
 * returns the store's future. The executor is passed only to AbstractPromptState.
 */
package unnamed;

import com.google.common.base.Optional;

import android.content.SharedPreferences;

import com.google.android.libraries.notifications.platform.registration.AccountRepresentation;
import com.google.android.libraries.notifications.platform.registration.DelegatedGaia;
import com.google.android.libraries.notifications.platform.registration.Gaia;
import com.google.android.libraries.notifications.platform.registration.YouTubeVisitor;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.DesugarCollections;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Keeps preferences as a NotificationPrefsProto in a SettingsStore; only the prompt flag comes
 * from SharedPreferences. Each getter takes a fresh snapshot from the store, and each setter
 * submits one Mapper to the store's updateData.
 */
public final class SharedNotificationPrefs extends AbstractPromptState {
    /**
     * Used only by computePromptEnabled.
     */
    private final SharedPreferences prefs;
    /**
     * Every snapshot comes from here and every update goes here. The store's data must be a
     * NotificationPrefsProto, or the casts below throw ClassCastException.
     */
    private final SettingsStore store;

    public SharedNotificationPrefs(SharedPreferences sharedPreferences, SettingsStore settingsStore, Executor executor) {
        super(executor);
        this.prefs = sharedPreferences;
        this.store = settingsStore;
    }

    /**
     * Reads the notification_sound_enabled key from SharedPreferences and returns true when that
     * key has never been written.
     */
    @Override // unnamed.AbstractPromptState
    public final boolean computePromptEnabled() {
        return this.prefs.getBoolean("com.google.android.libraries.youtube.notification.pref.notification_sound_enabled", true);
    }

    @Override
    public final int getImportance() {
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) this.store.blockAndGetData();
        // When bit 1024 is clear, the importance field is ignored and 2 is returned.
        return (notificationPrefsProto.bitField & 1024) != 0 ? notificationPrefsProto.importance : 2;
    }

    @Override
    public final int getBadgeCount() {
        NotificationPrefsProto message = (NotificationPrefsProto) this.store.blockAndGetData();
        // IncrementBadgeCount sets bit 2048. Until that bit is set, the count reads as 0.
        if ((message.bitField & 2048) != 0) {
            return message.badgeCount;
        }
        return 0;
    }

    @Override
    public final long getTimestampMillis() {
        // There is no presence check: the field is returned as it stands.
        return ((NotificationPrefsProto) this.store.blockAndGetData()).timestampMillis;
    }

    @Override
    public final AccountRepresentation getAccount() {
        NotificationPrefsProto notificationPrefsProto = (NotificationPrefsProto) this.store.blockAndGetData();
        String str = notificationPrefsProto.accountType;
        // An empty account type means there is no account, so null is returned.
        if (!str.isEmpty()) {
            String str2 = notificationPrefsProto.accountId;
            // Switch on the stored account type: "YOUTUBE_VISITOR", "DELEGATED_GAIA" or "GAIA".
            int hashCode = str.hashCode();
            // Each hash test is backed by an equals check, so only an exact type string matches.
            // An unknown type falls through to null, and so does a gaia type with an empty id:
            // type "GAIA" with id "" returns null.
            if (hashCode != -587044078) {
                if (hashCode != -374317998) {
                    if (hashCode == 2179954 && str.equals("GAIA") && !str2.isEmpty()) {
                        return new Gaia(str2);
                    }
                } else if (str.equals("DELEGATED_GAIA") && !str2.isEmpty()) {
                    return new DelegatedGaia(str2);
                }
            } else if (str.equals("YOUTUBE_VISITOR")) {
                // The visitor type needs no id, so accountId is not checked, and the static field
                // a of that class is returned.
                return YouTubeVisitor.a;
            }
        }
        return null;
    }

    @Override
    public final Optional getOptionalVibrationEnabled() {
        Optional optionalValue;
        // The value is returned only while bit 64 is set. Otherwise the result is
        // Optional.absent().
        if ((((NotificationPrefsProto) this.store.blockAndGetData()).bitField & 64) != 0) {
            optionalValue = Optional.of(Boolean.valueOf(((NotificationPrefsProto) this.store.blockAndGetData()).vibration));
        } else {
            optionalValue = Optional.absent();
        }
        return optionalValue;
    }

    @Override
    public final Optional getOptionalSyncCursor() {
        Optional optionalValue;
        NotificationPrefsProto message = (NotificationPrefsProto) this.store.blockAndGetData();
        if ((message.bitField & 4096) != 0) {
            PositionProto position = message.position;
            // A null position with bit 4096 set produces the default PositionProto. As a result,
            // requireNonNull never throws here, and callers never get an Optional built from null.
            PositionProto positionOrDefault = position == null ? PositionProto.DEFAULT_INSTANCE : position;
            optionalValue = Optional.of(Objects.requireNonNull(positionOrDefault));
        } else {
            optionalValue = Optional.absent();
        }
        return optionalValue;
    }

    @Override
    public final Optional getChannelSettings(String str) {
        Optional optionalValue;
        NotificationPrefsProto message = (NotificationPrefsProto) this.store.blockAndGetData();
        // Only the importance key decides whether settings exist. A channel that has only a sound
        // entry reads as absent, and a channel that has importance but no sound entry reads its
        // sound as false.
        if (DesugarCollections.unmodifiableMap(message.channelImportance).containsKey("com.google.android.libraries.youtube.notification.pref.notification_channel_importance".concat(String.valueOf(str)))) {
            String valueOf = String.valueOf(str);
            Object obj = (Integer) message.channelImportance.get("com.google.android.libraries.youtube.notification.pref.notification_channel_importance".concat(valueOf));
            // For example, a stored importance of 3 with no sound key produces
            // PromptStateSnapshot(3, false).
            int intValue = obj != null ? ((Integer) obj).intValue() : 0;
            String valueOf2 = String.valueOf(str);
            Object obj2 = (Boolean) message.channelSound.get("com.google.android.libraries.youtube.notification.pref.notification_channel_sound_enabled".concat(valueOf2));
            optionalValue = Optional.of(new PromptStateSnapshot(intValue, obj2 != null ? ((Boolean) obj2).booleanValue() : false));
        } else {
            optionalValue = Optional.absent();
        }
        return optionalValue;
    }

    @Override
    public final Optional getOptionalAlertsEnabled() {
        Optional optionalValue;
        // The flag is returned only while bit 16 is set. Otherwise the result is
        // Optional.absent().
        if ((((NotificationPrefsProto) this.store.blockAndGetData()).bitField & 16) != 0) {
            optionalValue = Optional.of(Boolean.valueOf(((NotificationPrefsProto) this.store.blockAndGetData()).alerts));
        } else {
            optionalValue = Optional.absent();
        }
        return optionalValue;
    }

    @Override
    public final Optional getOptionalLastSeenMillis() {
        Optional optionalValue;
        // The time is returned only while bit 32 is set. Otherwise the result is
        // Optional.absent().
        if ((((NotificationPrefsProto) this.store.blockAndGetData()).bitField & 32) != 0) {
            optionalValue = Optional.of(Long.valueOf(((NotificationPrefsProto) this.store.blockAndGetData()).lastSeenMillis));
        } else {
            optionalValue = Optional.absent();
        }
        return optionalValue;
    }

    /**
     * The lock is held only while the update is submitted. Reading the old count and adding one
     * happen in IncrementBadgeCount, on the message the store passes to it.
     */
    @Override
    public final synchronized ListenableFuture incrementBadgeCount() {
        return this.store.updateData(new IncrementBadgeCount());
    }

    @Override
    public final ListenableFuture setPushToken(final String str) {
        return this.store.updateData(new SetPushToken(str));
    }

    @Override
    public final ListenableFuture setTimestampMillis(final long j) {
        return this.store.updateData(new SetTimestampMillis(j));
    }

    @Override
    public final ListenableFuture setVibrationEnabled(final boolean z) {
        return this.store.updateData(new SetVibrationEnabled(z));
    }

    /**
     * Resets the account key, type and id in one submitted update.
     */
    @Override
    public final ListenableFuture clearAccount() {
        return this.store.updateData(new ClearAccount());
    }

    /**
     * The settings are stored under the importance prefix and the sound prefix, each followed by
     * the channel id.
     */
    @Override
    public final ListenableFuture setChannelSettings(final String str, final PromptStateSnapshot promptStateSnapshot) {
        return this.store.updateData(new SetChannelSettings(str, promptStateSnapshot));
    }

    @Override
    public final ListenableFuture setAlertsEnabled(final boolean z) {
        return this.store.updateData(new SetAlertsEnabled(z));
    }

    @Override
    public final ListenableFuture setLastSeenMillis(final long j) {
        return this.store.updateData(new SetLastSeenMillis(j));
    }

    @Override
    public final ListenableFuture setImportance(final int i) {
        return this.store.updateData(new SetImportance(i));
    }

    @Override
    public final ListenableFuture setEnabled(final boolean z) {
        return this.store.updateData(new SetEnabled(z));
    }

    /**
     * Returns the field with no presence check.
     */
    @Override
    public final String getPushToken() {
        return ((NotificationPrefsProto) this.store.blockAndGetData()).pushToken;
    }

    @Override
    public final String getAccountKey() {
        return ((NotificationPrefsProto) this.store.blockAndGetData()).accountKey;
    }

    @Override
    public final boolean isEnabled() {
        return ((NotificationPrefsProto) this.store.blockAndGetData()).enabled;
    }

    @Override
    public final ListenableFuture setSyncCursor(final long j, int i) {
        // The cursor is built here before submitting, so the mapper carries a finished
        // PositionProto. It starts from the default instance's builder, so fields not set here
        // keep their defaults.
        PositionProtoBuilder builder = (PositionProtoBuilder) PositionProto.DEFAULT_INSTANCE.newBuilderForType();
        builder.setTimestampMillis(j);
        // The int argument is stored minus one, with no range check: 1 is stored as 0, and 0 as
        // -1.
        builder.setColumnIndex(i - 1);
        PositionProto positionProto3 = (PositionProto) builder.build();
        return this.store.updateData(new SetSyncCursor(positionProto3));
    }
}
