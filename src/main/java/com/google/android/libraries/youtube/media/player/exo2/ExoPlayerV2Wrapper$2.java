/*
 * Lazily picks or builds the playback engine for a player. Two experiment flags decide which of
 * three results is returned. If the flag in the parent options is on, the player is attached to
 * the given source's fetcher and that same source is returned. Otherwise a flag in the player's
 * own session options selects a MediaFetchManager (on) or a MediaFetchOrchestrator (off). Both are
 * built from the same arguments, and the player's media source factory is registered as the
 * engine's listener. The constructor only stores inputs; all choices run in compute.
 */
package com.google.android.libraries.youtube.media.player.exo2;

import android.os.Handler;

import com.google.android.libraries.youtube.common.util.Lazy;

import unnamed.AbrStateFactory;
import unnamed.BufferConfig;
import unnamed.ConfigLoad;
import unnamed.EventDispatcher2;
import unnamed.ExecutorConfig;
import unnamed.ExperimentConfig;
import unnamed.ExperimentFlag;
import unnamed.FlagLoadState;
import unnamed.FlagStore;
import unnamed.Flags;
import unnamed.GuardedPlayerProxy;
import unnamed.MediaFetchManager;
import unnamed.MediaFetchOrchestrator;
import unnamed.NetFetchFactory3;
import unnamed.ObjectCache;
import unnamed.PlatypusMetadataStore;
import unnamed.PlaybackEngine;
import unnamed.PlaybackSource;
import unnamed.PlayerContext;
import unnamed.PlayerFactory;
import unnamed.PlayerOptions;
import unnamed.PlayerWrapper;
import unnamed.PriorityTracker;
import unnamed.Scheduler2;

public class ExoPlayerV2Wrapper$2 extends Lazy {
    final PlayerOptions parentState;
    final PlaybackSource sessionOwner;
    final PlayerWrapper player;
    final PlayerFactory trackState;
    final EventDispatcher2 eventSink;
    final ObjectCache clock;
    final PlatypusMetadataStore trackSelector;
    final String tag;

    public ExoPlayerV2Wrapper$2(PlayerOptions parentState, PlaybackSource sessionOwner, PlayerWrapper player, PlayerFactory trackState, EventDispatcher2 eventSink, ObjectCache clock, PlatypusMetadataStore trackSelector, String tag) {
        this.parentState = parentState;
        this.sessionOwner = sessionOwner;
        this.player = player;
        this.trackState = trackState;
        this.eventSink = eventSink;
        this.clock = clock;
        this.trackSelector = trackSelector;
        this.tag = tag;
    }

    @Override
    protected final Object compute() {
        FlagStore flags = this.parentState.flags;
        if (flags.primaryCount + 394 >= 0) {
            boolean unusedEnabled = Flags.state.enabled;
        }
        FlagLoadState cache = Flags.state;
        boolean enabled = cache.enabled;
        // When config is null, the first flag counts as off and control goes on to build a new
        // engine.
        ConfigLoad config = flags.config;
        ExperimentFlag sessionFlag = null;
        if (config != null) {
            // A missing experiment set is replaced by ExperimentConfig.DEFAULT_INSTANCE, so the
            // flag lookup always has a map to read.
            ExperimentConfig experiments = config.get().experiments;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45787427L);
            // The flag counts only when the entry exists, its value case is 1 and the value is
            // true. A missing entry or any other case falls through to the build path.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                PlaybackSource sessionOwner = this.sessionOwner;
                PlayerWrapper player = this.player;
                ((GuardedPlayerProxy) sessionOwner).delegate.fetcher.attach(player);
                // The caller's own source object is returned, so no new engine is built on this
                // path.
                return sessionOwner;
            }
        }
        PlayerFactory trackState = this.trackState;
        PlayerWrapper player2 = this.player;
        EventDispatcher2 eventSink = this.eventSink;
        ObjectCache clock = this.clock;
        PlatypusMetadataStore trackSelector = this.trackSelector;
        String tag = this.tag;
        // The second flag is read from the player's session options, not from parentState as
        // above, so the two checks may read different flag stores.
        PlayerContext context = player2.sessionState;
        PlayerOptions options = context.options;
        FlagStore sessionFlags = options.sessionFlags;
        if (sessionFlags.primaryCount + 31 >= 0) {
            boolean unusedSessionEnabled = cache.enabled;
        }
        boolean sessionEnabled = cache.enabled;
        ConfigLoad sessionConfig = sessionFlags.config;
        // This starts false, so a null session config selects the orchestrator.
        boolean useFetchManager = false;
        if (sessionConfig != null) {
            ExperimentConfig sessionExperiments = sessionConfig.get().experiments;
            if (sessionExperiments == null) {
                sessionExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag fetchFlag = (ExperimentFlag) sessionExperiments.flags.get(45778192L);
            // sessionFlag is still null from its declaration. It becomes non-null only when the
            // second key is present.
            if (fetchFlag != null) {
                sessionFlag = fetchFlag;
            }
            // The same three-part test as the first flag applies: present, case 1 and true.
            useFetchManager = sessionFlag != null && sessionFlag.valueCase == 1 && (Boolean) sessionFlag.value;
        }
        // Both branches pass identical arguments in identical order and differ only in the engine
        // class. A change to one constructor call should be mirrored in the other.
        if (!useFetchManager) {
            Handler mainHandler = player2.mainHandler;
            ExecutorConfig executorConfig = trackState.executorConfig;
            AbrStateFactory abrStateFactory = player2.mediaSourceFactory;
            NetFetchFactory3 netFactory = trackState.playerConfig;
            BufferConfig cacheA = trackState.cacheA;
            BufferConfig cacheB = trackState.cacheB;
            Scheduler2 scheduler2 = trackState.bandwidthProvider;
            PriorityTracker priorityTracker = player2.clock;
            AbrStateFactory abrState = abrStateFactory;
            PlaybackEngine controller = new MediaFetchOrchestrator(player2, mainHandler, executorConfig, abrState, netFactory, cacheA, cacheB, scheduler2, priorityTracker, context.settings, options, player2.playerConfigSupplier, trackState.clock, player2.clock2, trackState.experimentSettings, clock, eventSink, trackSelector, trackState.dataSourceFactory, tag, trackState.trackProvider);
            // The AbrStateFactory passed as the fourth constructor argument is also set as the
            // listener before the engine is returned, so the caller gets an engine that already
            // has its listener.
            controller.setListener(abrState);
            return controller;
        }
        Handler mainHandler2 = player2.mainHandler;
        ExecutorConfig executorConfig2 = trackState.executorConfig;
        AbrStateFactory abrStateFactory2 = player2.mediaSourceFactory;
        NetFetchFactory3 netFactory2 = trackState.playerConfig;
        BufferConfig cacheA2 = trackState.cacheA;
        BufferConfig cacheB2 = trackState.cacheB;
        Scheduler2 scheduler22 = trackState.bandwidthProvider;
        PriorityTracker priorityTracker2 = player2.clock;
        AbrStateFactory abrState2 = abrStateFactory2;
        PlaybackEngine controller2 = new MediaFetchManager(player2, mainHandler2, executorConfig2, abrState2, netFactory2, cacheA2, cacheB2, scheduler22, priorityTracker2, context.settings, options, player2.playerConfigSupplier, trackState.clock, player2.clock2, trackState.experimentSettings, clock, eventSink, trackSelector, trackState.dataSourceFactory, tag, trackState.trackProvider);
        // Same listener registration as the orchestrator branch.
        controller2.setListener(abrState2);
        return controller2;
    }
}
