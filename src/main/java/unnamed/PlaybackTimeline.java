/*
 * Keeps a tree of playback timelines: each timeline lists its entries in order and indexes them by
 * id, and each TimelineNode segment holds nested child timelines in a childMap keyed by start
 * time. collectRange and collectSegmentsFrom walk that tree from a start position and return
 * SegmentResults: they cut a segment wherever a child begins, descend into the child, and climb
 * back out at its end. Mutators record added and removed nodes in registry and pending, and
 * commitTrigger, commitSyncTrigger and commitReset drain them into one event for the transition
 * sink. With propagateOffsets on, shiftOffset, totalOffset and positionIndex let floorPosition and
 * adjustOffset convert between absolute and segment-local positions.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;
import java.util.Arrays;

import android.text.TextUtils;
import android.util.Pair;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.time.Duration;
import j$.util.Collection$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Predicate;
import java.util.function.Supplier;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.Internal.ProtobufList;

/** Hierarchical playback timeline of segments and nested child timelines. */
public class PlaybackTimeline {
    /**
     * Entries in play order. Walks, findNextEntry, containsEntryMatching and floorPosition depend
     * on this order. Entries of nested child timelines live in those timelines' own lists, not
     * here.
     */
    public final List children;
    /**
     * Collects TimelineNodes added and removed since the last commit. commitTrigger,
     * commitSyncTrigger and commitReset copy its addedNodes and removedNodes maps into a
     * SegmentsDelta and then clear them.
     */
    private final NodeRegistry registry;
    /**
     * Maps id to entry. Besides this timeline's own children, it also receives the ids of entries
     * put into nested child timelines by addChildTimelines and addChildEntries, so findEntry on
     * the inserting timeline reaches them. removeEntry strips removed ids from every ancestor's
     * map.
     */
    public final Map entriesById;
    /**
     * Maps absolute position to child timeline. registerRange puts each timeline under two keys:
     * start + shiftOffset and end + shiftOffset + totalOffset. floorPosition reads it. Keys are
     * added on paths guarded by propagateOffsets, or in updateRange for timelines already present.
     */
    private final TreeMap positionIndex;
    /**
     * Maps timeline name to timeline and is kept in step with positionIndex by registerRange and
     * unregisterRange. Only named timelines, such as those from queueChildSegments, appear here.
     */
    private final Map nameIndex;
    public final Set visited;
    public final String name;
    /**
     * When true, inserting or removing child timelines updates shiftOffset, totalOffset and
     * positionIndex. It is copied into each child timeline at construction, and enablePropagation
     * only changes this instance.
     */
    public boolean propagateOffsets;
    private final Supplier playerSupplier;
    private final Consumer transitionSink;
    private final TransitionLogger transitionLogger;
    private final StartPositionResolver startResolver;
    public final BiConsumer rangeListener;
    public final AppComponents appComponents;
    private final Consumer seekSink;
    private final Consumer playlistEventSink;

    /**
     * Batch of added (active) and removed (queued) segment lists. The mutators create it lazily,
     * and commitChange hands it out and then sets it back to null.
     */
    private PendingLists pending;
    /**
     * Node whose id matches the video id of the last SegmentResult from the latest collectRange or
     * collectSegmentsFrom call. hasCurrent and isCurrent read it, and clearAndRebuild resets it.
     */
    private TimelineNode lastSegment;
    /**
     * Walks start from this entry when it is a sync-allowed node. It is also the node whose
     * childMap receives child timelines from queueChildSegments and tryQueueChildSegments, and the
     * fallback floorPosition returns.
     */
    public TimelineEntry currentEntry;
    /**
     * Held weakly. Once it is cleared, addChildTimelines and addChildEntries do nothing and
     * tryQueueChildSegmentsUnder fails with code 301.
     */
    public final WeakReference sessionFactoryRef;
    /**
     * Segment whose childMap holds this timeline, or null for a root. Walks climb back to this
     * segment at the timeline's end once its last entry is done.
     */
    TimelineNode parentSegment;
    /**
     * When propagating, this is the running sum of totalOffset over earlier sibling timelines
     * under the same segment, and it is added to both positionIndex keys. Example: earlier
     * siblings that add 5000 and 8000 give 13000.
     */
    long shiftOffset = 0L;
    /**
     * Net length this timeline adds to its parent's playback beyond its own window. The
     * constructor sets it, and removeEntry lowers it when a node inside is removed.
     */
    long totalOffset;
    /**
     * Window in the parent segment's media time, tested half-open by containsTime. The timeline
     * sits in parentSegment.childMap under start, so updateRange re-keys it when start changes.
     */
    public long start;
    public long end;

