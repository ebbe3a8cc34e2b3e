/*
 * Turns transfer lifecycle callbacks into OfflineEvent records sent to the event sink. Each
 * logging callback first checks that the transfer is loggable, then takes the shared fields from
 * OfflineLoggingUtil.createEventBuilder and adds its own event type, action type, storage flags
 * and foreground state. In the remove, progress and failure paths, the registered listeners
 * receive the builder before build, so any fields they add end up in the logged event. Two
 * in-memory maps limit size events to one per nonce per minute, and, when an experiment flag is
 * on, limit label writes to one per label per minute.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class OfflineTransferLogger implements TransferEventListener {
    /**
     * Supplies the epoch-millisecond times used for deduplication and for the stored success time.
     */
    private final TimeSource clock;
    private final SharedPreferences preferences;
    private final OfflineSettingsController settingsController;
    private final OfflineEventSink eventSink;
    /**
     * Used only in onFailure, where it must be a DelegatingProvider whose delegate yields an
     * OfflineCacheOwner.
     */
    private final Provider provider;
    /**
     * Listeners that may modify an event builder before it is built; they are visited in the set's
     * own iteration order.
     */
    private final Set listeners;
    private final FlagValues flagValues;

    public OfflineTransferLogger(TimeSource clock, SharedPreferences preferences, OfflineSettingsController settingsController, OfflineEventSink eventSink, Provider provider, Set listeners, FlagValues flagValues) {
        this.clock = clock;
        this.preferences = preferences;
        this.settingsController = settingsController;
        this.eventSink = eventSink;
        this.provider = provider;
        this.listeners = listeners;
         this.flagValues = flagValues;
        this.lastLoggedByNonce = new HashMap();
    }

    /**
     * Last log time in epoch milliseconds for each transfer nonce; it is held in memory only, so
     * every new logger starts with it empty.
     */
    private final Map lastLoggedByNonce;
    /**
     * Last time each label was written to the settings controller, compared against
     * DEDUP_INTERVAL_MS.
     */
    private final Map lastLoggedByLabel = new HashMap();
    /**
     * One minute, which is 60000 milliseconds.
     */
    public static final long DEDUP_INTERVAL_MS = TimeUnit.MINUTES.toMillis(1);

    @Override
    public final void onSize(TransferKey transferKey) {
        SettingsStore2 primarySettings = transferKey.primarySettings;
        if (!OfflineLoggingUtil.isLoggableTransfer(primarySettings)) {
            return;
        }
        FlagValues flagConfig = this.flagValues;
        if (flagConfig.version + 249 >= 0) {
            boolean enabled = FlagRegistry.state.enabled;
        }
        boolean enabled = FlagRegistry.state.enabled;
        ConfigSource configSource = flagConfig.configSource;
        if (configSource != null) {
            ExperimentConfig experimentFlags = configSource.getConfig().experimentFlags;
            // A config without experiment flags falls back to the default instance, so the flag
            // lookup below never runs on null.
            if (experimentFlags == null) {
                experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45858450L);
            // When the boolean flag is set, the label is stored at most once per interval.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                String label = transferKey.label;
                long now = clock.now().toEpochMilli();
                Map map = lastLoggedByLabel;
                Long l = (Long) map.get(label);
                // A label is recorded when it has no earlier time or when at least 60000 ms have
                // passed. With a last time of 1000, a call at 60999 is skipped and a call at 61000
                // records.
                if (l == null || now - l >= DEDUP_INTERVAL_MS) {
                    // The time is written to the settings controller first and then cached, so the
                    // map only holds values that were stored.
                    settingsController.putLong(label, now);
                    map.put(label, now);
                }
            }
        }
        long hourMillis = BackOffUtil.HOUR_MILLIS;
        String nonce = ((ProtoSettingsStore2) primarySettings).getStringOr("transfer_nonce", "");
        if (nonce == null) {
            nonce = "";
        }
        // Logs the size event only for a non-empty nonce that has not been logged in the last
        // minute; an empty or missing nonce never logs here.
        if (!TextUtils.isEmpty(nonce) && (!lastLoggedByNonce.containsKey(nonce) || clock.now().toEpochMilli() - (Long) lastLoggedByNonce.get(nonce) >= DEDUP_INTERVAL_MS)) {
            OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
            builder.copyOnWrite();
            OfflineEvent event = (OfflineEvent) builder.instance;
            event.eventType = 9;
            event.bitField0 |= 0x10;
            OfflineEvent offlineEvent = (OfflineEvent) builder.build();
            eventSink.log(offlineEvent);
            // The time is read again after logging, so the next window starts when the event was
            // sent rather than when the check ran.
            lastLoggedByNonce.put(nonce, clock.now().toEpochMilli());
        }
    }

    @Override
    public final void onAdd(TransferKey transferKey) {
        if (!OfflineLoggingUtil.isLoggableTransfer(transferKey.primarySettings)) {
            return;
        }
        // Add events carry event type 12 and action type 8, and no listener is notified.
        OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.eventType = 12;
        event.bitField0 |= 0x10;
        boolean foreground = ForegroundState.foreground;
        builder.copyOnWrite();
        OfflineEvent event2 = (OfflineEvent) builder.instance;
        event2.bitField1 |= 0x40;
        event2.foreground = foreground;
        builder.copyOnWrite();
        OfflineEvent event3 = (OfflineEvent) builder.instance;
        event3.actionType = 8;
        event3.bitField0 |= 8;
        OfflineEvent offlineEvent = (OfflineEvent) builder.build();
        eventSink.log(offlineEvent);
    }

    /**
     * This logger ignores bulk removal, watch-next completion, status changes, pause, resume and
     * completion.
     */
    @Override
    public final void onRemoveAll() {
    }

    @Override
    public final void onRemove(TransferKey transferKey) {
        if (!OfflineLoggingUtil.isLoggableTransfer(transferKey.primarySettings)) {
            return;
        }
        OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.eventType = 5;
        event.bitField0 |= 0x10;
        builder.copyOnWrite();
        OfflineEvent event2 = (OfflineEvent) builder.instance;
        // mapStorageFlags turns 128 (bit 0x80) into 0x40.
        int flags = OfflineLoggingUtil.mapStorageFlags(128);
        event2.bitField0 |= 0x800000;
        event2.storageFlags = flags;
        boolean foreground = ForegroundState.foreground;
        builder.copyOnWrite();
        OfflineEvent event3 = (OfflineEvent) builder.instance;
        event3.bitField1 |= 0x40;
        event3.foreground = foreground;
        builder.copyOnWrite();
        OfflineEvent event4 = (OfflineEvent) builder.instance;
        event4.actionType = 9;
        event4.bitField0 |= 8;
        // Listeners run after all fixed fields are set and before build, so any field they write
        // is included in the logged event.
        for (OfflineLoggingListener offlineLoggingListener : (Set<OfflineLoggingListener>) listeners) {
            offlineLoggingListener.onTransferRemoved(builder);
        }
        OfflineEvent offlineEvent = (OfflineEvent) builder.build();
        eventSink.log(offlineEvent);

    }

    @Override
    public final void onStart(TransferKey transferKey) {
        // Skips transfers that are not loggable, and also any transfer whose retryCount has bit
        // 0x200 set.
        if (!OfflineLoggingUtil.isLoggableTransfer(transferKey.primarySettings) || (transferKey.retryCount & 0x200) != 0) {
            return;
        }
        OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.eventType = 5;
        event.bitField0 |= 0x10;
        // Storage flags come from the retryCount bits; for example, 0x1002 maps to 0x108.
        int flags = OfflineLoggingUtil.mapStorageFlags(transferKey.retryCount);
        builder.copyOnWrite();
        OfflineEvent event2 = (OfflineEvent) builder.instance;
        event2.bitField0 |= 0x800000;
        event2.storageFlags = flags;
        boolean foreground = ForegroundState.foreground;
        builder.copyOnWrite();
        OfflineEvent event3 = (OfflineEvent) builder.instance;
        event3.bitField1 |= 0x40;
        event3.foreground = foreground;
        builder.copyOnWrite();
        OfflineEvent event4 = (OfflineEvent) builder.instance;
        event4.actionType = 9;
        event4.bitField0 |= 8;
        OfflineEvent offlineEvent = (OfflineEvent) builder.build();
        eventSink.log(offlineEvent);
    }

    @Override
    public final void onWatchNextComplete() {
    }

    @Override
    public final void onProgress(TransferKey transferKey) {
        if (!OfflineLoggingUtil.isLoggableTransfer(transferKey.primarySettings)) {
            return;
        }
        // Progress events set action type 2 and leave the event type at its default.
        OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.actionType = 2;
        event.bitField0 |= 8;
        builder.copyOnWrite();
        OfflineEvent event2 = (OfflineEvent) builder.instance;
        int flags = OfflineLoggingUtil.mapStorageFlags(64);
        event2.bitField0 |= 0x800000;
        event2.storageFlags = flags;
        boolean foreground = ForegroundState.foreground;
        builder.copyOnWrite();
        OfflineEvent event3 = (OfflineEvent) builder.instance;
        event3.bitField1 |= 0x40;
        event3.foreground = foreground;
        for (OfflineLoggingListener offlineLoggingListener : (Set<OfflineLoggingListener>) listeners) {
            offlineLoggingListener.onTransferProgressed(builder);
        }
        OfflineEvent offlineEvent = (OfflineEvent) builder.build();
        eventSink.log(offlineEvent);
    }

    @Override
    public final void onStatusChange(TransferKey transferKey) {
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onFailure(TransferKey transferKey, TransferError transferError) {
        // The success time is recorded before the loggable check, so it is written for every
        // completed transfer, whether or not an event is logged.
        TransferState state = transferKey.state;
        if (state == TransferState.TRANSFER_STATE_COMPLETE) {
            SharedPreferences prefs = this.preferences;
            Provider provider = this.provider;
            SharedPreferences.Editor editor = prefs.edit();
            // The provider field must be a DelegatingProvider; if it has no delegate, this throws
            // IllegalStateException before any event is logged.
            InjectProvider delegate = ((DelegatingProvider) provider).delegate;
            if (delegate == null) {
                throw new IllegalStateException();
            }
            // Stores the current epoch milliseconds under a key built from the account id,
            // followed by _offline_download_success, and writes it with the asynchronous apply.
            editor.putLong(FormatUtil.format("%s_offline_download_success", ((OfflineCacheOwner) delegate.get()).getAccountId()), clock.now().toEpochMilli()).apply();
        }
        if (!OfflineLoggingUtil.isLoggableTransfer(transferKey.primarySettings)) {
            return;
        }
        OfflineEventBuilder builder = OfflineLoggingUtil.createEventBuilder(transferKey);
        boolean foreground = ForegroundState.foreground;
        builder.copyOnWrite();
        OfflineEvent event = (OfflineEvent) builder.instance;
        event.bitField1 |= 0x40;
        event.foreground = foreground;
        // The branches depend on the declaration order of TransferState: ordinals 3, 5 and 6 are
        // handled, and any other state logs nothing, so reordering the enum changes which event is
        // sent.
        int ordinal = state.ordinal();
        if (ordinal == 3) {
            builder.copyOnWrite();
            OfflineEvent event2 = (OfflineEvent) builder.instance;
            event2.eventType = 2;
            event2.bitField0 |= 0x10;
            builder.copyOnWrite();
            OfflineEvent event3 = (OfflineEvent) builder.instance;
            event3.actionType = 5;
            event3.bitField0 |= 8;
            SettingsStore2 secondarySettings = transferKey.secondarySettings;
            long hourMillis = BackOffUtil.HOUR_MILLIS;
            // The first-start marker is set on an event only once per transfer, because the flag
            // is saved in secondarySettings right after.
            if (!secondarySettings.getBooleanOr("has_logged_first_start", false)) {
                builder.copyOnWrite();
                OfflineEvent event4 = (OfflineEvent) builder.instance;
                event4.bitField1 |= 0x80;
                event4.hasLoggedFirstStart = true;
                secondarySettings.putBoolean("has_logged_first_start", true);
            }
            for (OfflineLoggingListener offlineLoggingListener : (Set<OfflineLoggingListener>) listeners) {
                offlineLoggingListener.onTransferStarted(builder);
            }
            OfflineEvent offlineEvent = (OfflineEvent) builder.build();
            eventSink.log(offlineEvent);
            return;
        } else {
            if (ordinal == 5) {
                builder.copyOnWrite();
                OfflineEvent event5 = (OfflineEvent) builder.instance;
                event5.eventType = 6;
                event5.bitField0 |= 0x10;
                // transferError must be non-null on this path, since its code is read.
                int code = transferError.code;
                builder.copyOnWrite();
                OfflineEvent event6 = (OfflineEvent) builder.instance;
                event6.errorCode = code;
                event6.bitField0 |= 0x20;
                builder.copyOnWrite();
                OfflineEvent event7 = (OfflineEvent) builder.instance;
                event7.actionType = 7;
                event7.bitField0 |= 8;
                SettingsStore2 secondarySettings = transferKey.secondarySettings;
                long hourMillis = BackOffUtil.HOUR_MILLIS;
                // Byte counts are stored in units of 1024 bytes, truncated; for example, 5000
                // bytes gives 4.
                long j = secondarySettings.getLong("cache_bytes_read") / 1024;
                long j2 = secondarySettings.getLong("storage_bytes_read") / 1024;
                builder.copyOnWrite();
                OfflineEvent event8 = (OfflineEvent) builder.instance;
                event8.bitField0 |= 0x1000;
                event8.cacheBytesRead = j;
                builder.copyOnWrite();
                OfflineEvent event9 = (OfflineEvent) builder.instance;
                event9.bitField0 |= 0x800;
                event9.storageBytesRead = j2;
                for (OfflineLoggingListener offlineLoggingListener : (Set<OfflineLoggingListener>) listeners) {
                    offlineLoggingListener.onTransferFailed(builder);
                }
                OfflineEvent offlineEvent = (OfflineEvent) builder.build();
                eventSink.log(offlineEvent);
                return;

            } else if (ordinal != 6) {
                return;
            }
        }
        // Reached only for ordinal 6, which logs event type 4 and action type 6 with the same byte
        // counts as the failure path, then calls onTransferFinished.
        builder.copyOnWrite();
        OfflineEvent event10 = (OfflineEvent) builder.instance;
        event10.eventType = 4;
        event10.bitField0 |= 0x10;
        builder.copyOnWrite();
        OfflineEvent event11 = (OfflineEvent) builder.instance;
        event11.actionType = 6;
        event11.bitField0 |= 8;
        SettingsStore2 secondarySettings = transferKey.secondarySettings;
        long hourMillis = BackOffUtil.HOUR_MILLIS;
        long cacheBytes = secondarySettings.getLong("cache_bytes_read") / 1024;
        long storageBytes = secondarySettings.getLong("storage_bytes_read") / 1024;
        builder.copyOnWrite();
        OfflineEvent event12 = (OfflineEvent) builder.instance;
        event12.bitField0 |= 0x1000;
        event12.cacheBytesRead = cacheBytes;
        builder.copyOnWrite();
        OfflineEvent event13 = (OfflineEvent) builder.instance;
        event13.bitField0 |= 0x800;
        event13.storageBytesRead = storageBytes;
        for (OfflineLoggingListener offlineLoggingListener : (Set<OfflineLoggingListener>) listeners) {
            offlineLoggingListener.onTransferFinished(builder);
        }
        OfflineEvent offlineEvent = (OfflineEvent) builder.build();
        eventSink.log(offlineEvent);
    }

    @Override
    public final void onComplete() {
    }
}
