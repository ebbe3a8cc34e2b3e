/*
 * Inserts the playback segments reported for a CPN into the current player's timeline, between the
 * given start and end times. It runs only when the list is non-empty and the current session has
 * both a timeline and a player API. An experiment flag read from the client config picks the path.
 * When the flag is set, responses without a player response become NamedTreeNode placeholders, and
 * the first segment is selected afterwards. Otherwise every response must carry a player response,
 * the nodes go through insertPlaybackNodes, and notifyChanged is called.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.NoSuchElementException;
import com.google.common.collect.ImmutableList;

public final class QueueSegmentsUpdater implements TimingReportListener {
    private final PlayerHolder playerHolder;
    private final AppComponents segmentConfig;

    public QueueSegmentsUpdater(PlayerHolder playerHolder, AppComponents segmentConfig) {
        playerHolder.getClass();
        segmentConfig.getClass();
        this.playerHolder = playerHolder;
        this.segmentConfig = segmentConfig;
    }

    @Override
    public final void onTimingReported(ImmutableList segmentResponses, long segmentStartTimeMs, long segmentEndTimeMs, String cpn) {
        // An empty list changes nothing, and this return also keeps the later get(0) in bounds.
        if (segmentResponses.isEmpty()) {
            return;
        }
        // A missing session, timeline or player API ends the call silently.
        PlayerSession session = this.playerHolder.currentPlayer;
        if (session == null) {
            return;
        }
        PlaybackTimeline timeline = session.getPlayerControls();
        if (timeline == null) {
            return;
        }
        if (session.getPlayerApi() == null) {
            return;
        }
        FlagValues playerFlags = this.segmentConfig.storage;
        int version = playerFlags.version;
        // reads the flag registry state; the value is not used
        if (version + 346 >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
        FlagRegistryState registryState = FlagRegistry.state;
        boolean loaded = registryState.loaded;
        // Without a config source the flag cannot be read, so the call falls through to the plain
        // path below.
        ConfigFetcher configFetcherInstance = playerFlags.configSource;
        if (configFetcherInstance != null) {
            ClientConfig config;
            // When no config is cached, the configFuture result is read through a FirstValueObserver.
            // ClientConfig.DEFAULT_INSTANCE is used if that gives null.
            if (configFetcherInstance.config == null) {
                bvkf configFutureData = configFetcherInstance.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver resultFuture = new FirstValueObserver();
                try {
                    bvlt hook = ErrorReporter6.t;
                    configFutureData.e(resultFuture);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
                Object fallback = resultFuture.blockingGet();
                if (fallback != null) {
                    defaultConfig = fallback;
                }
                config = (ClientConfig)defaultConfig;
            } else {
                config = configFetcherInstance.config;
            }

            // A config without experimentConfig is read as the default instance, so the flag
            // lookup below never sees null.
            ExperimentConfig experiments = config.experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }

            experiments.getClass();
            boolean booleanValue = false;

            ExperimentFlag flag;
            // Flag 45817013 counts as set only when it is present, its valueCase is 1 and its
            // value is true; in every other case the plain path is used.
            if (experiments.flags.get(45817013L) != null) {
                flag = (ExperimentFlag)experiments.flags.get(45817013L);
            } else {
                flag = null;
            }

            if (flag != null && flag.valueCase == 1) {
                booleanValue = (Boolean)flag.value;
            }

            if (booleanValue) {
                // Flag path: builds one timeline entry for each response read from the iterator.
                int size = ((ImmutableList) segmentResponses).size();
                Collection collection = new ArrayList(size);
                barf barf = segmentResponses.listIterator(0);
                while (true) {
                    badx badx = (badx) barf;
                    if (badx.b >= badx.a) {
                        break;
                    }
                    if (badx.b >= badx.a) {
                        throw new NoSuchElementException();
                    }
                    int i = badx.b;
                    badx.b = i + 1;
                    SegmentResponse response = (SegmentResponse)((bain) barf).c.get(i);
                    // A response with a player response becomes a full playback node. A response
                    // without one becomes a NamedTreeNode that holds only its CPN.
                    if (response.playerResponse != null) {
                        response.getClass();
                        PlayerResponseModel playerResponse =
                                response.playerResponse;
                        String cpn2 = response.cpn;
                        NavigationEndpointModel params = response.playbackStartParameters;
                        // The response's duration from getDurationMs is passed to
                        // createPlaybackNode together with a 0L offset.
                        long csiVisGuidedDurationMs = playerResponse.getDurationMs();
                        if (version + 303 >= 0) {
                            boolean loadedCheck = registryState.loaded;
                        }
                        boolean loadedCheck = registryState.loaded;
                        // The per-node flag 45757134 is false when there is no snapshot, when the
                        // flag is absent, or when its valueCase is not 1.
                        ConfigSource snapshot = playerFlags.snapshot;
                        boolean booleanValue2;
                        if (snapshot != null) {
                            ExperimentConfig s2 = snapshot.getConfig().experimentConfig;
                            if (s2 == null) {
                                s2 = ExperimentConfig.DEFAULT_INSTANCE;
                            }
                            s2.getClass();
                            ExperimentFlag flag2 = (ExperimentFlag)s2.flags.get(45757134L);

                            booleanValue2 = flag2 != null && flag2.valueCase == 1
                                              ? (Boolean)flag2.value
                                              : false;
                        } else {
                            booleanValue2 = false;
                        }
                        collection.add(timeline.createPlaybackNode(playerResponse, cpn2, 0L, csiVisGuidedDurationMs, null, null, 1, params, null, null, booleanValue2));
                    } else {
                        String str2 = response.cpn;
                        collection.add(new NamedTreeNode(timeline, str2));
                    }
                }
                // Entries go in under the reporting cpn and the start/end window, and then the
                // first response's CPN is selected; the return skips the plain path. Example:
                // responses [A with a player response, B without] insert [playback node A,
                // NamedTreeNode B] and select A's CPN.
                TimelineEntry[] entries = (TimelineEntry[])collection.toArray(new TimelineEntry[0]);
                timeline.insertNodes(cpn, segmentStartTimeMs, segmentEndTimeMs, Arrays.copyOf(entries, entries.length));
                timeline.selectNode(((SegmentResponse)segmentResponses.get(0)).cpn, false, TriggerType.QUEUE_SEGMENTS);
                return;
            }
        }

        // Plain path, used when the flag is off or there is no config source.
        int size = ((ImmutableList) segmentResponses).size();
        Collection collection = new ArrayList(size);
        barf barf = segmentResponses.listIterator(0);
        while (true) {
            badx badx = (badx) barf;
            if (badx.b >= badx.a) {
                break;
            }
            if (badx.b >= badx.a) {
                throw new NoSuchElementException();
            }
            int i = badx.b;
            badx.b = i + 1;
            SegmentResponse response = (SegmentResponse)((bain) barf).c.get(i);
            response.getClass();
            PlayerResponseModel playerResponse = response.playerResponse;
            // Every response must have a player response here, and a missing one throws
            // IllegalStateException. So the input [A, B without] fails at B, and
            // insertPlaybackNodes is never reached.
            if (playerResponse == null) {
                throw new IllegalStateException("Required value was null.");
            }
            String cpn2 = response.cpn;
            NavigationEndpointModel params = response.playbackStartParameters;
            long csiVisGuidedDurationMs = playerResponse.getDurationMs();
            if (version + 303 >= 0) {
                boolean loadedCheck = registryState.loaded;
            }
            boolean loadedCheck = registryState.loaded;
            // Same snapshot flag rule as in the flag path.
            ConfigSource snapshot = playerFlags.snapshot;
            boolean booleanValue2;
            if (snapshot != null) {
                ExperimentConfig s2 = snapshot.getConfig().experimentConfig;
                if (s2 == null) {
                    s2 = ExperimentConfig.DEFAULT_INSTANCE;
                }
                s2.getClass();
                ExperimentFlag flag2 = (ExperimentFlag)s2.flags.get(45757134L);

                booleanValue2 = flag2 != null && flag2.valueCase == 1
                                                  ? (Boolean)flag2.value
                                                  : false;
            } else {
                booleanValue2 = false;
            }

            collection.add(timeline.createPlaybackNode(playerResponse, cpn2, 0L, csiVisGuidedDurationMs, null, null, 1, params, null, null, booleanValue2));
        }

        TimelineNode[] nodes = (TimelineNode[])collection.toArray(new TimelineNode[0]);
        // Unlike the flag path, no node is selected; notifyChanged is called with false and
        // QUEUE_SEGMENTS instead.
        timeline.insertPlaybackNodes(cpn, segmentStartTimeMs, segmentEndTimeMs, Arrays.copyOf(nodes, nodes.length));
        timeline.notifyChanged(false, TriggerType.QUEUE_SEGMENTS);
    }
}