    /**
     * Builds a timeline over the window [startTimeMs, endTimeMs) of parentSegment, taking
     * additionalEntries in order as its children. positionIndex and nameIndex are assigned only
     * after the entries loop, so they are still null while attachTo runs for each entry. The
     * constructor does not put the timeline into parentSegment.childMap; addChildTimelines and
     * addChildEntries do that after construction.
     */
    public PlaybackTimeline(
            long startTimeMs,
            long endTimeMs,
            PlayerSessionFactory2 sessionFactory,
            Consumer transitionSink,
            Consumer playlistEventSink,
            Consumer seekSink,
            Supplier playerSupplier,
            BiConsumer rangeListener,
            boolean propagateOffsets,
            String name,
            TimelineNode parentSegment,
            StartPositionResolver startResolver,
            AppComponents appComponents,
            TransitionLogger transitionLogger,
            TimelineEntry... additionalEntries) {
        this.visited = new HashSet();
        this.registry = new NodeRegistry();
        this.shiftOffset = 0L;
        this.start = startTimeMs;
        this.end = endTimeMs;
        this.sessionFactoryRef = new WeakReference(sessionFactory);
        this.transitionSink = transitionSink;
        this.playlistEventSink = playlistEventSink;
        this.seekSink = seekSink;
        this.playerSupplier = playerSupplier;
        this.rangeListener = rangeListener;
        this.propagateOffsets = propagateOffsets;
        this.entriesById = new HashMap();
        this.children = new ArrayList();
        this.parentSegment = parentSegment;
        this.appComponents = appComponents;

        // Each entry is listed and indexed by id before attachTo runs. With flag 45817013 on,
        // every entry is attached to this timeline; with it off, only TimelineNode entries are.
        for (TimelineEntry entry : additionalEntries) {
            this.children.add(entry);
            this.entriesById.put(entry.getId(), entry);

            FlagValues storage = appComponents.storage;
            if (storage.startOffset + 346 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            // Reads flag 45817013 from the player config. A loaded config is used directly.
            // Otherwise a FirstValueObserver is subscribed to configFuture and its value is read,
            // with PlayerConfigModel.DEFAULT used when that value is null. With no configSource
            // the flag counts as off. The same lookup recurs in the second constructor block,
            // containsEntryMatching, collectSegmentsFrom, appendEntry and removeEntry.
            LoadingConfigSource configSource = storage.configSource;
            boolean flagEnabled = false;
            if (configSource != null) {
                PlayerConfigModel playerConfig;
                if (configSource.config == null) {
                    bvkf loader = configSource.configFuture;
                    Object fallback = PlayerConfigModel.DEFAULT;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        // A NullPointerException from subscribe passes through unchanged. Any
                        // other throwable goes through throwIfFatal and ErrorReporter6.onError, then
                        // is rethrown as a NullPointerException carrying it as the cause.
                        loader.e(holder);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(error);
                        throw npe;
                    }
                    Object result = holder.getValue();
                    if (result != null) {
                        fallback = result;
                    }
                    playerConfig = (PlayerConfigModel) fallback;
                } else {
                    playerConfig = configSource.config;
                }
                ExperimentConfig storageExperiments = playerConfig.experiments;
                if (storageExperiments == null) {
                    storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                // Flags are looked up by numeric key, and a missing experiment config is replaced
                // by DEFAULT_INSTANCE. A boolean flag counts as on only when it is present with
                // valueCase 1 and a true value. valueCase 2 carries a Long, as flag 45382718 does.
                // The other flag tests follow this shape.
                ExperimentFlag flag = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                if (flag == null) {
                    flag = null;
                }
                flagEnabled = flag != null && flag.valueCase == 1 && (Boolean) flag.value;
            }

            if (flagEnabled) {
                entry.attachTo(this);
            } else if (entry instanceof TimelineNode) {
                entry.attachTo(this);
            }

            // totalOffset sums the clamped durations of TimelineNode entries, but only for a
            // nested timeline whose parentSegment is non-null. A root timeline adds nothing here.
            if (entry instanceof TimelineNode) {
                TimelineNode node = (TimelineNode) entry;
                if (parentSegment != null) {
                    this.totalOffset += node.clampedTimeMillis;
                }
            }
        }

        // totalOffset ends as the net length the child adds beyond its window. Example: window
        // 30000 to 30000 with nodes of 5000 and 10000 gives 15000. Window 30000 to 60000 with one
        // 20000 node gives -10000. A root timeline ends with -(end - start).
        this.totalOffset -= endTimeMs - startTimeMs;

        // currentEntry is the first TimelineNode, or null when there is none. Only when flag
        // 45817013 is on does it become the first child of any type, so a NamedTreeNode at the
        // head can become current.
        if (appComponents == null) {
            this.currentEntry = this.findFirstNode();
        } else {
            FlagValues storage = appComponents.storage;
            if (storage.startOffset + 346 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            LoadingConfigSource configSource = storage.configSource;
            if (configSource == null) {
                this.currentEntry = this.findFirstNode();
            } else {
                PlayerConfigModel playerConfig;
                if (configSource.config == null) {
                    bvkf loader = configSource.configFuture;
                    Object fallback = PlayerConfigModel.DEFAULT;
                    BlockingObserver holder = new FirstValueObserver();
                    try {
                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                        loader.e(holder);
                    } catch (NullPointerException error) {
                        throw error;
                    } catch (Throwable error) {
                        Exceptions.throwIfFatal(error);
                        ErrorReporter6.onError(error);
                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                        npe.initCause(error);
                        throw npe;
                    }
                    Object result = holder.getValue();
                    playerConfig = (PlayerConfigModel) (result != null ? result : fallback);
                } else {
                    playerConfig = configSource.config;
                }
                ExperimentConfig storageExperiments = playerConfig.experiments;
                if (storageExperiments == null) {
                    storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    Iterator iterator = this.children.iterator();
                    this.currentEntry = (TimelineEntry) (iterator.hasNext() ? iterator.next() : null);
                } else {
                    this.currentEntry = this.findFirstNode();
                }
            }
        }

        this.positionIndex = new TreeMap();
        this.nameIndex = new HashMap();
        this.name = name;
        this.startResolver = startResolver;
        this.transitionLogger = transitionLogger;
    }

    /**
     * Collects SegmentResults from a start point until targetDurationMs of media is covered. It
     * cuts each segment where the next child timeline begins, descends into that child, and climbs
     * back to the parent segment when a child timeline is used up. With stopOnFirst only the first
     * emitted segment is taken. The whole walk runs under the timeline's lock and ends by
     * recording lastSegment.
     */
    public static List collectRange(
            PlaybackTimeline timeline,
            String startChildId,
            long startTimeMs,
            long targetDurationMs,
            boolean stopOnFirst,
            AppComponents appComponents,
            Lazy errorLoggerProvider) {

        // effectiveStartTime is the Long from flag 45382718 when flag 45663370 is on, and 0
        // otherwise. It sets a floor for the start position. It is also where the walk restarts
        // inside a child timeline, unless flag 45784180 applies.
        FlagValues network = appComponents.network;
        int seed = network.startOffset;
        if (seed + 157 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        FlagLoadState status = Flags.state;
        boolean enabled = status.enabled;
        ConfigSource snapshot = network.snapshot;
        long effectiveStartTime;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45663370L = (ExperimentFlag) experiments.flags.get(45663370L);
            if (flag45663370L == null) {
                flag45663370L = null;
            }
            if (flag45663370L != null && flag45663370L.valueCase == 1 && (Boolean) flag45663370L.value) {
                if (network.startOffset + 9 >= 0) {
                    boolean ignored = status.enabled;
                }
                boolean enabledForStart = status.enabled;
                ExperimentConfig startExperiments = snapshot.getConfig().experimentConfig;
                if (startExperiments == null) {
                    startExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45382718L = (ExperimentFlag) startExperiments.flags.get(45382718L);
                if (flag45382718L == null) {
                    flag45382718L = null;
                }
                if (flag45382718L != null && flag45382718L.valueCase == 2) {
                    effectiveStartTime = (Long) flag45382718L.value;
                } else {
                    effectiveStartTime = 0L;
                }
            } else {
                effectiveStartTime = 0L;
            }
        } else {
            effectiveStartTime = 0L;
        }

        // Example: startTimeMs 500 with effectiveStartTime 2000 starts at 2000, while startTimeMs
        // 5000 stays 5000.
        long adjustedStartTime = Math.max(startTimeMs, effectiveStartTime);
        List resultSegments = new ArrayList();

        synchronized (timeline) {
            // An empty timeline, or a startChildId that names no known entry, yields an empty
            // list. A null startChildId is allowed and means start by position.
            if (!timeline.hasEntries() || (startChildId != null && timeline.findEntry(startChildId) == null)) {
                return resultSegments;
            }

            TimelineEntry currentEntryRef = timeline.currentEntry;
            // Only a TimelineNode current entry can start a sync walk. Any other type makes
            // currentNode null and forces the lookup path below.
            TimelineNode currentNode = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : null;
            Pair startPair;
            // When the current node allows sync, the start time is taken as is, on the current
            // node or on the node named by startChildId. Otherwise the start is resolved by name,
            // or mapped from an absolute position through floorPosition.
            if (currentNode != null && currentNode.isSyncAllowed()) {
                if (startChildId != null) {
                    TimelineEntry targetNode = timeline.findEntry(startChildId);
                    if (targetNode instanceof TimelineNode) {
                        currentNode = (TimelineNode) targetNode;
                    }
                }
                startPair = Pair.create(adjustedStartTime, currentNode);
            } else {
                Pair foundRange = resolveByNameOrPosition(timeline, startChildId, adjustedStartTime);
                long resolvedTime = foundRange != null ? ((Long) foundRange.first).longValue() : adjustedStartTime;
                TimelineNode resolvedNode = foundRange != null ? (TimelineNode) foundRange.second : null;
                startPair = Pair.create(resolvedTime, resolvedNode);
            }
            long currentTimeRef = (Long) startPair.first;
            TimelineNode startNodeRef = (TimelineNode) startPair.second;

            TimelineEntry lastEntryRef = timeline.currentEntry;
            // excluded collects child timelines already finished or skipped, so ceilingChildEntry
            // never steps into them again during this walk.
            Set excluded = new HashSet();

            if (seed + 314 >= 0) {
                boolean ignored = status.enabled;
            }
            boolean enabledForCap = status.enabled;
            // capIterations comes from flag 45746362. When it is on, the loop stops after its 50th
            // pass; when it is off there is no cap. The warning on the 50th pass is reported
            // either way.
            boolean capIterations;
            if (snapshot != null) {
                ExperimentConfig capExperiments = snapshot.getConfig().experimentConfig;
                if (capExperiments == null) {
                    capExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45746362L = (ExperimentFlag) capExperiments.flags.get(45746362L);
                if (flag45746362L == null) {
                    flag45746362L = null;
                }
                if (flag45746362L != null && flag45746362L.valueCase == 1) {
                    capIterations = (Boolean) flag45746362L.value;
                } else {
                    capIterations = false;
                }
            } else {
                capIterations = false;
            }

            TimelineNode previousNode = null;
            int loopCount = 0;
            TimelineNode nextNodeRef;
            // Runs while duration remains and a node is in hand. The update clause moves to the
            // nextNodeRef chosen in the body.
            for (; targetDurationMs > 0L && startNodeRef != null && (!capIterations || loopCount < 50); startNodeRef = nextNodeRef) {
                if (++loopCount == 50) {
                    reportIterationLimit(startChildId, lastEntryRef, appComponents, errorLoggerProvider);
                }

                // Finds the next child timeline at or after the current time that is not excluded;
                // -1 stands for none.
                Map.Entry ceilingEntry = ceilingChildEntry(startNodeRef, currentTimeRef, excluded);
                long nextChildKey = ceilingEntry != null ? ((Long) ceilingEntry.getKey()).longValue() : -1L;

                SegmentResult segmentResult;
                // A child timeline lies ahead, so the stretch up to its start key is emitted and
                // the walk steps into it. Example: at 0 with a child keyed 30000, the segment is
                // [0, 30000) and the walk continues at the child's current entry. No segment is
                // emitted when the key is not past the current time.
                if (ceilingEntry != null) {
                    if (nextChildKey > currentTimeRef && nextChildKey > 0L) {
                        timeline.maybeNotifyTransition(previousNode, startNodeRef);
                        segmentResult = startNodeRef.buildSegment(currentTimeRef, nextChildKey);
                    } else {
                        segmentResult = null;
                    }

                    // The child's current entry becomes the next node. A current entry that is not
                    // a TimelineNode ends the walk at the next loop check.
                    TimelineEntry childEntry = ((PlaybackTimeline) ceilingEntry.getValue()).currentEntry;
                    nextNodeRef = childEntry instanceof TimelineNode ? (TimelineNode) childEntry : null;

                    if (seed + 388 >= 0) {
                        boolean ignored = status.enabled;
                    }
                    boolean enabledForChild = status.enabled;
                    if (snapshot != null) {
                        ExperimentConfig childExperiments = snapshot.getConfig().experimentConfig;
                        if (childExperiments == null) {
                            childExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag45784180L = (ExperimentFlag) childExperiments.flags.get(45784180L);
                        if (flag45784180L == null) {
                            flag45784180L = null;
                        }
                        // The time inside the child is the child node's startTimeMillis when flag
                        // 45784180 is on, and effectiveStartTime otherwise.
                        if (flag45784180L != null && flag45784180L.valueCase == 1 && (Boolean) flag45784180L.value && nextNodeRef != null) {
                            currentTimeRef = nextNodeRef.startTimeMillis;
                        } else {
                            currentTimeRef = effectiveStartTime;
                        }
                    } else {
                        currentTimeRef = effectiveStartTime;
                    }
                } else {
                    // No child lies ahead, so the segment runs up to the node's clamped end,
                    // unless the walk is already at or past it.
                    long endBoundary = startNodeRef.clampedTimeMillis;
                    if (endBoundary > currentTimeRef && endBoundary > 0L) {
                        timeline.maybeNotifyTransition(previousNode, startNodeRef);
                        segmentResult = startNodeRef.buildSegment(currentTimeRef, endBoundary);
                    } else {
                        segmentResult = null;
                    }

                    // containsEntryMatching with a TimelineNode filter decides whether this node
                    // finishes its timeline. If it does, the timeline is excluded and the walk
                    // resumes in the parent segment at the timeline's end. Example: a child
                    // [30000, 30000) resumes the parent at 30000. The ceiling lookup there returns
                    // key 30000 again, skips it as excluded, and the parent runs on to its next
                    // child or its end.
                    PlaybackTimeline actualPlatform = startNodeRef.parent;
                    String currentSearchId = startNodeRef.id;
                    if (actualPlatform.containsEntryMatching(currentSearchId, Optional.of(new InstanceOfPredicate(TimelineNode.class)))) {
                        excluded.add(actualPlatform);
                        nextNodeRef = actualPlatform.parentSegment;
                        if (nextNodeRef != null) {
                            currentTimeRef = actualPlatform.end;
                        } else {
                            // A root timeline has no parent to return to, so the walk stops with
                            // the node still set.
                            nextNodeRef = startNodeRef;
                            targetDurationMs = 0L;
                        }
                    } else {
                        // Otherwise the walk continues with the next entry in the same timeline.
                        // An entry that is not a TimelineNode, or no entry at all, ends the walk.
                        TimelineEntry fallbackEntry = actualPlatform.findEntryByName(currentSearchId);
                        nextNodeRef = fallbackEntry instanceof TimelineNode ? (TimelineNode) fallbackEntry : null;
                        if (nextNodeRef != null) {
                            currentTimeRef = nextNodeRef.startTimeMillis;
                        }
                    }
                }

                // Spent duration is end minus start, with a startMs of -2 counted as 0. Example: a
                // result [-2, 10000] uses 10000. A segment can overshoot, leaving targetDurationMs
                // negative, and the loop then stops.
                if (segmentResult != null) {
                    long segmentStart = segmentResult.startMs;
                    if (segmentStart == -2L) {
                        segmentStart = 0L;
                    }
                    targetDurationMs -= segmentResult.endMs - segmentStart;
                    resultSegments.add(segmentResult);
                    if (stopOnFirst) {
                        startNodeRef = nextNodeRef;
                        break;
                    }
                    // previousNode changes only when something was emitted. maybeNotifyTransition
                    // therefore compares the last two nodes that produced segments, not nodes that
                    // were stepped over.
                    previousNode = startNodeRef;
                }
            }

            // If nothing was emitted, a zero-length segment is built at the final node's clamped
            // end. buildSegment may still return null, which leaves the list empty.
            if (resultSegments.isEmpty() && startNodeRef != null) {
                long fallbackEnd = startNodeRef.clampedTimeMillis;
                SegmentResult segmentResult = startNodeRef.buildSegment(fallbackEnd, fallbackEnd);
                if (segmentResult != null) {
                    resultSegments.add(segmentResult);
                }
            }

            // lastSegment becomes the entry whose id equals the video id of the last result's
            // session, or null when that id is not a known TimelineNode. The cast requires the
            // session to be a PlayerSessionImpl.
            if (!resultSegments.isEmpty()) {
                int lastIndex = resultSegments.size() - 1;
                SegmentResult lastResult = (SegmentResult) resultSegments.get(lastIndex);
                String lastVideoId = ((PlayerSessionImpl) lastResult.session).state.getVideoId();

                TimelineEntry lastNode = timeline.findEntry(lastVideoId);
                timeline.lastSegment = lastNode instanceof TimelineNode ? (TimelineNode) lastNode : null;
            }

            return resultSegments;
        }
    }

    /**
     * Runs the same walk as collectRange but with no duration target. bufferedTime starts at
     * Long.MAX_VALUE, so the walk ends when entries run out, a root timeline is used up,
     * stopOnFirst fires, or the iteration cap applies. Unlike collectRange, it follows
     * NamedTreeNode entries without emitting anything for them. It also skips child timelines made
     * only of NamedTreeNode entries.
     */
    public static List collectSegmentsFrom(
            PlaybackTimeline timeline,
            String startChildId,
            long startTimeMs,
            boolean stopOnFirst,
            AppComponents appComponents,
            Lazy errorLoggerProvider) {

        FlagValues network = appComponents.network;
        int seed = network.startOffset;
        if (seed + 157 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        FlagLoadState status = Flags.state;
        boolean enabled = status.enabled;
        ConfigSource snapshot = network.snapshot;
        long effectiveStartTime;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45663370L = (ExperimentFlag) experiments.flags.get(45663370L);
            if (flag45663370L == null) {
                flag45663370L = null;
            }
            if (flag45663370L != null && flag45663370L.valueCase == 1 && (Boolean) flag45663370L.value) {
                if (network.startOffset + 9 >= 0) {
                    boolean ignored = status.enabled;
                }
                boolean enabledForStart = status.enabled;
                ExperimentConfig startExperiments = snapshot.getConfig().experimentConfig;
                if (startExperiments == null) {
                    startExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45382718L = (ExperimentFlag) startExperiments.flags.get(45382718L);
                if (flag45382718L == null) {
                    flag45382718L = null;
                }
                if (flag45382718L != null && flag45382718L.valueCase == 2) {
                    effectiveStartTime = (Long) flag45382718L.value;
                } else {
                    effectiveStartTime = 0L;
                }
            } else {
                effectiveStartTime = 0L;
            }
        } else {
            effectiveStartTime = 0L;
        }

        long adjustedStartTime = Math.max(startTimeMs, effectiveStartTime);
        List resultSegments = new ArrayList();

        synchronized (timeline) {
            if (!timeline.hasEntries() || (startChildId != null && timeline.findEntry(startChildId) == null)) {
                return resultSegments;
            }

            TimelineEntry current = timeline.currentEntry;
            Pair startPair;
            // With a sync-allowed current entry, the start entry can be any type named by
            // startChildId. Otherwise a named entry of any type is tried first, and floorPosition
            // is the fallback.
            if (current instanceof TimelineNode && ((TimelineNode) current).isSyncAllowed()) {
                TimelineEntry targetNode = startChildId != null ? timeline.findEntry(startChildId) : null;
                startPair = Pair.create(adjustedStartTime, targetNode != null ? targetNode : current);
            } else {
                TimelineEntry namedEntry = timeline.findEntry(startChildId);
                Pair foundRange;
                if (startChildId != null && namedEntry != null) {
                    foundRange = new Pair(adjustedStartTime, namedEntry);
                } else {
                    Pair positionPair = floorPosition(timeline, adjustedStartTime);
                    if (positionPair != null) {
                        foundRange = new Pair((Long) positionPair.first, (TimelineEntry) positionPair.second);
                    } else {
                        foundRange = null;
                    }
                }
                long resolvedTime = foundRange != null ? ((Long) foundRange.first).longValue() : adjustedStartTime;
                TimelineEntry resolvedEntry = foundRange != null ? (TimelineEntry) foundRange.second : null;
                startPair = Pair.create(resolvedTime, resolvedEntry);
            }
            long currentTimeRef = (Long) startPair.first;
            TimelineEntry currentEntryRef = (TimelineEntry) startPair.second;

            TimelineEntry lastEntryRef = timeline.currentEntry;
            Set excluded = new HashSet();

            if (seed + 314 >= 0) {
                boolean ignored = status.enabled;
            }
            boolean enabledForCap = status.enabled;
            boolean capIterations;
            if (snapshot != null) {
                ExperimentConfig capExperiments = snapshot.getConfig().experimentConfig;
                if (capExperiments == null) {
                    capExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45746362L = (ExperimentFlag) capExperiments.flags.get(45746362L);
                if (flag45746362L == null) {
                    flag45746362L = null;
                }
                if (flag45746362L != null && flag45746362L.valueCase == 1) {
                    capIterations = (Boolean) flag45746362L.value;
                } else {
                    capIterations = false;
                }
            } else {
                capIterations = false;
            }

            // bufferedTime drops only by emitted durations, or to 0 when a root is used up. The
            // loop therefore ends through those exits rather than by exhausting it.
            long bufferedTime = Long.MAX_VALUE;
            TimelineNode lastSegmentTracker = null;
            int loopCount = 0;
            while (bufferedTime > 0L && currentEntryRef != null && (!capIterations || loopCount < 50)) {
                if (++loopCount == 50) {
                    reportIterationLimit(startChildId, lastEntryRef, appComponents, errorLoggerProvider);
                }

                // A NamedTreeNode emits nothing. If it is not its timeline's last entry, the walk
                // moves to the next entry, taking that entry's start time when it is a
                // TimelineNode. If it is the last entry, the timeline is excluded and the walk
                // climbs to the parent segment at the timeline's end, restarting transition
                // tracking. At a root, or with no timeline, the walk ends.
                if (currentEntryRef instanceof NamedTreeNode) {
                    NamedTreeNode namedNode = (NamedTreeNode) currentEntryRef;
                    PlaybackTimeline namedTimeline = namedNode.timeline;
                    if (namedTimeline != null) {
                        String namedId = namedNode.id;
                        if (!namedTimeline.containsEntry(namedId)) {
                            currentEntryRef = namedTimeline.findEntryByName(namedId);
                            if (currentEntryRef instanceof TimelineNode) {
                                currentTimeRef = ((TimelineNode) currentEntryRef).startTimeMillis;
                            }
                        } else {
                            excluded.add(namedTimeline);
                            TimelineNode namedParent = namedTimeline.parentSegment;
                            if (namedParent != null) {
                                currentTimeRef = namedTimeline.end;
                                lastSegmentTracker = null;
                                currentEntryRef = namedParent;
                                continue;
                            }
                            bufferedTime = 0L;
                        }
                    } else {
                        bufferedTime = 0L;
                    }
                    lastSegmentTracker = null;
                } else {
                    // Any entry that is neither a NamedTreeNode nor a TimelineNode ends the walk.
                    if (!(currentEntryRef instanceof TimelineNode)) {
                        break;
                    }

                    TimelineNode activeNode = (TimelineNode) currentEntryRef;
                    Map.Entry ceilingEntry = ceilingChildEntry(activeNode, currentTimeRef, excluded);
                    long nextChildKey = ceilingEntry != null ? ((Long) ceilingEntry.getKey()).longValue() : -1L;

                    SegmentResult segmentResult;
                    TimelineEntry nextEntry;
                    resolve: {
                        if (ceilingEntry != null) {
                            PlaybackTimeline childTimeline = (PlaybackTimeline) ceilingEntry.getValue();
                            // A child timeline made only of NamedTreeNode entries is excluded, and
                            // the same node is tried again at the same time, so the ceiling search
                            // moves on to the next child. Each such retry counts toward the
                            // iteration cap.
                            if (isDaiOnly(childTimeline)) {
                                excluded.add(childTimeline);
                                continue;
                            }

                            if (nextChildKey > currentTimeRef && nextChildKey > 0L) {
                                timeline.maybeNotifyTransition(lastSegmentTracker, activeNode);
                                segmentResult = activeNode.buildSegment(currentTimeRef, nextChildKey);
                            } else {
                                segmentResult = null;
                            }

                            // The child's current entry may be any type. The next pass handles
                            // NamedTreeNode entries and ends the walk on other types that are not
                            // TimelineNode.
                            nextEntry = childTimeline.currentEntry;
                            if (seed + 388 >= 0) {
                                boolean ignored = status.enabled;
                            }
                            boolean enabledForChild = status.enabled;
                            if (snapshot != null) {
                                ExperimentConfig childExperiments = snapshot.getConfig().experimentConfig;
                                if (childExperiments == null) {
                                    childExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag45784180L = (ExperimentFlag) childExperiments.flags.get(45784180L);
                                if (flag45784180L == null) {
                                    flag45784180L = null;
                                }
                                if (flag45784180L != null && flag45784180L.valueCase == 1 && (Boolean) flag45784180L.value && nextEntry instanceof TimelineNode) {
                                    currentTimeRef = ((TimelineNode) nextEntry).startTimeMillis;
                                } else {
                                    currentTimeRef = effectiveStartTime;
                                }
                            } else {
                                currentTimeRef = effectiveStartTime;
                            }
                        } else {
                            long endBoundary = activeNode.clampedTimeMillis;
                            if (endBoundary > currentTimeRef && endBoundary > 0L) {
                                timeline.maybeNotifyTransition(lastSegmentTracker, activeNode);
                                segmentResult = activeNode.buildSegment(currentTimeRef, endBoundary);
                            } else {
                                segmentResult = null;
                            }

                            // After emitting up to the node's end, the next step depends on flag
                            // 45817013, read from the player config as in the constructor.
                            PlaybackTimeline actualPlatform = activeNode.parent;
                            FlagValues storage = appComponents.storage;
                            if (storage.startOffset + 346 >= 0) {
                                boolean ignored = status.enabled;
                            }
                            boolean enabledForStorage = status.enabled;
                            LoadingConfigSource configSource = storage.configSource;
                            if (configSource != null) {
                                PlayerConfigModel playerConfig;
                                if (configSource.config == null) {
                                    bvkf loader = configSource.configFuture;
                                    Object fallback = PlayerConfigModel.DEFAULT;
                                    BlockingObserver holder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        loader.e(holder);
                                    } catch (NullPointerException error) {
                                        throw error;
                                    } catch (Throwable error) {
                                        Exceptions.throwIfFatal(error);
                                        ErrorReporter6.onError(error);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(error);
                                        throw npe;
                                    }
                                    Object result = holder.getValue();
                                    if (result != null) {
                                        fallback = result;
                                    }
                                    playerConfig = (PlayerConfigModel) fallback;
                                } else {
                                    playerConfig = configSource.config;
                                }
                                ExperimentConfig storageExperiments = playerConfig.experiments;
                                if (storageExperiments == null) {
                                    storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag45817013L = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                                if (flag45817013L == null) {
                                    flag45817013L = null;
                                }
                                // With the flag on: if this node is the last entry of any type,
                                // the walk climbs to the parent segment at the timeline's end, or
                                // stops at a root. Otherwise it moves to the next entry: a
                                // TimelineNode at its start time, or a NamedTreeNode at time 0.
                                // Any other result leaves nextEntry on the current node. Every
                                // branch leaves the block, skipping the flag-off steps below.
                                if (flag45817013L != null && flag45817013L.valueCase == 1 && (Boolean) flag45817013L.value) {
                                    if (actualPlatform.containsEntry(currentEntryRef.getId())) {
                                        excluded.add(actualPlatform);
                                        nextEntry = actualPlatform.parentSegment;
                                        if (nextEntry != null) {
                                            currentTimeRef = actualPlatform.end;
                                            break resolve;
                                        }
                                        nextEntry = currentEntryRef;
                                        bufferedTime = 0L;
                                        break resolve;
                                    }
                                    TimelineEntry fallbackEntry = actualPlatform.findEntryByName(currentEntryRef.getId());
                                    if (fallbackEntry instanceof TimelineNode) {
                                        TimelineNode fallbackNode = (TimelineNode) fallbackEntry;
                                        nextEntry = fallbackNode;
                                        currentTimeRef = fallbackNode.startTimeMillis;
                                        break resolve;
                                    }
                                    if (fallbackEntry instanceof NamedTreeNode) {
                                        nextEntry = (NamedTreeNode) fallbackEntry;
                                        currentTimeRef = 0L;
                                        break resolve;
                                    }
                                    nextEntry = currentEntryRef;
                                    break resolve;
                                }
                            }

                            // With the flag off or no config, the step matches collectRange: the
                            // timeline is finished when containsEntryMatching with a TimelineNode
                            // filter matches. Otherwise the walk moves to the next entry and ends
                            // when that entry is not a TimelineNode.
                            if (!actualPlatform.containsEntryMatching(currentEntryRef.getId(), Optional.of(new InstanceOfPredicate(TimelineNode.class)))) {
                                TimelineEntry fallbackEntry = actualPlatform.findEntryByName(currentEntryRef.getId());
                                if (fallbackEntry instanceof TimelineNode) {
                                    TimelineNode fallbackNode = (TimelineNode) fallbackEntry;
                                    nextEntry = fallbackNode;
                                    currentTimeRef = fallbackNode.startTimeMillis;
                                } else {
                                    nextEntry = null;
                                }
                            } else {
                                excluded.add(actualPlatform);
                                nextEntry = actualPlatform.parentSegment;
                                if (nextEntry != null) {
                                    currentTimeRef = actualPlatform.end;
                                } else {
                                    nextEntry = currentEntryRef;
                                    bufferedTime = 0L;
                                }
                            }
                        }
                    }

                    // Duration and tracker updates work as in collectRange, with a -2 start
                    // counted as 0.
                    if (segmentResult != null) {
                        long segmentStart = segmentResult.startMs;
                        if (segmentStart == -2L) {
                            segmentStart = 0L;
                        }
                        bufferedTime -= segmentResult.endMs - segmentStart;
                        resultSegments.add(segmentResult);
                        if (stopOnFirst) {
                            currentEntryRef = nextEntry;
                            break;
                        }
                        lastSegmentTracker = activeNode;
                    }
                    currentEntryRef = nextEntry;
                }
            }

            // The zero-length fallback applies only when the entry reached is a TimelineNode.
            if (resultSegments.isEmpty() && currentEntryRef != null && currentEntryRef instanceof TimelineNode) {
                TimelineNode fallbackNode = (TimelineNode) currentEntryRef;
                long fallbackEnd = fallbackNode.clampedTimeMillis;
                SegmentResult segmentResult = fallbackNode.buildSegment(fallbackEnd, fallbackEnd);
                if (segmentResult != null) {
                    resultSegments.add(segmentResult);
                }
            }

            if (!resultSegments.isEmpty()) {
                int lastIndex = resultSegments.size() - 1;
                SegmentResult lastResult = (SegmentResult) resultSegments.get(lastIndex);
                String lastVideoId = ((PlayerSessionImpl) lastResult.session).state.getVideoId();

                TimelineEntry lastNode = timeline.findEntry(lastVideoId);
                timeline.lastSegment = lastNode instanceof TimelineNode ? (TimelineNode) lastNode : null;
            }

            return resultSegments;
        }
    }

    /**
     * Maps an absolute position to a local time and a segment. The floor key in positionIndex
     * gives a registered child timeline, and the position is taken as an offset from that key. The
     * position is then either placed back in the parent segment, when the key is the child's end
     * key, or walked through the child's TimelineNodes. When nothing is registered or nothing
     * matches, it returns the current node with the position unchanged, or null.
     */
    private static Pair floorPosition(PlaybackTimeline timeline, long targetPosition) {
        Map.Entry floorEntry = timeline.positionIndex.floorEntry(targetPosition);
        if (floorEntry == null) {
            TimelineEntry currentEntryRef = timeline.currentEntry;
            TimelineNode firstNode = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : null;
            return firstNode != null ? new Pair(targetPosition, firstNode) : null;
        }

        PlaybackTimeline overlappingTimeline = (PlaybackTimeline) floorEntry.getValue();
        long treeKey = ((Long) floorEntry.getKey()).longValue();
        long resolvedPosition = targetPosition - treeKey;
        long timelineBoundary = overlappingTimeline.end;

        // The floor key equals the child's end key, so the position lies after the child and
        // belongs to its parent segment. Example: a child window [30000, 30000) with shiftOffset 0
        // and totalOffset 15000 has keys 30000 and 45000. Target 50000 then gives 30000 + 5000 =
        // 35000 on the parent segment.
        if (treeKey == overlappingTimeline.shiftOffset + timelineBoundary + overlappingTimeline.totalOffset && overlappingTimeline.parentSegment != null) {
            return new Pair(timelineBoundary + resolvedPosition, overlappingTimeline.parentSegment);
        }

        // Each node's clamped length is subtracted until a node is longer than what remains.
        // Example with the same child and nodes of 5000 and 10000: target 37000 leaves 7000, the
        // first node takes 5000, and the result is 2000 on the second node.
        Iterator iterator = overlappingTimeline.children.iterator();
        while (iterator.hasNext()) {
            TimelineEntry child = (TimelineEntry) iterator.next();
            if (child instanceof TimelineNode) {
                TimelineNode segment = (TimelineNode) child;
                long segmentDuration = segment.clampedTimeMillis;
                if (segmentDuration > resolvedPosition) {
                    return new Pair(resolvedPosition, segment);
                }
                resolvedPosition -= segmentDuration;
            }
        }

        // A position past all nodes gets the same fallback as when no key was found.
        TimelineEntry currentEntryRef = timeline.currentEntry;
        TimelineNode firstNode = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : null;
        return firstNode != null ? new Pair(targetPosition, firstNode) : null;
    }

    // Resolves either by name or directly based on the specified time
    private static Pair resolveByNameOrPosition(PlaybackTimeline timeline, String lookupId, long fallbackPosition) {
        TimelineEntry entry = timeline.findEntry(lookupId);
        TimelineNode node = entry instanceof TimelineNode ? (TimelineNode) entry : null;
        // A named entry that is not a TimelineNode, or a null lookupId, falls back to the position
        // lookup.
        return lookupId != null && node != null ? new Pair(fallbackPosition, node) : floorPosition(timeline, fallbackPosition);
    }

    private static Map.Entry ceilingChildEntry(TimelineNode startNodeRef, long currentTimeRef, Set excluded) {
        // A sync-allowed node is treated as having no child timelines, so walks emit it to its end
        // without descending. Example of the skip below: keys 10000 (excluded) and 20000, searched
        // from 5000, search again from 10001 and return 20000.
        if (startNodeRef.isSyncAllowed() || startNodeRef.childMap.isEmpty()) {
            return null;
        }

        Map.Entry entry = startNodeRef.childMap.ceilingEntry(currentTimeRef);
        // Steps past every excluded timeline, by looking again from each such key + 1.
        while (entry != null && excluded.contains(entry.getValue())) {
            entry = startNodeRef.childMap.ceilingEntry(((Long) entry.getKey()).longValue() + 1L);
        }

        return entry;
    }

    /**
     * Reports a warning-level client error when the iteration count reaches 50. It does so only if
     * lastEntryRef, the timeline's current entry when the walk began, is a TimelineNode and flag
     * 45746363 is on. The message carries startChildId and whether that entry allows sync.
     */
    private static void reportIterationLimit(String startChildId, TimelineEntry lastEntryRef, AppComponents appComponents, Lazy errorLoggerProvider) {
        if (lastEntryRef instanceof TimelineNode) {
            TimelineNode currentTarget = (TimelineNode) lastEntryRef;
            FlagValues network = appComponents.network;
            if (network.startOffset + 315 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = network.snapshot;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45746363L = (ExperimentFlag) experiments.flags.get(45746363L);
                if (flag45746363L == null) {
                    flag45746363L = null;
                }
                if (flag45746363L != null && flag45746363L.valueCase == 1 && (Boolean) flag45746363L.value) {
                    ClientErrorLoggable$Builder errorBuilder = ClientErrorLoggable.builder();
                    errorBuilder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                    errorBuilder.setType(ExceptionType.EXCEPTION_TYPE_TIMELINE_BUILD_MEDIA_QUEUE);
                    errorBuilder.setMessage("b466092763 iterations exceeded. " + startChildId + " isDai: " + currentTarget.isSyncAllowed());
                    errorBuilder.setLevel(ErrorLevel.ERROR_LEVEL_WARNING);
                    ClientErrorLoggable loggable = errorBuilder.build();
                    ((ClientErrorLogger) errorLoggerProvider.get()).captureClientErrorLoggable(loggable);
                }
            }
        }
    }

    /**
     * Hands the event to the transition sink's player first. Then, if segment lists were queued
     * since the last commit, it posts them as one PlaylistEvent and drops them, so each batch is
     * posted once. The casts require the sinks to be a TransitionHandler and a
     * PlaylistEventHandler.
     */
    private final synchronized void commitChange(TriggerEvent event) {
        ((TransitionHandler) this.transitionSink).player.onTimelineChanged(event);
        PendingLists pending = this.pending;
        if (pending != null) {
            ((PlaylistEventHandler) this.playlistEventSink).player.fallbackState.state.getEventSink().post(new PlaylistEvent(pending));
            this.pending = null;
        }
    }

    /**
     * True for a non-empty timeline whose children are all NamedTreeNode; null or empty gives
     * false. Walks skip such timelines, and maybeNotifyTransition uses the test to hold back
     * transitions.
     */
    private static boolean isDaiOnly(PlaybackTimeline timeline) {
        return timeline != null && timeline.hasEntries()
                && Collection$_EL.stream(timeline.children).allMatch(new InstanceOfPredicate(NamedTreeNode.class));
    }

    /**
     * An empty nested timeline is removed from its parent segment's childMap under its start key,
     * and true is returned. A root or non-empty timeline is left alone. positionIndex is not
     * touched here; removeEntry handles that when this returns true.
     */
    private static final boolean removeEmptyTimeline(PlaybackTimeline timeline) {
        if (timeline.children.isEmpty()) {
            TimelineNode parentSegment = timeline.parentSegment;
            if (parentSegment != null) {
                Long key = timeline.start;
                parentSegment.childMap.remove(key);
                return true;
            }
        }
        return false;
    }

    // Adds child timelines to a parent segment, if time range doesn't overlap existing children
    private final void addChildTimelines(TimelineNode parent, long startTimeMs, long endTimeMs, String timeSource, TimelineNode... childSegments) {
        PlayerSessionFactory2 sessionFactory = (PlayerSessionFactory2) this.sessionFactoryRef.get();
        // Nothing happens when parent is null, no segments are given, the session factory is gone,
        // or any segment id is already known. None of these paths reports an error.
        if (parent != null) {
            int length = childSegments.length;
            if (length != 0 && sessionFactory != null) {
                for (int index = 0; index < length; index++) {
                    TimelineNode segment = childSegments[index];
                    if (this.entriesById.containsKey(segment.id)) {
                        return;
                    }
                }

                Long startKey = startTimeMs;
                TreeMap children = parent.childMap;
                Map.Entry previous = children.floorEntry(startKey);
                Map.Entry current = children.floorEntry(endTimeMs);
                PlaybackTimeline currentTimeline = null;
                PlaybackTimeline previousTimeline;
                if (previous == null) {
                    previousTimeline = null;
                } else {
                    previousTimeline = (PlaybackTimeline) previous.getValue();
                }
                if (current != null) {
                    currentTimeline = (PlaybackTimeline) current.getValue();
                }
                // The range is accepted only when the child timelines at or before startTimeMs and
                // at or before endTimeMs are the same one, or both absent, and that timeline
                // contains neither end. Example with a child [10000, 20000): [25000, 25000]
                // passes. [15000, 15000] fails because 15000 falls inside the child, and [5000,
                // 25000] fails because the two floors differ.
                if (previousTimeline != null && currentTimeline == previousTimeline && previousTimeline.containsTime(startTimeMs) && currentTimeline.containsTime(endTimeMs)
                        || previousTimeline != null && previousTimeline.containsTime(startTimeMs)
                        || currentTimeline != null && currentTimeline.containsTime(endTimeMs)
                        || (previousTimeline == null ? currentTimeline != null : previousTimeline != currentTimeline)) {
                    return;
                }

                // Constructing the child attaches the segments and computes its totalOffset. The
                // child is then keyed by its start in the parent's childMap.
                PlaybackTimeline child = new PlaybackTimeline(startTimeMs, endTimeMs, sessionFactory, this.transitionSink, this.playlistEventSink,
                        this.seekSink, this.playerSupplier, this.rangeListener, this.propagateOffsets, timeSource, parent, this.startResolver,
                        this.appComponents, this.transitionLogger, childSegments);
                child.parentSegment = parent;
                children.put(child.start, child);

                NodeRegistry registry = this.registry;
                ImmutableList list;
                if (length == 0) {
                    list = ImmutableList.of();
                } else {
                    // A null segment throws a NullPointerException naming its index, and this
                    // happens after the child is already in childMap.
                    Object[] elements = childSegments.clone();
                    int count = elements.length;
                    for (int index = 0; index < count; index++) {
                        if (elements[index] == null) {
                            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                        }
                    }
                    list = count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(elements, count));
                }
                registry.addAll(list);

                PendingLists pl = this.pending;
                if (pl == null) {
                    pl = new PendingLists();
                    this.pending = pl;
                }

                // The same segments are queued as one added list for the next commitChange.
                List active = pl.active;
                ImmutableList activeList;
                if (length == 0) {
                    activeList = ImmutableList.of();
                } else {
                    Object[] elements = childSegments.clone();
                    int count = elements.length;
                    for (int index = 0; index < count; index++) {
                        if (elements[index] == null) {
                            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                        }
                    }
                    activeList = count == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(elements, count));
                }
                active.add(new SegmentListHolder(activeList));

                // Segment ids go into this timeline's entriesById as well as the child's, so
                // findEntry on this timeline finds them.
                for (int index = 0; index < length; index++) {
                    TimelineNode segment = childSegments[index];
                    this.entriesById.put(segment.id, segment);
                }

                if (this.propagateOffsets) {
                    // The new child's shiftOffset continues from the nearest earlier sibling, as
                    // that sibling's shiftOffset plus its totalOffset.
                    Map.Entry floorEntry = children.floorEntry(startTimeMs - 1L);
                    if (floorEntry != null) {
                        child.shiftOffset = ((PlaybackTimeline) floorEntry.getValue()).shiftOffset + ((PlaybackTimeline) floorEntry.getValue()).totalOffset;
                    }

                    // Later siblings move by the new child's totalOffset and are re-registered
                    // because their keys change. The tail starts at startTimeMs and skips the new
                    // child itself. Example: with siblings at 10000 (shift 0, total 5000) and
                    // 40000 (shift 5000), a new child at 25000 with total 8000 gets shift 5000.
                    // The 40000 sibling's shift becomes 13000, so its start key moves from 45000
                    // to 53000.
                    if (child.totalOffset != 0L) {
                        for (PlaybackTimeline t : (Collection<PlaybackTimeline>) children.tailMap(Long.valueOf(startTimeMs)).values()) {
                            if (t != child) {
                                this.unregisterRange(t);
                                t.shiftOffset += child.totalOffset;
                                this.registerRange(t);
                            }
                        }
                    }
                    this.registerRange(child);
                }
            }
        }
    }

    /**
     * Logs a transition between two segments only when all of these hold: flag 45824198 is on,
     * next carries a filter value, previous exists and differs from next, and both have index 0.
     * It stays silent when next begins in, or previous ends into, a child timeline made only of
     * NamedTreeNode entries. Previous ends into such a child when the first child at or after its
     * clamped end is of that kind.
     */
    private final void maybeNotifyTransition(TimelineNode previous, TimelineNode next) {
        FlagValues network = this.appComponents.network;
        if (network.startOffset + 457 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = network.snapshot;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45824198L = (ExperimentFlag) experiments.flags.get(45824198L);
            if (flag45824198L == null) {
                flag45824198L = null;
            }
            if (flag45824198L != null && flag45824198L.valueCase == 1 && (Boolean) flag45824198L.value) {
                Optional transition = next.filter;
                if (!transition.isEmpty() && previous != null && previous != next && previous.index == 0 && next.index == 0) {
                    long nextTime = next.startTimeMillis;
                    // This is the child at or after next's start. It counts as where next begins
                    // only when its key is not past next's start, or is not positive.
                    Map.Entry nextEntry = next.childMap.ceilingEntry(nextTime);
                    if (nextEntry != null) {
                        long key = (Long) nextEntry.getKey();
                        if ((key <= nextTime || key <= 0L) && isDaiOnly((PlaybackTimeline) nextEntry.getValue())) {
                            return;
                        }
                    }

                    Map.Entry previousEntry = previous.childMap.ceilingEntry(previous.clampedTimeMillis);
                    if (previousEntry == null || !isDaiOnly((PlaybackTimeline) previousEntry.getValue())) {
                        transition.get();
                        this.transitionLogger.logTransition(previous.playerResponse, next.playerResponse);
                    }
                }
            }
        }
    }

    /**
     * Returns the first entry after id in this timeline's children that passes the filter, a
     * Predicate held in an Optional. Entries indexed here but living in nested timelines are not
     * in children, so indexOf gives -1 and the result is null. The result is also null for an
     * unknown id or when nothing matching follows.
     */
    public final TimelineEntry findNextEntry(String id, Optional filter) {
        synchronized (this) {
            TimelineEntry entry = (TimelineEntry) this.entriesById.get(id);
            if (entry != null) {
                List children = this.children;
                int index = children.indexOf(entry);
                if (index >= 0) {
                    while (++index < children.size()) {
                        TimelineEntry item = (TimelineEntry) children.get(index);
                        if (filter.isEmpty() || ((Predicate) filter.get()).test(item)) {
                            return item;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Runs every value of entriesById, nested entries included, through an OptionalTypePredicate
     * made from classFilter. The list follows HashMap iteration order.
     */
    public final synchronized ImmutableList findMatching(Optional classFilter) {
        return (ImmutableList) Collection$_EL.stream(this.entriesById.values()).filter(new OptionalTypePredicate(classFilter)).collect(ImmutableList.toImmutableList());
    }

    /**
     * Empties this timeline. It clears both indexes, takes its own TimelineNodes out of the
     * registry, then removes each child by id through removeEntry, which also removes nested ids.
     * Ids are gathered first because removeEntry edits children while it runs. The returned list
     * holds only the direct children's ids.
     */
    public final synchronized List clearAndRebuild() {
        List nodeIds = new ArrayList();
        this.positionIndex.clear();
        this.nameIndex.clear();

        ImmutableList.Builder builder = ImmutableList.builder();
        List nodes = this.children;
        for (TimelineEntry entry : (List<TimelineEntry>) nodes) {
            if (entry instanceof TimelineNode) {
                builder.add((TimelineNode) entry);
            }
        }

        NodeRegistry registry = this.registry;
        registry.removeAll(builder.build());

        for (TimelineEntry entry : (List<TimelineEntry>) nodes) {
            nodeIds.add(entry.getId());
        }

        int size = nodeIds.size();
        for (int index = 0; index < size; index++) {
            this.removeEntry((String) nodeIds.get(index));
        }

        this.currentEntry = null;
        this.lastSegment = null;
        this.visited.clear();
        return nodeIds;
    }

    // Registers a timeline in the range index at its start and end positions (with offsets)
    final void registerRange(PlaybackTimeline timeline) {
        // Example: start 30000, shiftOffset 5000 and totalOffset 15000 register keys 35000 and
        // 50000. A key shared with another timeline is overwritten by the later put.
        long startKey = timeline.start + timeline.shiftOffset;
        TreeMap positionIndex = this.positionIndex;
        positionIndex.put(startKey, timeline);
        positionIndex.put(timeline.end + timeline.shiftOffset + timeline.totalOffset, timeline);

        String name = timeline.name;
        if (name != null) {
            this.nameIndex.put(name, timeline);
        }
    }

    /**
     * Removes a run of entries starting at nodeId. Following next entries in the source's
     * timeline, it gathers entries until targetId is reached and removes those before it. If
     * targetId never turns up, the gathered run is kept only when target is a TimelineNode whose
     * childMap holds the source's timeline; otherwise nothing happens. Example: children A, B, C,
     * D with moveNode(B, D) removes B and C.
     */
    public final void moveNode(String nodeId, String targetId) {
        synchronized (this) {
            ImmutableList.Builder builder = ImmutableList.builder();
            Map entriesById = this.entriesById;
            TimelineEntry source = (TimelineEntry) entriesById.get(nodeId);
            TimelineEntry target = (TimelineEntry) entriesById.get(targetId);
            ImmutableList ordered;
            collect: {
                if (source != null && target != null) {
                    PlaybackTimeline sourceParent = source.getParent();
                    if (sourceParent != null) {
                        // A nodeId equal to targetId matches at once and removes nothing.
                        for (TimelineEntry current = source; current != null; current = sourceParent.findEntryByName(current.getId())) {
                            if (Objects.equals(targetId, current.getId())) {
                                ordered = builder.build();
                                break collect;
                            }
                            builder.add(current);
                        }
                        boolean targetIsNode = target instanceof TimelineNode;
                        nested: {
                            if (targetIsNode) {
                                TimelineNode targetNode = (TimelineNode) target;
                                if (source instanceof TimelineNode) {
                                    TimelineNode sourceNode = (TimelineNode) source;
                                    if (targetNode.childMap.containsValue(sourceNode.parent)) {
                                        break nested;
                                    }
                                }
                            }
                            if (!targetIsNode || !((TimelineNode) target).childMap.containsValue(source.getParent())) {
                                ordered = ImmutableList.of();
                                break collect;
                            }
                        }
                        ordered = builder.build();
                    } else {
                        ordered = ImmutableList.of();
                    }
                } else {
                    ordered = ImmutableList.of();
                }
            }

            // Each entry is removed through its own timeline's removeEntry and dropped from this
            // map. The TimelineNodes among them are queued as a removed list for the next commit
            // and taken out of the registry.
            if (!ordered.isEmpty()) {
                int size = ((ImmutableList) ordered).size();
                int index = 0;
                for (int removeIndex = 0; removeIndex < size; removeIndex++) {
                    TimelineEntry node = (TimelineEntry) ordered.get(removeIndex);
                    PlaybackTimeline nodeParent = node.getParent();
                    if (nodeParent != null) {
                        nodeParent.removeEntry(node.getId());
                    }
                    entriesById.remove(node.getId());
                }

                ImmutableList.Builder nodeBuilder = ImmutableList.builder();
                for (; index < size; index++) {
                    TimelineEntry node = (TimelineEntry) ordered.get(index);
                    if (node instanceof TimelineNode) {
                        nodeBuilder.add((TimelineNode) node);
                    }
                }
                ImmutableList removedNodes = nodeBuilder.build();

                PendingLists pending = this.pending;
                if (pending == null) {
                    pending = new PendingLists();
                    this.pending = pending;
                }
                pending.queued.add(new SegmentListWrapper(removedNodes));
                this.registry.removeAll(removedNodes);
            }
        }
    }

    /**
     * An active controller resumes its player, and an inactive one starts a load with trigger
     * INITIAL_LOAD. The cast requires playerSupplier to be a PlayerHolder.
     */
    public final void resumeLoad() {
        synchronized (this) {
            ExoPlayerController controller = ((PlayerHolder) this.playerSupplier).player;
            if (controller.isActive()) {
                controller.player.resume();
            } else {
                controller.startLoad(TriggerType.INITIAL_LOAD);
            }
        }
    }

    /**
     * Forwards nodeId to the seek sink's player unless flag 45725690 is on, in which case the
     * request is dropped.
     */
    public final void requestSeekTo(String nodeId) {
        synchronized (this) {
            FlagValues network = this.appComponents.network;
            if (network.startOffset + 267 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            boolean enabled = Flags.state.enabled;
            ConfigSource snapshot = network.snapshot;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45725690L);
                if (flag == null) {
                    flag = null;
                }
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    return;
                }
            }
            ((SeekHandler) this.seekSink).player.seekTo(nodeId);
        }
    }

    /**
     * Removes the two keys exactly as registerRange computed them. It must therefore run before
     * start, end, shiftOffset or totalOffset change, with registerRange called afterwards; every
     * caller that shifts offsets here keeps that order.
     */
    final void unregisterRange(PlaybackTimeline timeline) {
        long startKey = timeline.start + timeline.shiftOffset;
        TreeMap positionIndex = this.positionIndex;
        positionIndex.remove(Long.valueOf(startKey));
        positionIndex.remove(Long.valueOf(timeline.end + timeline.shiftOffset + timeline.totalOffset));
        String name = timeline.name;
        if (name != null) {
            this.nameIndex.remove(name);
        }
    }

    /**
     * Only null, or an entry whose parent is this timeline, is accepted. Anything else is ignored
     * without error.
     */
    public final synchronized void setCurrentEntry(TimelineEntry entry) {
        if (entry == null || entry.getParent() == this) {
            this.currentEntry = entry;
        }
    }

    // Updates pauseOnLastFrame setting for the current entry's session
    public final void updatePlayerSettings(boolean pauseOnLastFrame) {
        TimelineEntry currentEntryRef = this.currentEntry;
        PlayerSession session = null;
        TimelineNode node = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : null;
        // A session is built from the current node's SegmentSourceRequest, through the factory
        // held by that request's timeline. When the current entry is not a TimelineNode, or there
        // is no factory, nothing changes.
        if (node != null) {
            SegmentSourceRequest requestRef = (SegmentSourceRequest) node.request;
            PlayerSessionFactory2 sessionFactory = (PlayerSessionFactory2) requestRef.node.sessionFactoryRef.get();
            if (sessionFactory != null) {
                PlaybackStartParameters config = requestRef.config;
                int index = requestRef.index;
                PlayerResponseModel playerResponse = requestRef.playerResponse;
                session = sessionFactory.createSession(requestRef.videoId, playerResponse, index, config);
            }
            if (session != null) {
                PlayerSessionImpl playerSession = (PlayerSessionImpl) session;
                PlayerResponseState playerResponseState = playerSession.state;
                PlaybackStartParameters startParams = playerResponseState.getSettings();
                PlaybackStartParameters updatedParams;
                // The start parameters are copied with pauseOnLastFrame replaced, and bit 8 of
                // setBits is set along with it. A session without parameters gets fresh ones
                // holding only this value.
                if (startParams == null) {
                    PlaybackStartParametersBuilder builder = PlaybackStartParameters.newBuilder();
                    AutoPlaybackStartParametersBuilder builderImpl = (AutoPlaybackStartParametersBuilder) builder;
                    builderImpl.pauseOnLastFrame = pauseOnLastFrame;
                    builderImpl.setBits |= 8;
                    updatedParams = builder.build();
                } else {
                    PlaybackStartParametersBuilder builder = PlaybackStartParameters.toBuilder(startParams);
                    AutoPlaybackStartParametersBuilder builderImpl = (AutoPlaybackStartParametersBuilder) builder;
                    builderImpl.pauseOnLastFrame = pauseOnLastFrame;
                    builderImpl.setBits |= 8;
                    updatedParams = builder.build();
                }

                ConfigHolder configHolder = playerSession.configHolder;
                ExoPlayerController controller = playerSession.holder.controller;
                // The live state and player response come from the controller's state holder when
                // it is ready and has state, and from its fallback state otherwise.
                boolean ready = controller.ready;
                PlayerResponseState liveState;
                if (!ready || (liveState = controller.stateHolder.getState()) == null) {
                    liveState = controller.fallbackState.state;
                }
                boolean isLive = PlaybackStartUtil.isLiveStream(liveState);
                PlayerResponseState responseState;
                if (!ready || (responseState = controller.stateHolder.getState()) == null) {
                    responseState = controller.fallbackState.state;
                }
                PlayerResponseModel model = responseState.getPlayerResponse();
                // Ad playback counts only when bit 0x20000 of the response is set and its ad
                // playback config, or the default, is enabled.
                boolean isAdPlayback = false;
                if (model != null) {
                    PlayerResponseProto response = model.getResponse().proto;
                    if ((response.bitField0 & 0x20000) != 0) {
                        AdPlaybackConfig adConfig = response.adPlaybackConfig;
                        if ((adConfig == null ? AdPlaybackConfig.DEFAULT : adConfig).enabled) {
                            isAdPlayback = true;
                        }
                    }
                }
                // The new parameters are stored only when AppComponents.resolveFlag allows it for
                // this live and ad combination.
                if (AppComponents.resolveFlag(configHolder, isLive, isAdPlayback)) {
                    playerResponseState.getTiming().settings = updatedParams;
                }
            }
        }
    }

    /**
     * Snapshots the registry's added and removed maps before clearing them, so the CpnTriggerEvent
     * carries exactly this batch and the next batch starts empty.
     */
    public final synchronized void commitTrigger(String metadata, boolean isLive, TriggerType triggerType) {
        NodeRegistry registry = this.registry;
        Map addedNodes = registry.addedNodes;
        Map removedNodes = registry.removedNodes;
        SegmentsDelta segmentsDelta = new SegmentsDelta(
                CollectionsFactory.immutableCopy(addedNodes),
                CollectionsFactory.immutableCopy(removedNodes));
        addedNodes.clear();
        removedNodes.clear();
        this.commitChange(new CpnTriggerEvent(metadata, isLive, triggerType, segmentsDelta));
    }

    /**
     * Uses the same snapshot-and-clear as commitTrigger and sends a SyncTriggerEvent with the sync
     * time and force flag from args.
     */
    public final synchronized void commitSyncTrigger(SyncTriggerArgs args) {
        long syncTimeMillis = args.syncToTimeMillis;
        boolean forceSync = args.forceLoadFirst;

        NodeRegistry registry = this.registry;
        Map addedNodes = registry.addedNodes;
        Map removedNodes = registry.removedNodes;
        SegmentsDelta segmentsDelta = new SegmentsDelta(
                CollectionsFactory.immutableCopy(addedNodes),
                CollectionsFactory.immutableCopy(removedNodes));
        addedNodes.clear();
        removedNodes.clear();
        TriggerType triggerType = args.triggerType;
        this.commitChange(new SyncTriggerEvent(syncTimeMillis, forceSync, triggerType, segmentsDelta));
    }

    /**
     * With no predicate, any entry type counts.
     */
    public final synchronized boolean containsEntry(String entryId) {
        return this.containsEntryMatching(entryId, Optional.empty());
    }

    // Checks if the last entry matching the predicate has the target ID
    public final boolean containsEntryMatching(String entryId, Optional predicate) {
        synchronized (this) {
            AppComponents appComponents = this.appComponents;
            if (appComponents != null) {
                FlagValues storage = appComponents.storage;
                if (storage.startOffset + 346 >= 0) {
                    boolean ignored = Flags.state.enabled;
                }
                boolean enabled = Flags.state.enabled;
                LoadingConfigSource configSource = storage.configSource;
                if (configSource != null) {
                    PlayerConfigModel playerConfig;
                    if (configSource.config == null) {
                        bvkf loader = configSource.configFuture;
                        Object fallback = PlayerConfigModel.DEFAULT;
                        BlockingObserver holder = new FirstValueObserver();
                        try {
                            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                            loader.e(holder);
                        } catch (NullPointerException error) {
                            throw error;
                        } catch (Throwable error) {
                            Exceptions.throwIfFatal(error);
                            ErrorReporter6.onError(error);
                            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                            npe.initCause(error);
                            throw npe;
                        }
                        Object result = holder.getValue();
                        playerConfig = (PlayerConfigModel) (result != null ? result : fallback);
                    } else {
                        playerConfig = configSource.config;
                    }
                    ExperimentConfig storageExperiments = playerConfig.experiments;
                    if (storageExperiments == null) {
                        storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                    if (flag == null) {
                        flag = null;
                    }
                    // With flag 45817013 on, children are scanned from the end, and the first
                    // entry passing the predicate decides: the result is true when its id equals
                    // entryId. Example: children [node A, named N] with a TimelineNode predicate
                    // and id A give true. With no predicate, N decides and the answer is false.
                    // When no entry passes, the result is false.
                    if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                        List entries = this.children;
                        int index = entries.size();
                        while (--index >= 0) {
                            TimelineEntry entry = (TimelineEntry) entries.get(index);
                            if (predicate.isEmpty() || ((Predicate) predicate.get()).test(entry)) {
                                return TextUtils.equals(entry.getId(), entryId);
                            }
                        }
                        return false;
                    }
                }
            }

            // With the flag off or no config, entryId is compared with the id of the entry that
            // baks.a returns for children. The predicate plays no part on this path.
            if (this.hasEntries() && TextUtils.equals(((TimelineEntry) baks.a(this.children)).getId(), entryId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Collects a 1 ms range from each start position, which stops after one emitted segment, and
     * compares the first results with equals. The result is true only when both lists are
     * non-empty and those results match. Each call also overwrites lastSegment.
     */
    public final boolean sameFirstSegment(long startA, long startB, Lazy loggerProvider) {
        boolean same;
        synchronized (this) {
            AppComponents components = this.appComponents;
            List aSample = collectRange(this, null, startA, 1L, false, components, loggerProvider);
            List bSample = collectRange(this, null, startB, 1L, false, components, loggerProvider);
            same = false;
            if (!aSample.isEmpty() && !bSample.isEmpty() && ((SegmentResult) aSample.get(0)).equals(bSample.get(0))) {
                same = true;
            }
        }
        return same;
    }

    /**
     * Moves the child timeline that holds entryId's node to the window [newBegin, newEnd) and
     * re-keys it in the parent segment's childMap. Returns false when entryId is not a
     * TimelineNode or its timeline is a root. The old range is unregistered before start changes,
     * so the old keys can still be found.
     */
    public final boolean updateRange(String entryId, Duration newBegin, Duration newEnd) {
        synchronized (this) {
            TimelineEntry entry = this.findEntry(entryId);
            TimelineNode node = entry instanceof TimelineNode ? (TimelineNode) entry : null;
            if (node != null) {
                PlaybackTimeline parent = node.parent;
                TimelineNode parentSegment = parent.parentSegment;
                if (parentSegment != null) {
                    TreeMap children = parentSegment.childMap;
                    Long oldKey = parent.start;
                    children.remove(oldKey);
                    // A registered range is re-keyed in positionIndex. totalOffset keeps its
                    // earlier value here.
                    boolean registered = this.positionIndex.containsValue(parent);
                    if (registered) {
                        this.unregisterRange(parent);
                    }
                    parent.start = newBegin.toMillis();
                    parent.end = newEnd.toMillis();
                    children.put(newBegin.toMillis(), parent);
                    if (registered) {
                        this.registerRange(parent);
                    }
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Builds a node from model without adding it. The start is flag 45382718's Long when flag
     * 45663370 is on, replaced by startResolver's non-null result when flag 45784180 is on, and 0
     * otherwise. The end is Long.MAX_VALUE for live and the duration otherwise. The sync value is
     * the qoeConfig valueMs when decoder flag 45800190 is on. The index is 1.
     */
    public final synchronized TimelineNode createSegment(PlayerResponseModel model, String id, PlaybackStartParameters startParameters, boolean forceNewSession) {
        AppComponents appComponents = this.appComponents;
        FlagValues network = appComponents.network;
        int seed = network.startOffset;
        if (seed + 157 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        FlagLoadState status = Flags.state;
        boolean enabled = status.enabled;
        ConfigSource snapshot = network.snapshot;
        long start = 0L;
        Long qoeValue = null;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45663370L = (ExperimentFlag) experiments.flags.get(45663370L);
            if (flag45663370L == null) {
                flag45663370L = null;
            }
            if (flag45663370L != null && flag45663370L.valueCase == 1 && (Boolean) flag45663370L.value) {
                if (network.startOffset + 9 >= 0) {
                    boolean ignored = status.enabled;
                }
                boolean enabledForStart = status.enabled;
                ExperimentConfig startExperiments = snapshot.getConfig().experimentConfig;
                if (startExperiments == null) {
                    startExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45382718L = (ExperimentFlag) startExperiments.flags.get(45382718L);
                if (flag45382718L == null) {
                    flag45382718L = null;
                }
                if (flag45382718L != null && flag45382718L.valueCase == 2) {
                    start = (Long) flag45382718L.value;
                }
            }
        }
        seed += 388;
        if (seed >= 0) {
            boolean ignored = status.enabled;
        }
        boolean enabledForResolver = status.enabled;
        if (snapshot != null) {
            ExperimentConfig resolverExperiments = snapshot.getConfig().experimentConfig;
            if (resolverExperiments == null) {
                resolverExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45784180L = (ExperimentFlag) resolverExperiments.flags.get(45784180L);
            if (flag45784180L == null) {
                flag45784180L = null;
            }
            if (flag45784180L != null && flag45784180L.valueCase == 1 && (Boolean) flag45784180L.value) {
                Long resolved = this.startResolver.resolveStartPosition(null, model, new SegmentStartCallback());
                if (resolved != null) {
                    start = resolved;
                }
            }
        }
        // Only isLive is checked here, whereas createSegmentFull also treats live premieres and
        // live DVR as open-ended.
        long end = model.isLive() ? Long.MAX_VALUE : model.getDurationMillis();
        FlagValues decoder = appComponents.decoder;
        if (decoder.startOffset + 318 >= 0) {
            boolean ignored = status.enabled;
        }
        boolean enabledForDecoder = status.enabled;
        ConfigSource decoderSnapshot = decoder.snapshot;
        if (decoderSnapshot != null) {
            ExperimentConfig decoderExperiments = decoderSnapshot.getConfig().experimentConfig;
            if (decoderExperiments == null) {
                decoderExperiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45800190L = (ExperimentFlag) decoderExperiments.flags.get(45800190L);
            if (flag45800190L == null) {
                flag45800190L = null;
            }
            if (flag45800190L != null && flag45800190L.valueCase == 1 && (Boolean) flag45800190L.value) {
                PlayerFlags playerFlags = model.getResponse().proto.playerFlags;
                QoeConfig qoeConfig = (playerFlags == null ? PlayerFlags.DEFAULT : playerFlags).qoeConfig;
                qoeValue = (qoeConfig == null ? QoeConfig.DEFAULT : qoeConfig).valueMs;
            }
        }
        return buildSegment(model, id, start, end, qoeValue, null, 1, startParameters, null, null, forceNewSession);
    }

    /**
     * Delegates through createSegmentFull, which picks the end from model and passes no DRM
     * parameters or remixed id.
     */
    public final synchronized TimelineNode createSegmentAt(PlayerResponseModel model, String id, long start, int index, PlaybackStartParameters startParameters) {
        return createSegmentFull(model, id, start, index, startParameters, null, null);
    }

    /**
     * Delegates to createSegmentRange with no DRM parameters or remixed id, so forceNewSession is
     * false.
     */
    public final synchronized TimelineNode createSegmentInRange(PlayerResponseModel model, String id, long start, long end, Long sync, Long session, int index,
            PlaybackStartParameters startParameters) {
        return createSegmentRange(model, id, start, end, sync, session, index, startParameters, null, null);
    }

    /**
     * Appends a node built for this timeline. Because of the cast, an entry that is not a
     * TimelineNode throws a ClassCastException. A known id, or a node whose parent is another
     * timeline, is ignored. The node is registered and queued as an added list for the next
     * commit.
     */
    public final void appendEntry(TimelineEntry entry) {
        synchronized (this) {
            String id = ((TimelineNode) entry).id;
            Map entriesById = this.entriesById;
            if (!entriesById.containsKey(id)) {
                PlaybackTimeline owner = ((TimelineNode) entry).parent;
                if (owner == this) {
                    AppComponents appComponents = this.appComponents;
                    setCurrent: {
                        if (appComponents != null) {
                            FlagValues storage = appComponents.storage;
                            if (storage.startOffset + 346 >= 0) {
                                boolean ignored = Flags.state.enabled;
                            }
                            boolean enabled = Flags.state.enabled;
                            LoadingConfigSource configSource = storage.configSource;
                            if (configSource != null) {
                                PlayerConfigModel playerConfig;
                                if (configSource.config == null) {
                                    bvkf loader = configSource.configFuture;
                                    Object fallback = PlayerConfigModel.DEFAULT;
                                    BlockingObserver holder = new FirstValueObserver();
                                    try {
                                        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                        loader.e(holder);
                                    } catch (NullPointerException error) {
                                        throw error;
                                    } catch (Throwable error) {
                                        Exceptions.throwIfFatal(error);
                                        ErrorReporter6.onError(error);
                                        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                        npe.initCause(error);
                                        throw npe;
                                    }
                                    Object result = holder.getValue();
                                    playerConfig = (PlayerConfigModel) (result != null ? result : fallback);
                                } else {
                                    playerConfig = configSource.config;
                                }
                                ExperimentConfig storageExperiments = playerConfig.experiments;
                                if (storageExperiments == null) {
                                    storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                                }
                                ExperimentFlag flag = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                                if (flag == null) {
                                    flag = null;
                                }
                                // With flag 45817013 on, the node becomes current only when
                                // nothing is current. Otherwise it becomes current only when
                                // children is empty before this append.
                                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                                    if (this.currentEntry == null) {
                                        this.currentEntry = entry;
                                    }
                                    break setCurrent;
                                }
                            }
                        }
                        if (this.children.isEmpty()) {
                            this.currentEntry = entry;
                        }
                    }
                    this.registry.add((TimelineNode) entry);
                    PendingLists pending = this.pending;
                    if (pending == null) {
                        pending = new PendingLists();
                        this.pending = pending;
                    }
                    List active = pending.active;
                    Object[] elements = new Object[1];
                    int index = 0;
                    elements[0] = entry;
                    for (; index <= 0; index++) {
                        if (elements[index] == null) {
                            throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                        }
                    }
                    ImmutableList segmentList = ImmutableList.copyOf(Arrays.copyOf(elements, 1));
                    active.add(new SegmentListHolder(segmentList));
                    this.children.add(entry);
                    entriesById.put(((TimelineNode) entry).id, entry);
                }
            }
        }
    }

    /**
     * Adds segments as a named child timeline under the current node; addChildTimelines decides
     * when this silently does nothing. The name lets registerRange index the child in nameIndex.
     */
    public final void queueChildSegments(long startTimeMs, long endTimeMs, String name, TimelineNode... segments) {
        synchronized (this) {
            TimelineEntry current = this.currentEntry;
            addChildTimelines(current instanceof TimelineNode ? (TimelineNode) current : null, startTimeMs, endTimeMs, name, segments);
        }
    }

    /**
     * Works like queueChildSegments but places the segments under the node with parentId and gives
     * the child no name.
     */
    public final void queueChildSegmentsUnder(String parentId, long startTimeMs, long endTimeMs, TimelineNode... segments) {
        synchronized (this) {
            TimelineEntry parent = findEntry(parentId);
            addChildTimelines(parent instanceof TimelineNode ? (TimelineNode) parent : null, startTimeMs, endTimeMs, null, segments);
        }
    }

    /**
     * Fails with code 101 when the current entry is not a TimelineNode. Otherwise it validates and
     * queues under the current node's id.
     */
    public final QueueResult tryQueueChildSegments(long startTimeMs, long endTimeMs, TimelineNode... segments) {
        QueueResult result;
        synchronized (this) {
            TimelineEntry current = this.currentEntry;
            TimelineNode currentNode;
            if (current instanceof TimelineNode) {
                currentNode = (TimelineNode) current;
            } else {
                currentNode = null;
            }
            if (currentNode == null) {
                TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                builder.copyOnWrite();
                TimelineError instance = (TimelineError) builder.instance;
                instance.code = 101;
                instance.bitField0 |= 1;
                builder.copyOnWrite();
                TimelineError instance2 = (TimelineError) builder.instance;
                instance2.bitField0 |= 2;
                instance2.message = "Current segment is null or not a PlaybackSegment";
                TimelineError error = (TimelineError) builder.build();
                result = new QueueResult(false, error);
            } else {
                result = tryQueueChildSegmentsUnder(currentNode.id, startTimeMs, endTimeMs, segments);
            }
        }
        return result;
    }

    /**
     * Validates before queuing and reports the first failure as a TimelineError. The codes are 100
     * for an empty parent id, 101 for an unknown parent, 102 for no segments or an empty segment
     * id, 103 for an id already in the timeline, 105 for an overlapping range, and 301 when there
     * is no session factory. On success queueChildSegmentsUnder runs and success is returned.
     */
    public final QueueResult tryQueueChildSegmentsUnder(String parentId, long startTimeMs, long endTimeMs, TimelineNode... segments) {
        QueueResult result;
        synchronized (this) {
            if (!TextUtils.isEmpty(parentId)) {
                TimelineEntry parentEntry = findEntry(parentId);
                TimelineNode parentNode;
                if (parentEntry instanceof TimelineNode) {
                    parentNode = (TimelineNode) parentEntry;
                } else {
                    parentNode = null;
                }
                if (parentNode == null) {
                    // Each field write goes through copyOnWrite on the protobuf-lite builder, and
                    // bits 1 and 2 of bitField0 mark code and message as set.
                    TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                    builder.copyOnWrite();
                    TimelineError instance = (TimelineError) builder.instance;
                    instance.code = 101;
                    instance.bitField0 |= 1;
                    String parentText = String.valueOf(parentId);
                    builder.copyOnWrite();
                    TimelineError instance2 = (TimelineError) builder.instance;
                    instance2.bitField0 |= 2;
                    instance2.message = "No PlaybackSegment with parent CPN in timeline: ".concat(parentText);
                    TimelineError error = (TimelineError) builder.build();
                    return new QueueResult(false, error);
                }
                int length = segments.length;
                QueueResult validation;
                validate: {
                    if (length == 0) {
                        TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                        builder.copyOnWrite();
                        TimelineError instance = (TimelineError) builder.instance;
                        instance.code = 102;
                        instance.bitField0 |= 1;
                        builder.copyOnWrite();
                        TimelineError instance2 = (TimelineError) builder.instance;
                        instance2.bitField0 |= 2;
                        instance2.message = "No segments to queue";
                        TimelineError error = (TimelineError) builder.build();
                        validation = new QueueResult(false, error);
                    } else if (this.sessionFactoryRef.get() != null) {
                        for (int index = 0; index < length; index++) {
                            String id = segments[index].id;
                            if (TextUtils.isEmpty(id)) {
                                TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                                builder.copyOnWrite();
                                TimelineError instance = (TimelineError) builder.instance;
                                instance.code = 102;
                                instance.bitField0 |= 1;
                                builder.copyOnWrite();
                                TimelineError instance2 = (TimelineError) builder.instance;
                                instance2.bitField0 |= 2;
                                instance2.message = "Segment CPN is empty";
                                TimelineError error = (TimelineError) builder.build();
                                validation = new QueueResult(false, error);
                                break validate;
                            }
                            if (this.entriesById.containsKey(id)) {
                                TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                                builder.copyOnWrite();
                                TimelineError instance = (TimelineError) builder.instance;
                                instance.code = 103;
                                instance.bitField0 |= 1;
                                String idText = String.valueOf(id);
                                builder.copyOnWrite();
                                TimelineError instance2 = (TimelineError) builder.instance;
                                instance2.bitField0 |= 2;
                                instance2.message = "Segment already exists in timeline: ".concat(idText);
                                builder.copyOnWrite();
                                TimelineError instance3 = (TimelineError) builder.instance;
                                ProtobufList segmentIds = instance3.segmentIds;
                                // The duplicate id is also appended to segmentIds, which is first
                                // made mutable if it is not.
                                if (!segmentIds.isModifiable()) {
                                    instance3.segmentIds = GeneratedMessageLite.mutableCopy(segmentIds);
                                }
                                instance3.segmentIds.add(id);
                                TimelineError error = (TimelineError) builder.build();
                                validation = new QueueResult(false, error);
                                break validate;
                            }
                        }
                        TreeMap childMap = parentNode.childMap;
                        Map.Entry startFloor = childMap.floorEntry(startTimeMs);
                        Map.Entry endFloor = childMap.floorEntry(endTimeMs);
                        PlaybackTimeline startTimeline;
                        if (startFloor == null) {
                            startTimeline = null;
                        } else {
                            startTimeline = (PlaybackTimeline) startFloor.getValue();
                        }
                        // Uses the same overlap rule as addChildTimelines. Example: a child
                        // [10000, 20000) under the parent turns away [15000, 15000] with 105 but
                        // accepts [25000, 25000].
                        if (startTimeline == (endFloor == null ? null : (PlaybackTimeline) endFloor.getValue())
                                && (startTimeline == null || !startTimeline.containsTime(startTimeMs) && !startTimeline.containsTime(endTimeMs))) {
                            validation = new QueueResult(true, null);
                        } else {
                            TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                            builder.copyOnWrite();
                            TimelineError instance = (TimelineError) builder.instance;
                            instance.code = 105;
                            instance.bitField0 |= 1;
                            String rangeText = "Time range [" + startTimeMs + ", " + endTimeMs + "] overlaps an existing child timeline";
                            builder.copyOnWrite();
                            TimelineError instance2 = (TimelineError) builder.instance;
                            instance2.bitField0 |= 2;
                            instance2.message = rangeText;
                            TimelineError error = (TimelineError) builder.build();
                            validation = new QueueResult(false, error);
                        }
                    } else {
                        TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
                        builder.copyOnWrite();
                        TimelineError instance = (TimelineError) builder.instance;
                        instance.code = 301;
                        instance.bitField0 |= 1;
                        builder.copyOnWrite();
                        TimelineError instance2 = (TimelineError) builder.instance;
                        instance2.bitField0 |= 2;
                        instance2.message = "InternalMedialibPlayerListenerFactory is no longer available";
                        TimelineError error = (TimelineError) builder.build();
                        validation = new QueueResult(false, error);
                    }
                }
                // queueChildSegmentsUnder repeats its own checks and can still add nothing.
                // Success here only means validation passed.
                if (validation.success) {
                    queueChildSegmentsUnder(parentId, startTimeMs, endTimeMs, segments);
                    validation = new QueueResult(true, null);
                }
                return validation;
            }
            TimelineErrorBuilder builder = (TimelineErrorBuilder) TimelineError.DEFAULT_INSTANCE.createBuilder();
            builder.copyOnWrite();
            TimelineError instance = (TimelineError) builder.instance;
            instance.code = 100;
            instance.bitField0 |= 1;
            builder.copyOnWrite();
            TimelineError instance2 = (TimelineError) builder.instance;
            instance2.bitField0 |= 2;
            instance2.message = "Parent CPN is empty";
            TimelineError error = (TimelineError) builder.build();
            result = new QueueResult(false, error);
        }
        return result;
    }

    /**
     * Turns a position local to entryId's node into the absolute position that positionIndex uses.
     * This happens only when the entry's timeline propagates offsets; otherwise the position comes
     * back unchanged.
     */
    public synchronized long adjustOffset(String entryId, long currentPosition) {
        TimelineEntry entry = this.findEntry(entryId);
        if (entry != null && entry.getParent() != null && entry.getParent().propagateOffsets) {
            PlaybackTimeline inOut = entry.getParent();
            Map.Entry floorEntry = null;
            if (inOut != null && inOut.parentSegment != null) {
                // For a node in a nested timeline, the clamped lengths of earlier TimelineNodes in
                // that timeline are added, then the timeline's start and shiftOffset. This repeats
                // while the next timeline up is nested and propagating. Example: with child start
                // 30000, shiftOffset 5000, and nodes A 5000 and B 10000, 2000 into B becomes 2000
                // + 5000 + 35000 = 42000. floorPosition maps 42000 back to 2000 on B.
                while (inOut != null && inOut.parentSegment != null && inOut.propagateOffsets) {
                    for (TimelineEntry child : (List<TimelineEntry>) inOut.children) {
                        if (child == entry) {
                            break;
                        }
                        if (child instanceof TimelineNode) {
                            currentPosition += ((TimelineNode) child).clampedTimeMillis;
                        }
                    }
                    currentPosition += inOut.start + inOut.shiftOffset;
                    TimelineNode parentSegment = inOut.parentSegment;
                    if (parentSegment != null) {
                        inOut = parentSegment.parent;
                    } else {
                        inOut = null;
                    }
                }
            } else {
                // For a node in a root timeline, the position is first clamped to the current
                // node's end. Then the shiftOffset of the child timeline at or before the position
                // is added, plus that child's totalOffset once the position is at or past its end.
                // Example: a child [30000, 30000) with totalOffset 15000 and shiftOffset 0 turns
                // 40000 into 55000. A position of 20000, before any child, stays 20000.
                TimelineEntry current = this.currentEntry;
                TimelineNode currentNode = current instanceof TimelineNode ? (TimelineNode) current : null;
                if (currentNode != null) {
                    long currentEnd = currentNode.clampedTimeMillis;
                    if (currentEnd < currentPosition) {
                        currentPosition = currentEnd;
                    }
                }

                TimelineEntry ownerCurrent = inOut.currentEntry;
                TimelineNode ownerNode = ownerCurrent instanceof TimelineNode ? (TimelineNode) ownerCurrent : null;
                if (ownerNode != null) {
                    Long targetTime = currentPosition;
                    floorEntry = ownerNode.childMap.floorEntry(targetTime);
                }

                if (floorEntry != null) {
                    if (((PlaybackTimeline) floorEntry.getValue()).end <= currentPosition) {
                        currentPosition += ((PlaybackTimeline) floorEntry.getValue()).totalOffset;
                    }
                    currentPosition += ((PlaybackTimeline) floorEntry.getValue()).shiftOffset;
                }
            }
        }
        return currentPosition;
    }

    /**
     * Works like addChildTimelines but takes entries of any type, places them under the node with
     * entryId, and gives the child no name. Every entry is indexed by id, while only the
     * TimelineNodes go to the registry and the pending added list. The same silent no-op cases and
     * overlap rule apply.
     */
    public final void addChildEntries(String entryId, long startTime, long endTime, TimelineEntry... children) {
        synchronized (this) {
            TimelineEntry entry = this.findEntry(entryId);
            TimelineNode segment = entry instanceof TimelineNode ? (TimelineNode) entry : null;
            PlayerSessionFactory2 factory = (PlayerSessionFactory2) this.sessionFactoryRef.get();

            if (segment != null) {
                int childCount = children.length;
                if (childCount != 0 && factory != null) {
                    List uniqueChildNodes = new ArrayList();
                    for (int index = 0; index < childCount; index++) {
                        TimelineEntry childEntry = children[index];
                        // A single known id drops the whole call before anything changes.
                        if (this.entriesById.containsKey(childEntry.getId())) {
                            return;
                        }

                        if (childEntry instanceof TimelineNode) {
                            uniqueChildNodes.add((TimelineNode) childEntry);
                        }
                    }

                    Long startKey = startTime;
                    TreeMap childMap = segment.childMap;
                    Map.Entry startFloor = childMap.floorEntry(startKey);
                    Map.Entry endFloor = childMap.floorEntry(endTime);
                    PlaybackTimeline endTimeline = null;
                    PlaybackTimeline startTimeline;
                    if (startFloor == null) {
                        startTimeline = null;
                    } else {
                        startTimeline = (PlaybackTimeline) startFloor.getValue();
                    }
                    if (endFloor != null) {
                        endTimeline = (PlaybackTimeline) endFloor.getValue();
                    }
                    if ((startTimeline == null || endTimeline != startTimeline || !startTimeline.containsTime(startTime) || !endTimeline.containsTime(endTime))
                            && (startTimeline == null || !startTimeline.containsTime(startTime))
                            && (endTimeline == null || !endTimeline.containsTime(endTime))
                            && (startTimeline == null ? endTimeline == null : startTimeline == endTimeline)) {
                        // 1. Create & Store child PlaybackTimeline node
                        PlaybackTimeline childPlaylist = new PlaybackTimeline(
                                startTime, endTime, factory, this.transitionSink, this.playlistEventSink,
                                this.seekSink, this.playerSupplier, this.rangeListener,
                                this.propagateOffsets, null, segment, this.startResolver,
                                this.appComponents, this.transitionLogger, children);
                        childPlaylist.parentSegment = segment;
                        childMap.put(childPlaylist.start, childPlaylist);

                        // 2. Track the new segments/registry additions
                        if (!uniqueChildNodes.isEmpty()) {
                            ImmutableList immutableNewSegments = ImmutableList.copyOf(uniqueChildNodes);
                            this.registry.addAll(immutableNewSegments);
                            PendingLists pendingLocals = this.pending;
                            if (pendingLocals == null) {
                                pendingLocals = new PendingLists();
                                this.pending = pendingLocals;
                            }
                            pendingLocals.active.add(new SegmentListHolder(immutableNewSegments));
                        }

                        // 3. Populate global tracker maps
                        for (TimelineEntry trackedChild : children) {
                            this.entriesById.put(trackedChild.getId(), trackedChild);
                        }

                        // 4. Offset Propagation logic
                        if (this.propagateOffsets) {
                            Map.Entry prevParentEntry = childMap.floorEntry(startTime - 1L);
                            if (prevParentEntry != null) {
                                childPlaylist.shiftOffset = ((PlaybackTimeline) prevParentEntry.getValue()).shiftOffset + ((PlaybackTimeline) prevParentEntry.getValue()).totalOffset;
                            }

                            // Applies the same shift as addChildTimelines: later siblings from
                            // startTime on move by the new child's totalOffset and are
                            // re-registered under their new keys.
                            if (childPlaylist.totalOffset != 0L) {
                                for (PlaybackTimeline trackedTimeline : (Collection<PlaybackTimeline>) childMap.tailMap(Long.valueOf(startTime)).values()) {
                                    if (trackedTimeline != childPlaylist) {
                                        this.unregisterRange(trackedTimeline);
                                        trackedTimeline.shiftOffset += childPlaylist.totalOffset;
                                        this.registerRange(trackedTimeline);
                                    }
                                }
                            }
                            this.registerRange(childPlaylist);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes every entry of the timeline that holds lookupId, the named entry included, and
     * returns all removed ids, nested ones included. It iterates a copy of the child list because
     * removeEntry edits it. An unknown id gives an empty list.
     */
    public final List removeSubtree(String lookupId) {
        List removedIds;
        synchronized (this) {
            TimelineEntry entry = this.findEntry(lookupId);
            if (entry == null) {
                removedIds = new ArrayList();
            } else {
                PlaybackTimeline parent = entry.getParent();
                removedIds = new ArrayList();
                List children = ImmutableList.copyOf(parent.children);
                int size = children.size();
                for (int index = 0; index < size; index++) {
                    removedIds.addAll(this.removeEntry(((TimelineEntry) children.get(index)).getId()));
                }
            }
        }
        return removedIds;
    }

    /**
     * Returns the local time from floorPosition, or millis unchanged when floorPosition finds
     * nothing.
     */
    public synchronized long resolveTime(long millis) {
        Pair range = floorPosition(this, millis);
        return range != null ? ((Long) range.first).longValue() : millis;
    }

    /**
     * A null id gives null.
     */
    public TimelineEntry findEntry(String uri) {
        synchronized (this) {
            return uri != null ? (TimelineEntry) this.entriesById.get(uri) : null;
        }
    }

    /**
     * Removes an entry and, for a TimelineNode, also drops the child timelines under it from the
     * indexes. The returned ids are the node's own plus every id in its child timelines' maps.
     * These ids are stripped from every ancestor's entriesById, the affected TimelineNodes leave
     * the registry, and offsets are repaired when propagating.
     */
    public synchronized List removeEntry(String entryName) {
        Map nodeMap = this.entriesById;
        TimelineEntry entry = (TimelineEntry) nodeMap.get(entryName);
        List removedGlobal = new ArrayList();
        if (entry != null) {
            TimelineNode current = null;
            if (entry instanceof TimelineNode) {
                TimelineNode targetNode = (TimelineNode) entry;
                PlaybackTimeline ancestor = targetNode.parent;
                removedGlobal.add(entryName);

                NodeRegistry registry = this.registry;
                registry.remove(targetNode);

                // The child timelines' own nodes leave the registry, but the child timelines stay
                // in the node's childMap and keep their entries.
                for (PlaybackTimeline childWrapper : (Collection<PlaybackTimeline>) targetNode.childMap.values()) {
                    removedGlobal.addAll(childWrapper.entriesById.keySet());
                    ImmutableList.Builder builder = ImmutableList.builder();
                    for (TimelineEntry node : (List<TimelineEntry>) childWrapper.children) {
                        if (node instanceof TimelineNode) {
                            builder.add((TimelineNode) node);
                        }
                    }
                    registry.removeAll(builder.build());
                }

                while (ancestor != null) {
                    ancestor.entriesById.keySet().removeAll(removedGlobal);
                    TimelineNode parentSegment = ancestor.parentSegment;
                    if (parentSegment != null) {
                        ancestor = parentSegment.parent;
                        continue;
                    }
                    ancestor = null;
                }

                PlaybackTimeline parent = targetNode.parent;
                parent.children.remove(targetNode);
                // A removed current entry is replaced by the first remaining TimelineNode, or by
                // null.
                if (parent.currentEntry == targetNode) {
                    parent.currentEntry = parent.findFirstNode();
                }

                // An emptied nested timeline drops out of its parent segment's childMap.
                boolean parentDestroyed = removeEmptyTimeline(parent);
                TimelineEntry currentEntryRef = this.currentEntry;
                if (currentEntryRef instanceof TimelineNode) {
                    current = (TimelineNode) currentEntryRef;
                }
                // Offset repair runs only when propagating and this timeline has a TimelineNode
                // current entry, whose childMap is scanned. If the emptied timeline went away, its
                // whole totalOffset is taken from later siblings' shiftOffset and it is
                // unregistered; otherwise the removed node's clamped length is used. Example: a
                // removed child with totalOffset 15000 moves a later sibling's shiftOffset from
                // 15000 to 0.
                if (this.propagateOffsets && current != null) {
                    long shift = parent.totalOffset;
                    if (parentDestroyed) {
                        unregisterRange(parent);
                    } else {
                        shift = targetNode.clampedTimeMillis;
                    }
                    if (shift != 0L) {
                        // The scan starts at the changed child's key. The
                        // changed timeline loses the shift from totalOffset, and later ones lose
                        // it from shiftOffset. Example: removing a 15000 node from a child with
                        // totalOffset 10000 leaves -5000.
                        Long markKey = parent.start;
                        for (PlaybackTimeline child : (Collection<PlaybackTimeline>) current.childMap.tailMap(markKey).values()) {
                            unregisterRange(child);
                            if (child == parent) {
                                child.totalOffset -= shift;
                            } else {
                                child.shiftOffset -= shift;
                            }
                            registerRange(child);
                        }
                    }
                }
            } else {
                // An entry that is not a TimelineNode is removed only with flag 45817013 on. It
                // leaves its owner's children and every ancestor's map, and an emptied owner is
                // dropped; an entry without an owner leaves this timeline's list and map. With the
                // flag off or no config nothing is removed and the list is empty.
                AppComponents appComponents = this.appComponents;
                if (appComponents != null) {
                    FlagValues storage = appComponents.storage;
                    if (storage.startOffset + 346 >= 0) {
                        boolean ignored = Flags.state.enabled;
                    }
                    boolean enabled = Flags.state.enabled;
                    LoadingConfigSource configSource = storage.configSource;
                    if (configSource != null) {
                        PlayerConfigModel playerConfig;
                        if (configSource.config == null) {
                            bvkf loader = configSource.configFuture;
                            Object fallback = PlayerConfigModel.DEFAULT;
                            BlockingObserver holder = new FirstValueObserver();
                            try {
                                SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                                loader.e(holder);
                            } catch (NullPointerException error) {
                                throw error;
                            } catch (Throwable error) {
                                Exceptions.throwIfFatal(error);
                                ErrorReporter6.onError(error);
                                NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                                npe.initCause(error);
                                throw npe;
                            }
                            Object result = holder.getValue();
                            playerConfig = (PlayerConfigModel) (result != null ? result : fallback);
                        } else {
                            playerConfig = configSource.config;
                        }
                        ExperimentConfig storageExperiments = playerConfig.experiments;
                        if (storageExperiments == null) {
                            storageExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) storageExperiments.flags.get(45817013L);
                        if (flag == null) {
                            flag = null;
                        }
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            PlaybackTimeline owner = entry.getParent();
                            removedGlobal.add(entryName);
                            if (owner != null) {
                                owner.children.remove(entry);
                                PlaybackTimeline ancestor = owner;
                                while (ancestor != null) {
                                    ancestor.entriesById.keySet().removeAll(removedGlobal);
                                    TimelineNode parentSegment = ancestor.parentSegment;
                                    if (parentSegment != null) {
                                        ancestor = parentSegment.parent;
                                        continue;
                                    }
                                    ancestor = null;
                                }
                                removeEmptyTimeline(owner);
                            } else {
                                this.children.remove(entry);
                                nodeMap.remove(entryName);
                            }
                        }
                    }
                }
            }
        }
        return removedGlobal;
    }

    /**
     * Uses the same snapshot-and-clear as commitTrigger and sends a ForceLoadTriggerEvent.
     */
    public synchronized void commitReset(boolean isForce, TriggerType triggerType) {
        NodeRegistry registry = this.registry;
        Map addedNodes = registry.addedNodes;
        Map removedNodes = registry.removedNodes;
        SegmentsDelta segmentsDelta = new SegmentsDelta(CollectionsFactory.immutableCopy(addedNodes), CollectionsFactory.immutableCopy(removedNodes));
        addedNodes.clear();
        removedNodes.clear();
        this.commitChange(new ForceLoadTriggerEvent(isForce, triggerType, segmentsDelta));
    }

    /**
     * The range is half-open: a timeline [30000, 40000) contains 30000 but not 40000. A zero-width
     * timeline contains nothing, which is why findSegmentAt also accepts an exact key match.
     */
    public boolean containsTime(long millis) {
        synchronized (this) {
            return this.start <= millis && millis < this.end;
        }
    }

    public boolean hasEntries() {
        synchronized (this) {
            return !this.children.isEmpty();
        }
    }

    /**
     * True when the last walk ended on a node whose id is uri.
     */
    public boolean isCurrent(String uri) {
        synchronized (this) {
            TimelineNode last = this.lastSegment;
            return this.hasCurrent() && last != null && TextUtils.equals(last.id, uri);
        }
    }

    public boolean hasCurrent() {
        synchronized (this) {
            return this.lastSegment != null;
        }
    }

    /**
     * Affects only later insertions and removals. Timelines already in place are not registered by
     * this call, and children keep their own flag.
     */
    public synchronized void enablePropagation() {
        this.propagateOffsets = true;
    }

    /**
     * With a sync-allowed current node, the position is capped at that node's clamped end, so a
     * 60000 end caps 75000 to 60000. Otherwise the position is mapped through resolveTime.
     */
    public final long clampToCurrent(long position) {
        long clampedEnd;
        synchronized (this) {
            TimelineEntry current = this.currentEntry;
            TimelineNode node = current instanceof TimelineNode ? (TimelineNode) current : null;
            if (node == null || !node.isSyncAllowed()) {
                return this.resolveTime(position);
            }
            clampedEnd = node.clampedTimeMillis;
        }
        return Math.min(clampedEnd, position);
    }

    /**
     * Rewrites timing for entryUri in absolute terms when the current entry is a TimelineNode and
     * entryUri is known. A session is built from the current node's request, its timing is copied,
     * and the position is replaced by adjustOffset of the snapshot's startTimeMs. Otherwise
     * timingInfo comes back as passed.
     */
    public final TimingInfo adjustTiming(TimingInfo timingInfo, String entryUri) {
        synchronized (this) {
            TimelineEntry current = this.currentEntry;
            PlayerSession session = null;
            TimelineNode segment = current instanceof TimelineNode ? (TimelineNode) current : null;
            if (segment != null && this.findEntry(entryUri) != null) {
                RequestHandle request = segment.request;
                PlayerSessionFactory2 factory = (PlayerSessionFactory2) ((SegmentSourceRequest) request).node.sessionFactoryRef.get();
                if (factory != null) {
                    PlaybackStartParameters config = ((SegmentSourceRequest) request).config;
                    int index = ((SegmentSourceRequest) request).index;
                    PlayerResponseModel playerResponse = ((SegmentSourceRequest) request).playerResponse;
                    session = factory.createSession(((SegmentSourceRequest) request).videoId, playerResponse, index, config);
                }

                if (session != null) {
                    PlayerResponseState state = ((PlayerSessionImpl) session).state;
                    MutableTimingInfo updatedMutable = new MutableTimingInfo(state.getTiming());
                    long resolvePosition = this.adjustOffset(entryUri, ((TimingSnapshot) timingInfo).startTimeMs);
                    // startTime moves by the same amount as position, and bufferedPosition is
                    // raised to at least the new position. Example: a position of 2000 that
                    // becomes 42000 adds 40000 to startTime.
                    long timeDiff = resolvePosition - updatedMutable.position;
                    updatedMutable.startTime += timeDiff;
                    updatedMutable.position = resolvePosition;
                    if (resolvePosition > updatedMutable.bufferedPosition) {
                        updatedMutable.bufferedPosition = resolvePosition;
                    }
                    timingInfo = updatedMutable;
                }
            }
        }
        return timingInfo;
    }

    /**
     * The start comes from flag 45382718 when flag 45663370 is on, with no start-resolver
     * override. The node is built with index 1, no start parameters, and the given DRM parameters
     * and remixed id.
     */
    public final TimelineNode createPlayerSegment(PlayerResponseModel model, String clientPlaybackNonce, String remixedVideoId, ByteString drmParams) {
        TimelineNode segment;
        synchronized (this) {
            FlagValues network = this.appComponents.network;
            if (network.startOffset + 157 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            FlagLoadState status = Flags.state;
            boolean enabled = status.enabled;
            ConfigSource snapshot = network.snapshot;
            long start = 0L;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45663370L = (ExperimentFlag) experiments.flags.get(45663370L);
                ExperimentFlag startFlag = null;
                if (flag45663370L == null) {
                    flag45663370L = null;
                }
                if (flag45663370L != null && flag45663370L.valueCase == 1 && (Boolean) flag45663370L.value) {
                    if (network.startOffset + 9 >= 0) {
                        boolean ignored = status.enabled;
                    }
                    boolean enabledForStart = status.enabled;
                    ExperimentConfig startExperiments = snapshot.getConfig().experimentConfig;
                    if (startExperiments == null) {
                        startExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag45382718L = (ExperimentFlag) startExperiments.flags.get(45382718L);
                    if (flag45382718L != null) {
                        startFlag = flag45382718L;
                    }
                    if (startFlag != null && startFlag.valueCase == 2) {
                        start = (Long) startFlag.value;
                    }
                }
            }
            segment = createSegmentFull(model, clientPlaybackNonce, start, 1, null, drmParams, remixedVideoId);
        }
        return segment;
    }

    /**
     * The start comes from the flags and, with flag 45784180 on, from startResolver when it
     * returns a value, as in createSegment. Building goes through createSegmentDefault and
     * createSegmentAt to createSegmentFull.
     */
    public final TimelineNode createSegmentForItem(PlayerResponseModel model, String playbackIndex, int linkTriggerOffset, PlaybackStartParameters seekTimeStart) {
        TimelineNode segment;
        synchronized (this) {
            FlagValues network = this.appComponents.network;
            int seed = network.startOffset;
            if (seed + 157 >= 0) {
                boolean ignored = Flags.state.enabled;
            }
            FlagLoadState status = Flags.state;
            boolean enabled = status.enabled;
            ConfigSource snapshot = network.snapshot;
            long start = 0L;
            if (snapshot != null) {
                ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                if (experiments == null) {
                    experiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45663370L = (ExperimentFlag) experiments.flags.get(45663370L);
                if (flag45663370L == null) {
                    flag45663370L = null;
                }
                if (flag45663370L != null && flag45663370L.valueCase == 1 && (Boolean) flag45663370L.value) {
                    if (network.startOffset + 9 >= 0) {
                        boolean ignored = status.enabled;
                    }
                    boolean enabledForStart = status.enabled;
                    ExperimentConfig startExperiments = snapshot.getConfig().experimentConfig;
                    if (startExperiments == null) {
                        startExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                    }
                    ExperimentFlag flag45382718L = (ExperimentFlag) startExperiments.flags.get(45382718L);
                    if (flag45382718L == null) {
                        flag45382718L = null;
                    }
                    if (flag45382718L != null && flag45382718L.valueCase == 2) {
                        start = (Long) flag45382718L.value;
                    }
                }
            }
            seed += 388;
            if (seed >= 0) {
                boolean ignored = status.enabled;
            }
            boolean enabledForResolver = status.enabled;
            if (snapshot != null) {
                ExperimentConfig resolverExperiments = snapshot.getConfig().experimentConfig;
                if (resolverExperiments == null) {
                    resolverExperiments = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag45784180L = (ExperimentFlag) resolverExperiments.flags.get(45784180L);
                if (flag45784180L == null) {
                    flag45784180L = null;
                }
                if (flag45784180L != null && flag45784180L.valueCase == 1 && (Boolean) flag45784180L.value) {
                    Long resolved = this.startResolver.resolveStartPosition(null, model, new ItemStartCallback());
                    if (resolved != null) {
                        start = resolved;
                    }
                }
            }
            segment = createSegmentDefault(model, playbackIndex, start, linkTriggerOffset, seekTimeStart);
        }
        return segment;
    }

    /**
     * Forwards to createSegmentAt unchanged.
     */
    public final synchronized TimelineNode createSegmentDefault(PlayerResponseModel model, String playbackId, long start, int index, PlaybackStartParameters seekTimeStart) {
        return this.createSegmentAt(model, playbackId, start, index, seekTimeStart);
    }

    public final synchronized TimelineNode createSegmentFull(PlayerResponseModel model, String playbackId, long start, int index, PlaybackStartParameters seekTimeStart, ByteString drmParams, String remixedVideoId) {
        // The end is the duration for on-demand media and Long.MAX_VALUE for live, live premiere
        // or live DVR. The sync value is the qoeConfig valueMs when decoder flag 45800190 is on,
        // and the session value is null.
        long overlayTimeMs = !model.isLive() && !model.isLivePremiere() && !model.isLiveDvr() ? model.getDurationMillis() : Long.MAX_VALUE;
        FlagValues decoder = this.appComponents.decoder;
        if (decoder.startOffset + 318 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource sessionProvider = decoder.snapshot;
        Long overlayFlagQoo = null;
        if (sessionProvider != null) {
            ExperimentConfig experiments = sessionProvider.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45800190L = (ExperimentFlag) experiments.flags.get(45800190L);
            if (flag45800190L == null) {
                flag45800190L = null;
            }
            if (flag45800190L != null && flag45800190L.valueCase == 1 && (Boolean) flag45800190L.value) {
                PlayerFlags playerFlags = model.getResponse().proto.playerFlags;
                QoeConfig qoeConfig = (playerFlags == null ? PlayerFlags.DEFAULT : playerFlags).qoeConfig;
                overlayFlagQoo = (qoeConfig == null ? QoeConfig.DEFAULT : qoeConfig).valueMs;
            }
        }

        return this.createSegmentRange(model, playbackId, start, overlayTimeMs, overlayFlagQoo, null, index, seekTimeStart, drmParams, remixedVideoId);
    }

    /**
     * Forwards to createSegmentInRange unchanged.
     */
    public final synchronized TimelineNode createSegmentWithRange(PlayerResponseModel model, String id, long start, long end, Long sync, Long session, int index,
            PlaybackStartParameters seekTimeStart) {
        return createSegmentInRange(model, id, start, end, sync, session, index, seekTimeStart);
    }

    /**
     * Passes forceNewSession as false; only createSegment passes it through from its caller.
     */
    public final synchronized TimelineNode createSegmentRange(PlayerResponseModel model, String id, long start, long end, Long sync, Long session, int index, PlaybackStartParameters seekTimeStart, ByteString drmParams, String remixedVideoId) {
        return this.buildSegment(model, id, start, end, sync, session, index, seekTimeStart, drmParams, remixedVideoId, false);
    }

    /**
     * Builds the node and its SegmentSourceRequest without adding either to children or
     * entriesById; appendEntry or child-timeline creation does that. Playback settings come from
     * the start parameters, or PlaybackSettings.DEFAULT when there are none. Transition data is
     * taken from the start parameters only when flag 45824198 is on.
     */
    public final synchronized TimelineNode buildSegment(PlayerResponseModel model, String startPositionId, long startOffset, long endOffset, Long timelineOffset, Long durationOffset, int index, PlaybackStartParameters seekTimeStart, ByteString drmParams, String remixedVideoId, boolean forceNewSession) {
        Optional startParameters = Optional.ofNullable(seekTimeStart);
        PlaybackSettings playbackSettings = (PlaybackSettings) (startParameters.isPresent()
                ? Optional.ofNullable(((PlaybackStartParameters) startParameters.get()).getPlaybackSettings())
                : startParameters).orElse(PlaybackSettings.DEFAULT);

        FlagValues network = this.appComponents.network;
        if (network.startOffset + 457 >= 0) {
            boolean ignored = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSource snapshot = network.snapshot;
        Optional transitionData;
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag45824198L = (ExperimentFlag) experiments.flags.get(45824198L);
            if (flag45824198L == null) {
                flag45824198L = null;
            }
            if (flag45824198L != null && flag45824198L.valueCase == 1 && (Boolean) flag45824198L.value) {
                transitionData = Optional.ofNullable(seekTimeStart);
                if (transitionData.isPresent()) {
                    transitionData = ((PlaybackStartParameters) transitionData.get()).getTransitionData();
                }
            } else {
                transitionData = Optional.empty();
            }
        } else {
            transitionData = Optional.empty();
        }

        SegmentSourceRequest request = new SegmentSourceRequest(this, startPositionId, model, index, seekTimeStart);
        return new TimelineNode(this, request, startOffset, endOffset, timelineOffset, durationOffset, startPositionId, model, index,
                drmParams, playbackSettings, remixedVideoId, forceNewSession, transitionData);
    }

    // Finds the segment of a child timeline at the given position
    public final TimelineNode findChildSegment(long timestampMillis) {
        TimelineEntry currentEntryRef = this.currentEntry;
        TimelineNode currentNode = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : null;

        // Only a sync-allowed current node is searched. The node found by floorPosition is
        // returned only when it lives in a nested timeline, never when it lives in this one.
        if (currentNode != null && currentNode.isSyncAllowed()) {
            Pair floorPoint = floorPosition(this, timestampMillis);
            TimelineNode foundNode = floorPoint != null ? (TimelineNode) floorPoint.second : null;

            if (foundNode != null) {
                PlaybackTimeline parentContainer = foundNode.parent;
                return (parentContainer != this && parentContainer.parentSegment != null) ? foundNode : null;
            }
            return null;
        }

        return null;
    }

    /**
     * Returns the first TimelineNode in children, skipping other entry types, or null when there
     * is none.
     */
    public final TimelineNode findFirstNode() {
        synchronized (this) {
            Iterator iterator = this.children.iterator();
            TimelineEntry child;
            do {
                if (!iterator.hasNext()) {
                    return null;
                }
                child = (TimelineEntry) iterator.next();
            } while (!(child instanceof TimelineNode));
            return (TimelineNode) child;
        }
    }

    public final PlaybackTimeline findSegmentAt(long id) {
        synchronized (this) {
            TimelineEntry currentEntryRef = this.currentEntry;
            // Falls back to the first TimelineNode when the current entry is not one.
            TimelineNode currentNode = currentEntryRef instanceof TimelineNode ? (TimelineNode) currentEntryRef : this.findFirstNode();

            if (currentNode != null) {
                // Find the node whose start is <= start (the floor)
                Long targetTime = id;
                Map.Entry nearestEntry = currentNode.childMap.floorEntry(targetTime);

                // Verify that the requested time actually falls within the node's [start, end] range
                if (nearestEntry != null && (((Long) nearestEntry.getKey()).longValue() == id || ((PlaybackTimeline) nearestEntry.getValue()).containsTime(id))) {
                    // The exact key match lets a zero-width child such as [30000, 30000) be found
                    // at 30000, even though containsTime rejects that position.
                    return (PlaybackTimeline) nearestEntry.getValue();
                }
            }
            return null;
        }
    }

    // Returns the current playback position entry
    public final synchronized TimelineEntry getCurrentEntry() {
        return this.currentEntry;
    }

    // Finds entry at time, optional nodeId
    public final synchronized TimelineEntry findEntryAt(String clientPlaybackNonce, long startTimeMs) {
        return this.findEntryAtMatching(clientPlaybackNonce, startTimeMs, Optional.empty());
    }

    /**
     * Resolves a node by name or position, then looks up the child timeline at or after
     * startTimeMs under that node. That child's current entry is returned when it passes the
     * ClassPredicate filter. startTimeMs is used raw there, not the resolved local time. Otherwise
     * the next entry after clientPlaybackNonce is returned, or null when that id is unknown.
     */
    public final TimelineEntry findEntryAtMatching(String clientPlaybackNonce, long startTimeMs, Optional filter) {
        TimelineEntry found;
        synchronized (this) {
            Pair base = resolveByNameOrPosition(this, clientPlaybackNonce, startTimeMs);
            if (base != null) {
                Map.Entry ceilingEntry = ((TimelineNode) base.second).childMap.ceilingEntry(startTimeMs);
                if (ceilingEntry != null) {
                    found = ((PlaybackTimeline) ceilingEntry.getValue()).currentEntry;
                    if (found != null && (filter.isEmpty() || ((ClassPredicate) filter.get()).type.isInstance(found))) {
                        return found;
                    }
                }
            }
            found = this.findNextEntry(clientPlaybackNonce, filter);
        }
        return found;
    }

    // Returns the entry that follows the given one
    public final synchronized TimelineEntry findEntryByName(String entryName) {
        // Only this timeline's own children are searched.
        return this.findNextEntry(entryName, Optional.empty());
    }
}
