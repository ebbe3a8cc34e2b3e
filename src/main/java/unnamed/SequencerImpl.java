/*
 * Tracks which item of a playback sequence is current and drives the handler registered for that
 * item's type. setSequenceIndex is the central step. It deactivates the previous item's handler,
 * activates the new one, and then reconfigures the prefetch controller from the sequence, the new
 * index and the playback parameters. onPlaybackStart feeds back into setSequenceIndex by
 * rebuilding a PlaybackStart from the current index. The sequence, index and item are written only
 * inside synchronized methods, and the controller is changed only while its own monitor is held.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import com.google.common.collect.ImmutableList;

public final class SequencerImpl implements Sequencer {
    /**
     * Handlers are keyed by item type, as returned by SequenceItem.getType(); a type with no entry
     * has no handler.
     */
    private final Map handlers;
    /**
     * Cast to ClientPrefetchController at each use, so any other implementation fails with
     * ClassCastException.
     */
    private final PrefetchController queue;
    private ImmutableList sequence;
    /**
     * Can point at a position with no active item: after MAX_INDEX, or when the item's type has no
     * handler.
     */
    private SequenceIndex currentIndex;
    private SequenceItem currentItem;
    /**
     * Its prefetchPolicy decides whether and how setSequenceIndex prefetches.
     */
    private final MutableSequenceParameters playbackState;

    public SequencerImpl(Map handlersMap, PrefetchController prefetchQueue) {
        this.handlers = handlersMap;
        this.queue = prefetchQueue;
        this.sequence = ImmutableList.of();
        this.currentIndex = new SequenceIndex(0);
        this.playbackState = MutableSequenceParameters.DEFAULT;
    }

    @Override
    public final synchronized void reset() {
        // The current item's handler is deactivated before the state is cleared; if no handler is
        // found, the item is just cleared.
        SequenceItem item = this.currentItem;
        if (item != null) {
            SequenceItemHandler handler = (SequenceItemHandler)this.handlers.get(item.getType());
            if (handler != null) {
                handler.deactivate();
            }
            this.currentItem = null;
        }
        this.sequence = ImmutableList.of();
        this.currentIndex = new SequenceIndex(0);
        PrefetchController prefetchQueue = this.queue;
        // The controller is reset while its monitor is held, the same lock setSequenceIndex takes
        // around its changes.
        synchronized(prefetchQueue) {
            ((ClientPrefetchController)prefetchQueue).reset();
        }
    }

    @Override
    public final void onPlaybackStart(PlaybackStartDescriptor descriptor) {
        // Acts only while an item is current, and re-applies the current index through
        // setSequenceIndex.
        if (this.currentItem != null) {
            int defaultFlags = PlaybackStart.DEFAULT_INDEX;
            PlaybackStartBuilderImpl builder = new PlaybackStartBuilderImpl();
            builder.index = new SequenceIndex(0);
            builder.navType = NavType.NONE;
            builder.playbackAction = PlaybackAction.DEFAULT;
            SequenceIndex index = this.currentIndex;
            // A null current index throws NullPointerException with the message "Null index", and
            // no start is built.
            if (index == null) {
                throw new NullPointerException("Null index");
            }
            builder.index = index;
            builder.playbackStartDescriptorMutator =
                    new EmptyPlaybackFlags();
            // When the index still maps to an item, this deactivates and then reactivates that
            // item's handler and rebuilds the prefetch setup.
            setSequenceIndex(builder.build());
        }
    }

    public final synchronized void setSequenceIndex(PlaybackStart start) {
        // SequenceIndex.equals compares only value, so any such index takes this path: the current
        // item's handler is deactivated, the item is cleared and the index is kept.
        if (start.index.equals(SequenceIndex.MAX_INDEX)) { // value = Integer.MAX_VALUE
            SequenceItem item = this.currentItem;
            if (item != null) {
                SequenceItemHandler handler = (SequenceItemHandler)this.handlers.get(item.getType());
                if (handler != null) {
                    handler.deactivate();
                }
                this.currentItem = null;
            }
            this.currentIndex = start.index;
            return;
        }
        // getItemAt gives null for a negative index, one past the end, or a null entry. All three
        // go to the logging branch and leave the state unchanged.
        SequenceItem nextItem = SequenceItems.getItemAt(start.index, this.sequence);
        if (nextItem != null) {
            // The index is committed before any handler runs, so it changes even when the new type
            // has no handler.
            this.currentIndex = start.index;
            SequenceItem previousItem = this.currentItem;
            if (previousItem != null) {
                SequenceItemHandler previousHandler = (SequenceItemHandler)this.handlers.get(previousItem.getType());
                if (previousHandler != null) {
                    previousHandler.deactivate();
                }
            }
            SequenceItemHandler nextHandler = (SequenceItemHandler)this.handlers.get(nextItem.getType());
            // When the new type has no handler, the miss is logged and no item is current; the
            // index and the prefetch setup below still move on.
            if (nextHandler == null) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger
                                        .d()).j("com/google/android/libraries/youtube/player/sequencerv2/SequencerImpl",
                                                "handleItem", 216, "SequencerImpl.java"))
                        .t("No handler for %s", nextItem.getType());
                this.currentItem = null;
            } else {
                nextHandler.activate();
                this.currentItem = nextItem;
            }
            PrefetchController prefetchQueue = this.queue;
            ImmutableList items = this.sequence;
            MutableSequenceParameters state = this.playbackState;
            SequenceIndex index = this.currentIndex;
            synchronized (prefetchQueue) {
                // Prefetching needs a policy other than NONE and more than one item; otherwise the
                // controller is reset. Example: a two-item sequence with policy NONE resets the
                // controller.
                if (!state.prefetchPolicy.equals(PrefetchPolicy.NONE)
                        && ((ImmutableList) items).size() > 1) {
                    // consumed stays true while the controller's items, index and parameters are
                    // replaced and prefetchNext runs, and is set back to false at the end. An
                    // exception in between leaves it true.
                    AtomicBoolean consumed = ((ClientPrefetchController) prefetchQueue).consumed;
                    consumed.set(true);
                    ((ClientPrefetchController) prefetchQueue)
                            .sequenceItems = items;
                    ((ClientPrefetchController) prefetchQueue)
                            .currentIndex = index;
                    ((ClientPrefetchController) prefetchQueue)
                            .sequenceParameters = state;
                    FlagValues flagValues = ((ClientPrefetchController) prefetchQueue)
                            .context
                            .network;
                    // reads the flag registry state; the value is not used
                    if (flagValues.startOffset + 555 >= 0) {
                        boolean loaded = FlagRegistry.state.loaded;
                    }
                    boolean loaded = FlagRegistry.state.loaded;
                    ConfigSource snapshot = flagValues.snapshot;
                    if (snapshot != null) {
                        ExperimentConfig experiments = snapshot.getConfig().experimentConfig;
                        if (experiments == null) {
                            experiments = ExperimentConfig.DEFAULT_INSTANCE;
                        }
                        experiments.getClass();
                        // When flag 45879566 is present with valueCase 1 and value true, the
                        // pending prefetch queue is cleared before new offsets are queued. Without
                        // a snapshot the queue is kept.
                        ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45879566L);
                        if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                            ((ClientPrefetchController) prefetchQueue)
                                    .prefetchQueue
                                    .clear();
                        }
                    }
                    // Policy ordinal 1 queues offset +1, ordinal 2 queues +1 then -1, and ordinal
                    // 3 queues +1 then +2. Any other ordinal queues nothing before prefetchNext.
                    switch (state.prefetchPolicy.ordinal()) {
                        case 1:
                            ((ClientPrefetchController) prefetchQueue)
                                    .enqueueOffset(1);
                            break;
                        case 2:
                            ((ClientPrefetchController) prefetchQueue)
                                    .enqueueOffset(1);
                            ((ClientPrefetchController) prefetchQueue)
                                    .enqueueOffset(-1);
                            break;
                        case 3:
                            ((ClientPrefetchController) prefetchQueue)
                                    .enqueueOffset(1);
                            ((ClientPrefetchController) prefetchQueue)
                                    .enqueueOffset(2);
                            break;
                    }
                    ((ClientPrefetchController) prefetchQueue).prefetchNext();
                    consumed.set(false);
                } else {
                    ((ClientPrefetchController) prefetchQueue).reset();
                }
            }
        } else {
            // Logs the rejected index and the sequence size; n_size is the child-item count of the
            // entry at that index, or "parent_null" when there is none.
            Object parent = SequenceItems.getItemAt(
                    new SequenceIndex(start.index.value), this.sequence);
            if (parent == null) {
                parent = "parent_null";
            } else {
                parent = String.valueOf(
                        ((ImmutableList) ((SequenceItem) parent).getItems()).size());
            }
            ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                            .j("com/google/android/libraries/youtube/player/sequencerv2/SequencerImpl",
                                    "setSequenceIndex", 127, "SequencerImpl.java"))
                    .B("Cannot set Sequencer index due to invalid index or size. index=%s, s_size=%d, n_size=%s.",
                            start.index, ((ImmutableList) this.sequence).size(),
                            parent);
        }
    }
}
