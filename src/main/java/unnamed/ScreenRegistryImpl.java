/*
 * Registry of recently seen interaction logging screens, looked up by csn. recordScreen either
 * tracks a screen locally or forwards it to a lazily fetched delegate registry, based on a config
 * flag and the screen's event source. Tracking keeps three structures in step. screensByCsn maps
 * each csn to its entry, and screensByClonedCsn maps each clone-chain root to the newest metadata
 * for that root. recentEntries lists metadata in tracking order, so entries older than the
 * configured TTL can be expired from the front. Lookups read the maps without locking, while track
 * is synchronized so updates do not interleave.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.logging.annotation.AnyThread;
import com.google.android.libraries.youtube.net.logging.annotation.CallingThread;
import com.google.android.libraries.youtube.net.logging.annotation.LoggingThread;

import j$.util.concurrent.ConcurrentHashMap;
import j$.util.concurrent.ConcurrentMap$_EL;

import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedDeque;
import java.util.concurrent.TimeUnit;
import dagger.Lazy;

@CallingThread
public final class ScreenRegistryImpl implements ScreenRegistry {
    private final TimeSource clock;
    private final ConfigReader config;
    private final Lazy delegateProvider;
    /**
     * Newest entry per csn; tracking the same csn again overwrites its earlier entry.
     */
    private final ConcurrentHashMap<String, ScreenEntry> screensByCsn;
    /**
     * Metadata in insertion order. Eviction removes from the head only while the head is older
     * than ttlMillis.
     */
    private final ConcurrentLinkedDeque<ScreenMetadata> recentEntries;
    /**
     * Maps the root csn of each clone chain to the metadata of the latest screen tracked under
     * that root.
     */
    private final ConcurrentHashMap<String, ScreenMetadata> screensByClonedCsn;
    private final boolean useDelegate;
    private final long ttlMillis;

    public ScreenRegistryImpl(TimeSource clock, ConfigReader config, Lazy delegateProvider) {
        this.clock = clock;
        this.config = config;
        this.delegateProvider = delegateProvider;
        int i = StartupConstants.VALUE;
        // The config gives the TTL in seconds and it is stored in milliseconds; for example, 30
        // becomes 30,000.
        this.ttlMillis = TimeUnit.SECONDS.toMillis((long) config.getInt(1074943064));
        this.useDelegate = this.config.has(1073829793);
        this.screensByCsn = new ConcurrentHashMap();
        this.recentEntries = new ConcurrentLinkedDeque();
        this.screensByClonedCsn = new ConcurrentHashMap();
    }

    private final synchronized void track(InteractionLoggingScreen screen) {
        long timestamp = this.clock.currentTimeMillis();
        String token = screen.token;
        String originalClonedCsn = screen.screenPath;
        // A screen with a non-empty screenPath is a clone. If its source csn is still tracked, it
        // inherits that entry's root, so a whole chain shares one key; otherwise screenPath itself
        // is the root. A screen without a screenPath is its own root.
        if (originalClonedCsn != null && originalClonedCsn.length() != 0) {
            ScreenEntry clonedEntry = (ScreenEntry) this.screensByCsn.get(originalClonedCsn);
            if (clonedEntry != null) {
                originalClonedCsn = clonedEntry.metadata.originalClonedCsn;
            }
        } else {
            originalClonedCsn = screen.token;
        }
        // A null token or root throws NullPointerException before any map is touched.
        ScreenMetadata metadata = new ScreenMetadata(
                (String) Objects.requireNonNull(token),
                timestamp,
                (String) Objects.requireNonNull(originalClonedCsn));
        ScreenEntry screenEntry = new ScreenEntry(screen, metadata);
        this.screensByCsn.put(token, screenEntry);
        this.recentEntries.add(metadata);
        // With the delegate in use, the previous latest screen for the same root is replaced by an
        // entry with the same metadata but no screen, so getScreen falls back to the delegate for
        // that csn. Without the delegate, the entry is left as it is.
        if (this.useDelegate) {
            ScreenMetadata existingMetadata = (ScreenMetadata) this.screensByClonedCsn.get(metadata.originalClonedCsn);
            if (existingMetadata != null && !existingMetadata.csn.equals(metadata.csn)) {
                ConcurrentMap$_EL.computeIfPresent(this.screensByCsn, existingMetadata.csn, new ClearScreenFunction());
            }
        } else {
            ScreenMetadata existingMetadata = (ScreenMetadata) this.screensByClonedCsn.get(metadata.originalClonedCsn);
            if (existingMetadata != null && !existingMetadata.csn.equals(metadata.csn)) {
                ConcurrentMap$_EL.computeIfPresent(this.screensByCsn, existingMetadata.csn, new KeepEntryFunction());
            }
        }
        this.screensByClonedCsn.put(metadata.originalClonedCsn, metadata);
        ScreenMetadata oldestMetadata = (ScreenMetadata) this.recentEntries.peekFirst();
        // Only an age strictly greater than the TTL expires. With a TTL of 30,000, an entry
        // tracked at 1,000 is dropped at 32,000 (31,000 > 30,000) but kept at 31,000.
        while (oldestMetadata != null && timestamp - oldestMetadata.timestamp > this.ttlMillis) {
            this.recentEntries.removeFirst();
            ScreenEntry entry = (ScreenEntry) this.screensByCsn.get(oldestMetadata.csn);
            if (entry != null) {
                // Map entries are removed only if they still hold this exact record. A csn tracked
                // again later has newer metadata and stays, and a root whose latest screen has
                // moved on keeps its mapping.
                if (oldestMetadata.equals(entry.metadata)) {
                    this.screensByCsn.remove(oldestMetadata.csn);
                    ScreenMetadata clonedMetadata = (ScreenMetadata) this.screensByClonedCsn.get(oldestMetadata.originalClonedCsn);
                    if (clonedMetadata != null && clonedMetadata.equals(oldestMetadata)) {
                        this.screensByClonedCsn.remove(oldestMetadata.originalClonedCsn);
                    }
                }
            }
            oldestMetadata = (ScreenMetadata) this.recentEntries.peekFirst();
        }
    }

    @Override
    @AnyThread
    public final InteractionLoggingScreen getScreen(String str) {
        // A null or empty csn returns null without touching the maps.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        ScreenEntry screenEntry = this.screensByCsn.get(str);
        InteractionLoggingScreen localScreen = screenEntry != null ? screenEntry.screen : null;
        if (localScreen != null) {
            return localScreen;
        }
        // A missing local entry, or one whose screen was cleared, falls back to the delegate only
        // when the delegate is enabled.
        return this.useDelegate ? ((ScreenRegistry) this.delegateProvider.get()).getScreen(str) : null;
    }

    @Override
    @AnyThread
    public final InteractionLoggingScreen getLatestScreen(String str) {
        ScreenEntry screenEntry = this.screensByCsn.get(str);
        if (screenEntry == null) {
            return this.useDelegate ? ((ScreenRegistry) this.delegateProvider.get()).getLatestScreen(str) : null;
        }
        // Resolves the clone chain: the root's latest metadata names the newest screen, which wins
        // if it is still tracked with a screen. Otherwise the requested csn's own screen is
        // returned, and that may be null.
        ScreenMetadata latestMetadata = (ScreenMetadata) this.screensByClonedCsn.get(screenEntry.metadata.originalClonedCsn);
        // Returns null once the root mapping has expired, even though the requested entry still
        // exists.
        if (latestMetadata == null) {
            return null;
        }
        ScreenEntry latestScreenEntry = (ScreenEntry) this.screensByCsn.get(latestMetadata.csn);
        if (latestScreenEntry != null && latestScreenEntry.screen != null) {
            return latestScreenEntry.screen;
        }
        return screenEntry.screen;
    }

    @Override
    @LoggingThread
    public final void recordScreen(InteractionLoggingScreen screen) {
        // Page-system screens are tracked locally in every case; screens from other sources go to
        // the delegate when it is enabled.
        if (!this.useDelegate || screen.eventSource == AutomatedLogEventSource.AUTOMATED_LOG_EVENT_SOURCE_PAGE_SYSTEM) {
            track(screen);
        } else {
            ((ScreenRegistry) this.delegateProvider.get()).recordScreen(screen);
        }
    }
}
