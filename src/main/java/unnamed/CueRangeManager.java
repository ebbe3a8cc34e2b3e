package unnamed;
import com.google.common.collect.RegularImmutableList;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import android.os.Looper;
import android.util.Pair;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable$Builder;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import j$.util.concurrent.ConcurrentLinkedQueue;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CueRangeManager implements CueRangeCollection {
    private final ErrorLoggerProvider errorLoggerProvider;
    private final List pendingAdds;
    private final List pendingRemoves;
    private final List pendingStartChanges;
    private final List pendingBoundsChanges;
    private final ConcurrentLinkedQueue eventQueue;
    private final List listeners;
    private final CueRangeSet primaryRanges;
    private final CueRangeSet secondaryRanges;
    private final AppComponents appComponents;
    private final Executor executor;
    private boolean updating;
    private List deferredCallbacks = new ArrayList();
    private boolean primaryCursorDirty;
    private boolean secondaryCursorDirty;
    private long pausedPrimaryPosition;
    private long secondaryPosition;
    private long primaryPosition;
    private long pausedSecondaryPosition;
    private boolean trackingPaused;
    private boolean progressUpdating;
    private PeekingIterator primaryCursor = null;
    private PeekingIterator secondaryCursor = null;
    private long nextTransition = Long.MAX_VALUE;
    private long progressPrimaryPosition;
    private long progressSecondaryPosition;

    public CueRangeManager(Executor executor, AppComponents appComponents, ErrorLoggerProvider provider) {
        this.executor = executor;
        this.primaryRanges = new CueRangeSet(appComponents);
        this.secondaryRanges = new CueRangeSet(appComponents);
        this.pendingAdds = new ArrayList();
        this.pendingRemoves = new ArrayList();
        this.pendingStartChanges = new ArrayList();
        this.pendingBoundsChanges = new ArrayList();
        this.eventQueue = new ConcurrentLinkedQueue();
        this.listeners = new ArrayList();
        this.primaryPosition = Long.MIN_VALUE;
        this.secondaryPosition = Long.MIN_VALUE;
        this.trackingPaused = true;
        this.primaryCursorDirty = true;
        this.secondaryCursorDirty = true;
        this.appComponents = appComponents;
        this.errorLoggerProvider = provider;
    }

    private final void flushPending() {
        if (this.updating) throw new IllegalStateException();
        List toAdd = this.pendingAdds;
        int addCount = toAdd.size();
        for (int i = 0; i < addCount; i++) {
            add((PlaybackCue) toAdd.get(i));
        }
        toAdd.clear();
        List toRemove = this.pendingRemoves;
        int removeCount = toRemove.size();
        for (int i = 0; i < removeCount; i++) {
            remove((PlaybackCue) toRemove.get(i));
        }
        toRemove.clear();
        List toSetStart = this.pendingStartChanges;
        int startCount = toSetStart.size();
        for (int i = 0; i < startCount; i++) {
            Pair pair = (Pair) toSetStart.get(i);
            setStart((PlaybackCue) pair.first, (Long) pair.second);
        }
        toSetStart.clear();
        List toAdjust = this.pendingBoundsChanges;
        int adjustCount = toAdjust.size();
        for (int i = 0; i < adjustCount; i++) {
            Pair pair = (Pair) toAdjust.get(i);
            adjustBounds((PlaybackCue) pair.first, (CueBounds) pair.second);
        }
        toAdjust.clear();
    }

    private final void processCursorChanges(PeekingIterator cursor, long previous, long current, boolean forward) {
        while (true) {
            Object peeked = cursor.peeked;
            if (peeked == null) break;
            Iterator delegate = cursor.delegate;
            cursor.peeked = delegate.hasNext() ? delegate.next() : null;
            CueEndpoint endpoint = (CueEndpoint) peeked;
            PlaybackCue cue = (PlaybackCue) endpoint.interval;
            boolean wasIn = cue.containsPosition(previous);
            boolean isIn = cue.containsPosition(current);
            CueEndpoint enter = cue.enterEndpoint;
            CueEndpoint exit = cue.exitEndpoint;
            long enterPos = enter.position;
            long exitPos = exit.position;
            if (!wasIn) {
                if (isIn) {
                    if (enterPos == exitPos && endpoint.type == EndpointType.EXIT) {
                        exitCue(cue, this.trackingPaused, true, current);
                    } else {
                        enterCue(cue, this.trackingPaused, true, forward, current);
                    }
                }
            } else if (!isIn && enterPos != exitPos) {
                exitCue(cue, this.trackingPaused, true, previous);
            }
        }
        dispatchEvents();
    }

    private final void dispatchEvents() {
        ImmutableList.Builder array = new ImmutableList.Builder(4);
        ConcurrentLinkedQueue queue = this.eventQueue;
        synchronized (queue) {
            if (queue.isEmpty()) return;
            SegmentEvent first = (SegmentEvent) queue.poll();
            while (first != null) {
                array.add(first);
                first = (SegmentEvent) queue.poll();
            }
        }
        this.executor.execute(TaskWrapper.wrap(new SegmentEventDispatcher(array)));
    }

    private final void notifyListeners() {
        List listeners = this.listeners;
        int size = listeners.size();
        int i = 0;
        while (i < size) {
            CueRangeListener listener = (CueRangeListener) listeners.get(i);
            listener.onCuesChanged(this.primaryRanges);
            i++;
        }
    }

    private final long computeNextTransition(long current, long secondary) {
        long primary;
        long secondaryEnd;
        PeekingIterator primaryCursor = this.primaryCursor;
        if (primaryCursor != null) {
            Object peeked = primaryCursor.peeked;
            if (peeked != null) {
                primary = ((CueEndpoint) peeked).position - current;
            } else {
                primary = Long.MAX_VALUE;
            }
            if (secondary != -1) {
                PeekingIterator secondaryCursor = this.secondaryCursor;
                if (secondaryCursor != null) {
                    Object peeked2 = secondaryCursor.peeked;
                    if (peeked2 != null) {
                        secondaryEnd = ((CueEndpoint) peeked2).position - secondary;
                    } else {
                        secondaryEnd = Long.MAX_VALUE;
                    }
                } else {
                    secondaryEnd = Long.MAX_VALUE;
                }
                primary = Math.min(primary, secondaryEnd);
            }
        } else {
            primary = Long.MAX_VALUE;
        }
        this.nextTransition = primary;
        return primary;
    }

    // Takes the cue out of its sorted sets while its bounds change, then puts it back.
    private final void runUnindexed(PlaybackCue cue, Runnable runnable) {
        CueRangeSet set;
        if (cue.looping) {
            set = this.secondaryRanges;
        } else {
            set = this.primaryRanges;
        }
        TreeSet entries = set.byEntry;
        entries.remove(cue);
        CueEndpoint enter = cue.enterEndpoint;
        TreeSet times = set.byTimeRange;
        times.remove(enter);
        CueEndpoint exit = cue.exitEndpoint;
        times.remove(exit);
        runnable.run();
        entries.add(cue);
        times.add(enter);
        times.add(exit);
    }

    private final void enterCue(PlaybackCue cue, boolean paused, boolean seek, boolean backward, long position) {
        if (cue.defersEvents()) {
            ConcurrentLinkedQueue queue = this.eventQueue;
            synchronized (queue) {
                queue.add(new SegmentEvent(cue, EndpointType.ENTER, paused, seek, backward, position, null));
            }
            return;
        }
        cue.dispatchStateChange(paused, seek, backward, position);
    }

    private final void exitCue(PlaybackCue cue, boolean paused, boolean seek, long position) {
        if (cue.defersEvents()) {
            ConcurrentLinkedQueue queue = this.eventQueue;
            synchronized (queue) {
                queue.add(new SegmentEvent(cue, EndpointType.EXIT, paused, seek, false, position, null));
            }
            return;
        }
        cue.dispatchPosition(position);
    }

    @Override
    public final synchronized void add(PlaybackCue entry) {
        if (entry != null) {
            Object[] elements = new Object[1];
            int index = 0;
            elements[0] = entry;
            for (; index <= 0; index++) {
                if (elements[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            addAll(new RegularImmutableList(elements, 1));
        }
    }

    @Override
    public final synchronized void addAll(List entries) {
        if (this.updating) {
            this.pendingAdds.addAll(entries);
            return;
        }

        for (PlaybackCue entry : (List<PlaybackCue>) entries) {
            if (entry.looping) {
                CueRangeSet set = this.secondaryRanges;
                set.byEntry.add(entry);
                CueEndpoint enter = entry.enterEndpoint;
                TreeSet times = set.byTimeRange;
                times.add(enter);
                times.add(entry.exitEndpoint);
                entry.onTick(this.secondaryPosition);
                this.secondaryCursorDirty = true;
            } else {
                CueRangeSet set = this.primaryRanges;
                set.byEntry.add(entry);
                CueEndpoint enter = entry.enterEndpoint;
                TreeSet times = set.byTimeRange;
                times.add(enter);
                times.add(entry.exitEndpoint);
                entry.onTick(this.primaryPosition);
                this.primaryCursorDirty = true;
            }

            FlagValues flagStore = this.appComponents.network;
            if (flagStore.startOffset + 71 >= 0) {
                boolean ready = FlagRegistry.state.ready;
            }
            boolean ready = FlagRegistry.state.ready;
            ConfigSource configSource = flagStore.snapshot;
            boolean enabled = false;
            if (configSource != null) {
                ExperimentConfig overrides = configSource.getConfig().experimentConfig;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45415907L);
                if (flag != null && flag.valueCase == 1) {
                    enabled = (Boolean) flag.value;
                }
            }

            long position = entry.looping ? this.secondaryPosition : this.primaryPosition;
            if (enabled && entry.containsPosition(position)) {
                Runnable task = TaskWrapper.wrap(new PendingEnterTask(this, entry, position));
                if (Looper.myLooper() == Looper.getMainLooper() && !entry.defersEvents()) {
                    task.run();
                } else {
                    this.executor.execute(task);
                }
            }
        }

        notifyListeners();
    }

    @Override
    public final synchronized void addListener(CueRangeListener listener) {
        List listeners = this.listeners;
        if (listeners.contains(listener)) return;
        listeners.add(listener);
    }

    public final void resetCue(PlaybackCue entry) {
        if (entry != null) {
            long position;
            if (entry.looping) {
                position = this.secondaryPosition;
            } else {
                position = this.primaryPosition;
            }
            boolean started = entry.active;
            if (started && entry.containsPosition(position)) {
                entry.dispatchPosition(position);
            }
            if (entry.looping) {
                this.secondaryCursorDirty = true;
            } else {
                this.primaryCursorDirty = true;
            }
        }
    }

    public final synchronized void stopTracking() {
        seekPrimary(9223372036854775806L, false);
        this.trackingPaused = false;

        FlagValues flagStore = this.appComponents.network;
        if (flagStore.startOffset + 232 >= 0) {
            boolean ready = FlagRegistry.state.ready;
        }
        boolean ready = FlagRegistry.state.ready;
        ConfigSource configSource = flagStore.snapshot;
        if (configSource != null) {
            ExperimentConfig overrides = configSource.getConfig().experimentConfig;
            if (overrides == null) {
                overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45710410L);
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                for (Object callback : this.deferredCallbacks) {
                    // The platform call behind the API outline is taken to be Consumer.accept; no code adds
                    // to deferredCallbacks, so the list is empty here.
                    ((Consumer) callback).accept(this);
                }
                return;
            }
        }
        reset();
    }

    public final synchronized void pauseTracking() {
        this.trackingPaused = false;
        seekPrimary(-9223372036854775807L, false);
    }

    public final void catchUpTracking() {
        synchronized (this) {
            if (!this.trackingPaused) return;
            this.trackingPaused = false;
            long position = this.primaryPosition;
            long savedPosition = this.pausedPrimaryPosition;
            if (position != savedPosition) {
                handleSeek(savedPosition, this.pausedSecondaryPosition, false);
            } else {
                notifyListeners();
            }
        }
    }

    public final synchronized boolean isTrackingPaused() {
        return this.trackingPaused;
    }

    public final synchronized void resumeTracking() {
        if (this.trackingPaused) return;
        this.trackingPaused = true;
        if (this.progressUpdating) {
            FlagValues flagStore = this.appComponents.network;
            if (flagStore.startOffset + 543 >= 0) {
                boolean ready = FlagRegistry.state.ready;
            }
            boolean ready = FlagRegistry.state.ready;
            ConfigSource configSource = flagStore.snapshot;
            if (configSource != null) {
                ExperimentConfig overrides = configSource.getConfig().experimentConfig;
                if (overrides == null) {
                    overrides = ExperimentConfig.DEFAULT_INSTANCE;
                }
                ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45871034L);
                if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                    this.pausedPrimaryPosition = this.progressPrimaryPosition;
                    this.pausedSecondaryPosition = this.progressSecondaryPosition;
                    return;
                }
            }
        }
        this.pausedPrimaryPosition = this.primaryPosition;
        this.pausedSecondaryPosition = this.secondaryPosition;
    }

    public final Boolean matchesClass(Class cls, PlaybackCue entry) {
        if (cls.isInstance(entry)) {
            if (!this.updating) return Boolean.TRUE;
            this.pendingRemoves.add(entry);
        }
        return Boolean.FALSE;
    }

    @Override
    public final synchronized void remove(PlaybackCue entry) {
        if (entry != null && (this.primaryRanges.byEntry.contains(entry) || this.secondaryRanges.byEntry.contains(entry))) {
            Object[] elements = new Object[1];
            int index = 0;
            elements[0] = entry;
            for (; index <= 0; index++) {
                if (elements[index] == null) {
                    throw new NullPointerException(StringConcat.concatInt(index, "at index "));
                }
            }
            removeAll(new RegularImmutableList(elements, 1));
        }
    }

    @Override
    public final synchronized void removeAll(List entries) {
        if (this.updating) {
            this.pendingRemoves.addAll(entries);
            return;
        }

        for (PlaybackCue entry : (List<PlaybackCue>) entries) {
            CueRangeSet set;
            if (entry.looping) {
                set = this.secondaryRanges;
                set.byEntry.remove(entry);
                CueEndpoint enter = entry.enterEndpoint;
                TreeSet times = set.byTimeRange;
                times.remove(enter);
                times.remove(entry.exitEndpoint);
            } else {
                set = this.primaryRanges;
                set.byEntry.remove(entry);
                CueEndpoint enter = entry.enterEndpoint;
                TreeSet times = set.byTimeRange;
                times.remove(enter);
                times.remove(entry.exitEndpoint);
            }
            resetCue(entry);
        }
        notifyListeners();
    }

    @Override
    public final synchronized void removeAllOfType(Class cls) {
        Function predicate = candidate -> matchesClass(cls, (PlaybackCue) candidate);
        SegmentEndConsumer consumer = new SegmentEndConsumer(this);
        this.primaryRanges.removeMatching(predicate, consumer);
        notifyListeners();
    }

    @Override
    public final synchronized void removeOfTypeIn(Class cls, EndpointCueRange range) {
        SegmentMatcher predicate = new SegmentMatcher(this, range, cls);
        SegmentEndConsumer consumer = new SegmentEndConsumer(this);
        this.primaryRanges.removeMatching(predicate, consumer);
        notifyListeners();
    }

    @Override
    public final synchronized void removeListener(CueRangeListener listener) {
        this.listeners.remove(listener);
    }

    public final synchronized void reset() {
        this.primaryPosition = Long.MIN_VALUE;
        this.secondaryPosition = Long.MIN_VALUE;
        this.nextTransition = Long.MAX_VALUE;
        this.primaryCursorDirty = true;
        this.secondaryCursorDirty = true;
        resumeTracking();
        removeAllOfType(PlaybackCue.class);

        long tick = this.primaryPosition;
        EndpointCueRange primaryRange = new EndpointCueRange(tick, tick, Integer.MIN_VALUE, "\u0000");
        CueEndpoint primaryStart = primaryRange.enterEndpoint;
        TreeSet primaryTimes = this.primaryRanges.byTimeRange;
        Iterator primaryIterator = primaryTimes.tailSet(primaryStart).iterator();
        this.primaryCursor = new PeekingIterator(primaryIterator);

        long offset = this.secondaryPosition;
        EndpointCueRange secondaryRange = new EndpointCueRange(offset, offset, Integer.MIN_VALUE, "\u0000");
        CueEndpoint secondaryStart = secondaryRange.enterEndpoint;
        TreeSet secondaryTimes = this.secondaryRanges.byTimeRange;
        Iterator secondaryIterator = secondaryTimes.tailSet(secondaryStart).iterator();
        this.secondaryCursor = new PeekingIterator(secondaryIterator);

        this.deferredCallbacks = new ArrayList();
    }

    public final synchronized long seekPrimary(long newPosition, boolean style) {
        return handleSeek(newPosition, -1L, style);
    }

    public final synchronized long handleSeek(long newPosition, long newSecondary, boolean style) {
        if (this.updating) throw new IllegalStateException();

        if (newPosition <= Long.MIN_VALUE || newPosition >= Long.MAX_VALUE) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                    .withLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleSeek", 291,
                    "CueRangeManager.java")).log("CueRangeManager state error: newPosition=%d", newPosition);
        }
        notifyListeners();
        long previousPosition = this.trackingPaused ? this.pausedPrimaryPosition : this.primaryPosition;
        this.updating = true;

        CueRangeSet primaryTree = this.primaryRanges;

        if (newPosition > previousPosition) {
            Iterator iterator = primaryTree.rangeIterator(previousPosition, newPosition);
            this.primaryCursor = new PeekingIterator(iterator);
            processCursorChanges(this.primaryCursor, previousPosition, newPosition, style);
        } else {
            Iterator iterator2 = primaryTree.rangeIterator(newPosition, previousPosition);
            this.primaryCursor = new PeekingIterator(iterator2);
            processCursorChanges(this.primaryCursor, previousPosition, newPosition, style);
        }

        long previousSecondary = this.trackingPaused ? this.pausedSecondaryPosition : this.secondaryPosition;
        if (newSecondary > 0) {
            CueRangeSet secondaryTree = this.secondaryRanges;
            if (newSecondary > previousSecondary) {
                Iterator iterator = secondaryTree.rangeIterator(previousSecondary, newSecondary);
                this.secondaryCursor = new PeekingIterator(iterator);
                processCursorChanges(this.secondaryCursor, previousSecondary, newSecondary, style);
            } else {
                Iterator iterator = secondaryTree.rangeIterator(newSecondary, previousSecondary);
                this.secondaryCursor = new PeekingIterator(iterator);
                processCursorChanges(this.secondaryCursor, previousSecondary, newSecondary, style);
            }
        }
        if (this.trackingPaused) {
            this.pausedPrimaryPosition = newPosition;
            this.pausedSecondaryPosition = newSecondary;
        } else {
            this.primaryPosition = newPosition;
            this.secondaryPosition = newSecondary;
        }

        long pos = newPosition;
        EndpointCueRange ptr = new EndpointCueRange(pos + 1, pos + 1, Integer.MIN_VALUE, "\u0000");
        CueEndpoint endpoint = ptr.enterEndpoint;
        TreeSet times = this.primaryRanges.byTimeRange;
        Iterator iterator = times.tailSet(endpoint).iterator();
        this.primaryCursor = new PeekingIterator(iterator);

        if (newSecondary > 0) {
            long secondaryPos = newSecondary;
            EndpointCueRange secondaryPtr = new EndpointCueRange(secondaryPos + 1, secondaryPos + 1, Integer.MIN_VALUE, "\u0000");
            CueEndpoint secondaryEndpoint = secondaryPtr.enterEndpoint;
            TreeSet secondaryTimes = this.secondaryRanges.byTimeRange;
            Iterator secondaryIterator = secondaryTimes.tailSet(secondaryEndpoint).iterator();
            this.secondaryCursor = new PeekingIterator(secondaryIterator);
            this.secondaryCursorDirty = false;
        }

        this.primaryCursorDirty = false;
        this.updating = false;
        flushPending();
        return computeNextTransition(newPosition, newSecondary);
    }

    public final long handleProgress(long newPosition, long newSecondary) {
        synchronized (this) {
            if (this.updating) throw new IllegalStateException();
            if (this.trackingPaused) {
                catchUpTracking();
            }
            if (newPosition < this.primaryPosition || newPosition <= Long.MIN_VALUE || newPosition >= Long.MAX_VALUE) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                        .withLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager", "handleProgress", 171,
                        "CueRangeManager.java"))
                        .log("CueRangeManager state error: currentPosition=%d lastPositionTracked=%d", newPosition, this.primaryPosition);
                this.nextTransition = Long.MAX_VALUE;
                return Long.MAX_VALUE;
            }
            if (this.trackingPaused) {
                ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atError())
                        .withLogSite("com/google/android/libraries/youtube/player/video/cue/CueRangeManager",
                        "handleProgress", 178, "CueRangeManager.java"))
                        .log("CueRangeManger state error: isTrackingPaused = true");
            }
            this.updating = true;
            this.progressUpdating = true;
            this.progressPrimaryPosition = newPosition;
            this.progressSecondaryPosition = newSecondary;
            if (this.primaryCursorDirty) {
                long pos = this.primaryPosition + 1;
                EndpointCueRange ptr = new EndpointCueRange(pos, pos, Integer.MIN_VALUE, "\u0000");
                CueEndpoint endpoint = ptr.enterEndpoint;
                TreeSet times = this.primaryRanges.byTimeRange;
                Iterator iterator = times.tailSet(endpoint).iterator();
                this.primaryCursor = new PeekingIterator(iterator);
                this.primaryCursorDirty = false;
                notifyListeners();
            }
            if (this.secondaryCursorDirty && newSecondary > 0) {
                long secondaryPos = this.secondaryPosition + 1;
                EndpointCueRange secondaryPtr = new EndpointCueRange(secondaryPos, secondaryPos, Integer.MIN_VALUE, "\u0000");
                CueEndpoint secondaryEndpoint = secondaryPtr.enterEndpoint;
                TreeSet secondaryTimes = this.secondaryRanges.byTimeRange;
                Iterator secondaryIterator = secondaryTimes.tailSet(secondaryEndpoint).iterator();
                this.secondaryCursor = new PeekingIterator(secondaryIterator);
                this.secondaryCursorDirty = false;
            }

            PeekingIterator primaryCursor = this.primaryCursor;
            if (primaryCursor != null) {
                while (true) {
                    Object peeked = primaryCursor.peeked;
                    if (peeked == null) break;
                    CueEndpoint endpoint = (CueEndpoint) peeked;
                    if (newPosition < endpoint.position) break;
                    Iterator delegate = primaryCursor.delegate;
                    primaryCursor.peeked = delegate.hasNext() ? delegate.next() : null;
                    EndpointCueRange range = endpoint.interval;
                    EndpointType type = endpoint.type;
                    PlaybackCue cue = (PlaybackCue) range;
                    EndpointType primaryType = EndpointType.ENTER;
                    boolean paused = this.trackingPaused;
                    if (type == primaryType) {
                        enterCue(cue, paused, false, false, newPosition);
                    } else {
                        exitCue(cue, paused, false, newPosition);
                    }
                }
            }
            this.primaryPosition = newPosition;

            PeekingIterator secondaryCursor = this.secondaryCursor;
            while (secondaryCursor != null) {
                Object peeked = secondaryCursor.peeked;
                if (peeked == null) break;
                CueEndpoint endpoint = (CueEndpoint) peeked;
                if (newSecondary < endpoint.position) break;
                Iterator delegate = secondaryCursor.delegate;
                secondaryCursor.peeked = delegate.hasNext() ? delegate.next() : null;
                EndpointCueRange range = endpoint.interval;
                EndpointType type = endpoint.type;
                PlaybackCue cue = (PlaybackCue) range;
                EndpointType primaryType = EndpointType.ENTER;
                boolean paused = this.trackingPaused;
                if (type == primaryType) {
                    enterCue(cue, paused, false, false, newSecondary);
                } else {
                    exitCue(cue, paused, false, newSecondary);
                }
            }
            this.secondaryPosition = newSecondary;
            this.progressUpdating = false;
            this.updating = false;
            flushPending();
            dispatchEvents();
            return computeNextTransition(newPosition, newSecondary);
        }
    }

    @Override
    public final void setStart(PlaybackCue entry, long newStart) {
        synchronized (this) {
            if (entry != null && this.primaryRanges.byEntry.contains(entry)) {
                if (this.updating) {
                    this.pendingStartChanges.add(new Pair(entry, Long.valueOf(newStart)));
                    return;
                }
                if (this.primaryPosition < entry.exitEndpoint.position) {
                    FlagValues flagStore = this.appComponents.network;
                    if (flagStore.startOffset + 263 >= 0) {
                        boolean ready = FlagRegistry.state.ready;
                    }
                    boolean ready = FlagRegistry.state.ready;
                    ConfigSource configSource = flagStore.snapshot;
                    if (configSource != null) {
                        ExperimentConfig overrides = configSource.getConfig().experimentConfig;
                        if (overrides == null) {
                            overrides = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        ExperimentFlag flag = (ExperimentFlag) overrides.flags.get(45724942L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            runUnindexed(entry, () -> entry.extendEndMillis(newStart));
                        } else {
                            entry.extendEndMillis(newStart);
                        }
                    } else {
                        entry.extendEndMillis(newStart);
                    }
                    if (entry.looping) {
                        this.secondaryCursorDirty = true;
                    } else {
                        this.primaryCursorDirty = true;
                    }
                    notifyListeners();
                }
            }
        }
    }

    @Override
    public final void adjustBounds(PlaybackCue cue, CueBounds newBounds) {
        synchronized (this) {
            if (!this.primaryRanges.byEntry.contains(cue) && !this.secondaryRanges.byEntry.contains(cue)) {
                ErrorLoggerProvider provider = this.errorLoggerProvider;
                ClientErrorLogger logger = (ClientErrorLogger) provider.get();
                ClientErrorLoggable$Builder builder = ClientErrorLoggable.builder();
                builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_PLAYER);
                builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
                IllegalStateException error = new IllegalStateException("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange");
                builder.setThrowableException(error);
                builder.setMessage("Calling CueRangeManager#adjustCueRangeBounds with unmanaged CueRange");
                logger.captureClientErrorLoggable(builder.build());
                return;
            }

            CueEndpoint enter = cue.enterEndpoint;
            long startPos = enter.position;
            CueEndpoint exit = cue.exitEndpoint;
            long endPos = exit.position;
            if (startPos > endPos) throw new IllegalArgumentException();
            FixedBounds currentFixed = new FixedBounds(startPos, endPos);

            if (currentFixed.equals(newBounds)) return;

            if (this.updating) {
                this.pendingBoundsChanges.add(Pair.create(cue, newBounds));
                return;
            }
            long tick;
            if (cue.looping) {
                tick = this.secondaryPosition;
            } else {
                tick = this.primaryPosition;
            }
            runUnindexed(cue, () -> cue.updateBounds(newBounds));
            cue.onBoundsChanged(tick, currentFixed, newBounds);
            if (cue.looping) {
                this.secondaryCursorDirty = true;
            } else {
                this.primaryCursorDirty = true;
            }
            notifyListeners();
        }
    }

    public final synchronized long getPrimaryPosition() {
        return this.primaryPosition;
    }

    public final long getNextTransition() {
        synchronized (this) {
            if (this.trackingPaused) {
                return Long.MAX_VALUE;
            }
            return this.nextTransition;
        }
    }
}
