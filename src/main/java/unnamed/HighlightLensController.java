/*
 * Drives the highlight lens over a RecyclerView of highlight rows. play attaches an overlay
 * container and shows one item, seeking the player to its start and animating its progress bar.
 * onPlaybackProgress, fed with player timing, then advances or hides once playback leaves the
 * item's range. The index field is the shared cursor into the highlight source, moved by play,
 * advanceToNext, findPendingItem and hide. When a target row has no bound view,
 * deferShowUntilLaidOut stores a PendingHighlight and waits for a layout pass to locate it.
 * recyclerView, container and accessibilityHelper are set from outside before use.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.apps.youtube.unplugged.lenses.widget.HighlightLensContainer;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class HighlightLensController implements HighlightCountHost {
    public final ClientConfig2 controller;
    /**
     * Views faded to 0.2 alpha while a highlight is shown and restored to full alpha when the item
     * is cleared with z false; they are read as List<View>.
     */
    public final List items = new ArrayList();
    public final DisposableBag disposables = new DisposableBag(0);
    public final PlayerModeState lensNavigator;
    public final InteractionLogger eventSink;
    public final RecyclerView.OnScrollListener scrollListener = new HighlightScrollListener2(this);
    public RecyclerView recyclerView;
    public FrameLayout container;
    /**
     * The item on show, or null. With null, advanceToNext looks up a pending target instead of
     * stepping the index.
     */
    public HighlightItem currentItem;
    public HighlightAccessibilityHelper accessibilityHelper;
    /**
     * The last timing passed to onPlaybackProgress; showItem passes it to notifySeek.
     */
    public TimingSnapshot playbackEvent;
    public YouTubePlayerStateEvent state;
    /**
     * True from the first successful play until hide, and mirrored to highlightsUi through
     * setActive.
     */
    public boolean active;
    public boolean attached;
    /**
     * The flag given to play. It changes how showItem and onPlaybackProgress judge whether the
     * current item is the final one.
     */
    private boolean autoAdvance;
    public boolean fullscreen;
    /**
     * Adapter position of the current highlight; hide resets it to 0.
     */
    public int index;
    /**
     * Kept in step with the list's scroll state by scrollListener; onPlaybackProgress ignores
     * timing while it is true.
     */
    public boolean scrolling;
    private final HighlightStore highlightsUi;
    private final SpanStore logger;
    private final PlayerSource playbackMode;
    private final ComponentRegistry eventBus;
    private final ClientSettingsStore playerState;
    private final ContentSource2 highlights;
    private final PlayerSeekHelper playerHost;
    /**
     * Range of a highlight whose row had no view when it was chosen; cleared once findPendingItem
     * matches it.
     */
    private PendingHighlight pendingTarget;

    public HighlightLensController(SpanStore simpleCalendar, ClientSettingsStore playerState2, ContentSource2 contentSource2, PlayerSeekHelper playerSeekHelper, InteractionLogger interactionLogger, ClientConfig2 controller2, PlayerModeState lensNavigator2, PlayerSource playbackMode2, HighlightStore highlightsUi2, ComponentRegistry componentRegistry) {
        this.logger = simpleCalendar;
        this.playerState = playerState2;
        this.highlights = contentSource2;
        this.playerHost = playerSeekHelper;
        this.eventSink = interactionLogger;
        this.controller = controller2;
        this.lensNavigator = lensNavigator2;
        this.playbackMode = playbackMode2;
        this.highlightsUi = highlightsUi2;
        this.eventBus = componentRegistry;
    }

    /**
     * For each bound row after the current index, a HighlightLensContainer that is not yet
     * selected is switched to its second child, has its lens id sent to its view model, and is
     * marked selected. Nothing happens in fullscreen, and positions without a bound view holder
     * are skipped.
     */
    private final void prepareUpcomingLenses() {
        if (!this.fullscreen) {
            RecyclerView.Adapter adapter = this.recyclerView.getAdapter();
            if (adapter != null) {
                int itemCount = adapter.getItemCount();
                for (int i = this.index + 1; i < itemCount; i++) {
                    RecyclerViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(i);
                    if (holder != null) {
                        View view = holder.itemView;
                        if (view instanceof HighlightLensContainer) {
                            HighlightLensContainer highlightLensContainer2 = (HighlightLensContainer) view;
                            if (!highlightLensContainer2.isSelected) {
                                highlightLensContainer2.viewModel.setPosition(highlightLensContainer2.lensId);
                                highlightLensContainer2.isSelected = true;
                                highlightLensContainer2.switcher.setDisplayedChild(1);
                            }
                            // Sent for every lens row after the index, including rows that were
                            // already selected.
                            this.highlights.setPosition(i);
                        }
                    }
                }
            }
        }
    }

    private final void setItemsAlpha(float f) {
        for (View view : (List<View>) this.items) {
            view.animate().alpha(f).setDuration(200).start();
        }
    }

    /**
     * With a current item, steps the index down one position at a time until createItem yields an
     * item; without one, looks up the pending target. A found item is shown, otherwise tryShowNext
     * is tried, and the result tells whether anything was shown. For example, at index 3, with
     * position 2 lacking a command and position 1 having one, the index ends at 1.
     */
    private final boolean advanceToNext(SeekSource seekSource) {
        HighlightItem highlightItem;
        boolean z;
        search: {
            if (this.currentItem != null) {
                do {
                    int position = this.index;
                    // Once the index has gone negative the search stops with no item and the
                    // accessibility selection is cleared.
                    if (position < 0) {
                        highlightItem = null;
                        this.accessibilityHelper.selectedPosition = -1;
                        break search;
                    }
                    this.index = position - 1;
                    highlightItem = createItem(this.index);
                } while (highlightItem == null);
                this.accessibilityHelper.selectedPosition = this.index;
            } else {
                highlightItem = findPendingItem();
                if (highlightItem == null) {
                    this.accessibilityHelper.selectedPosition = -1;
                }
            }
        }
        if (highlightItem != null) {
            showItem(highlightItem, seekSource);
            z = true;
        } else {
            z = tryShowNext();
        }
        if (z) {
            return true;
        }
        return false;
    }

    /**
     * Forgets the current item after starting its progress fade. With z false it also clears the
     * published text and restores item alpha; showItem passes true because it dims the items
     * itself right after. With no current item, only the accessibility helper's highlight view is
     * reset.
     */
    private final void clearCurrentItem(boolean z) {
        if (this.currentItem != null) {
            if (!z) {
                this.highlightsUi.setText("");
            }
            this.currentItem.hideProgress(new NoOpRunnable11());
            this.currentItem = null;
            if (!z) {
                setItemsAlpha(1.0f);
                return;
            }
            return;
        }
        HighlightAccessibilityHelper helper = this.accessibilityHelper;
        helper.highlightView = null;
        View highlightView = helper.highlightView;
        if (highlightView != null) {
            highlightView.setAccessibilityDelegate(new HighlightAccessibilityDelegate(helper));
        }
    }

    /**
     * Builds an item for position i from the source's command and image data, or returns null when
     * that position has no command. The view comes from the bound view holder, so a row off screen
     * gives an item with a null view, which callers treat as a reason to defer.
     */
    public final HighlightItem createItem(int i) {
        HighlightRange command = this.highlights.getCommand(i);
        byte[] imageData = this.highlights.getImageData(i);
        RecyclerViewHolder holder = this.recyclerView.findViewHolderForAdapterPosition(i);
        HighlightItem highlightItem = null;
        if (command != null) {
            PlayerSeekHelper playerSeekHelper = this.playerHost;
            if (holder != null) {
                highlightItem = new HighlightItem(holder.itemView, command, imageData, playerSeekHelper);
            } else {
                highlightItem = new HighlightItem(null, command, imageData, playerSeekHelper);
            }
            // Copies the latest player state so that the progress listener can check it on each
            // frame.
            highlightItem.playbackState = this.state;
        }
        return highlightItem;
    }

    /**
     * Scans from the current index (raised to at least 0) to the end of the adapter for the first
     * item whose range starts where the pending target's does. On a match it selects the item,
     * leaves its animator paused, clears the target, and moves the index and the accessibility
     * selection to it. It returns null when there is no target or no match.
     */
    public final HighlightItem findPendingItem() {
        long j;
        if (this.pendingTarget != null) {
            this.index = Math.max(this.index, 0);
            int itemCount = this.recyclerView.getAdapter().getItemCount();
            int i = this.index;
            while (i < itemCount) {
                HighlightItem createItem = createItem(i);
                if (createItem != null) {
                    long j2 = createItem.range.startMillis;
                    PendingHighlight pendingHighlight = this.pendingTarget;
                    if (pendingHighlight == null) {
                        j = 0;
                    } else {
                        j = pendingHighlight.range.startMillis;
                    }
                    if (j2 == j) {
                        createItem.selected = true;
                        ObjectAnimator objectAnimator = createItem.animator;
                        if (objectAnimator != null) {
                            objectAnimator.start();
                            createItem.animator.pause();
                        }
                        // Clearing the target here makes any later search find nothing until a new
                        // target is stored.
                        this.pendingTarget = null;
                        this.index = i;
                        this.accessibilityHelper.selectedPosition = i;
                        return createItem;
                    }
                }
                i++;
            }
        }
        return null;
    }

    /**
     * Takes the overlay out of the list's parent; hide also passes this method to hideProgress as
     * its callback.
     */
    public final void removeContainer() {
        if (this.recyclerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.recyclerView.getParent()).removeView(this.container);
        }
        this.attached = false;
    }

    /**
     * Acts only in LIVE sessions: it hides the lens if active, scrolls the list back to the top,
     * and hands a BooleanState(true, true) to the BooleanStateProvider component.
     */
    @Override
    public final void clearSelection() {
        if (Objects.equals(this.playbackMode.getSession(), SessionType.LIVE)) {
            if (this.active) {
                hide();
            }
            RecyclerView recyclerView2 = this.recyclerView;
            if (recyclerView2 != null) {
                recyclerView2.smoothScrollToPosition(0);
            }
            ComponentRegistry componentRegistry = this.eventBus;
            BooleanState booleanState = new BooleanState(true, true);
            componentRegistry.getComponent(BooleanStateProvider.class).b(booleanState);
        }
    }

    /**
     * Seeks the player to the current item's start the first time it is shown with timing
     * available, then marks the item selected so that later calls skip it.
     */
    public final void notifySeek(TimingSnapshot timingSnapshot, SeekSource seekSource) {
        HighlightItem highlightItem;
        // No timing yet, no current item, or an item already selected means no seek.
        if (timingSnapshot != null && (highlightItem = this.currentItem) != null && !highlightItem.selected) {
            HighlightRange highlightRange = highlightItem.range;
            PlayerRequest playerRequest = this.playerHost.playerRequest;
            long j = highlightRange.startMillis;
            playerRequest.ensureLoaded();
            PlayerController3 playerController3 = playerRequest.holder.controller;
            if (playerController3 != null && playerController3.getPlaybackState() == null) {
                playerController3.seekToLegacy(j, seekSource);
            }
            HighlightItem highlightItem2 = this.currentItem;
            highlightItem2.selected = true;
            // Started and paused so the next in-range timing update resumes it.
            ObjectAnimator objectAnimator = highlightItem2.animator;
            if (objectAnimator != null) {
                objectAnimator.start();
                highlightItem2.animator.pause();
            }
        }
    }

    /**
     * Makes the given item current after clearing the previous one without resetting the text. For
     * an item with a view, it turns off nested scrolling, adds a footer sized from the screen, and
     * scrolls the row toward its target offset. In every case it binds accessibility, dims the
     * tracked items, seeks, logs the payload and publishes the position info.
     */
    public final void showItem(HighlightItem highlightItem, SeekSource seekSource) {
        clearCurrentItem(true);
        this.currentItem = highlightItem;
        if (this.currentItem != null && highlightItem.itemView != null) {
            RecyclerView recyclerView2 = this.recyclerView;
            // Nested scrolling stays off while a highlight is playing.
            recyclerView2.setNestedScrollingEnabled(false);
            RecyclerView.Adapter adapter = recyclerView2.getAdapter();
            if (adapter instanceof FooterAdapter) {
                FooterAdapter footerAdapter = (FooterAdapter) adapter;
                Resources resources = recyclerView2.getResources();
                // The footer value is the screen's shorter side divided by the 16:9 fraction
                // resource and truncated to int; with a 1080-pixel short side and a fraction of
                // 2.0 it would be 540.
                int i2 = resources.getDisplayMetrics().widthPixels;
                int i3 = resources.getDisplayMetrics().heightPixels;
                int i4 = i3;
                if (i2 < i3) {
                    i4 = i2;
                }
                float fraction = ((float) i4) / resources.getFraction(AspectRatio.LANDSCAPE_16_TO_9.resourceId, 1, 1);
                // The footer and setValue use the same key, 6, which hide later passes to addKey.
                footerAdapter.addFooter(new FooterItem(6), this.logger);
                SpanStore spanStore = this.logger;
                spanStore.setValue(6, (int) fraction);
            }
            // tryShowNext plays at position getCount, so an index equal to the count marks the
            // item beyond the regular highlights, and the list goes back to the top.
            if (this.index == this.highlights.getCount()) {
                this.recyclerView.smoothScrollToPosition(0);
            }
        }
        int position = this.index;
        int count = this.highlights.getCount();
        View view = highlightItem.itemView;
        if (view instanceof HighlightLensContainer) {
            this.highlightsUi.setText(((HighlightLensContainer) view).lensId);
        }
        // Only scroll the list along when this is not the last highlight.
        RecyclerView scrollTarget;
        if (position == count) {
            scrollTarget = null;
        } else {
            scrollTarget = this.recyclerView;
        }
        if (view != null) {
            // startOffset is the row's current top and endOffset the target top from a dimension.
            // Their difference is the total scroll the 200 ms animator spreads over its run, so a
            // start of 600 and an end of 100 gives -500.
            highlightItem.progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
            highlightItem.startOffset = highlightItem.getTopOffset();
            highlightItem.endOffset = view.getResources().getDimensionPixelSize(R.dimen.highlight_top_offset);
            if (highlightItem.progressBar != null) {
                highlightItem.progressBar.setProgress(0);
                highlightItem.progressBar.setAlpha(1.0f);
            }
            int i5 = highlightItem.endOffset - highlightItem.startOffset;
            ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
            // Without a scroll target the animator still runs but moves nothing.
            if (scrollTarget != null) {
                ofFloat.addUpdateListener(new ScrollAnimationUpdateListener(highlightItem, scrollTarget, i5));
            }
            ofFloat.setDuration(200).start();
        }
        HighlightAccessibilityHelper helper = this.accessibilityHelper;
        helper.highlightView = view;
        View highlightView = helper.highlightView;
        if (highlightView != null) {
            highlightView.setAccessibilityDelegate(new HighlightAccessibilityDelegate(helper));
        }
        setItemsAlpha(0.2f);
        // Uses the last stored timing, so nothing is sought until onPlaybackProgress has delivered
        // one.
        notifySeek(this.playbackEvent, seekSource);
        byte[] bArr = highlightItem.data;
        // The payload is copied into a ByteString and logged as an indexed event; an empty array
        // logs ByteString.EMPTY.
        if (bArr != null) {
            InteractionLogger interactionLogger = this.eventSink;
            int length = bArr.length;
            ByteString emptyBytes = ByteString.EMPTY;
            ByteString byteString;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    byteString = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(bArr, 0, copy, 0, length);
                    byteString = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            interactionLogger.logIndexedEvent(3, new BytesPayload(byteString, null), null);
        }
        ContentSource2 contentSource2 = this.highlights;
        int itemType = contentSource2.getItemType(this.index);
        boolean z;
        // The published flag is true when the item type is -1, or, when autoAdvance is set, when
        // the index equals the count, or otherwise when the item type equals the source size. For
        // example, type 4 with size 4 and no autoAdvance gives true.
        if (this.autoAdvance) {
            z = contentSource2.getCount() == this.index;
        } else {
            z = itemType == contentSource2.getSize();
        }
        boolean z3 = itemType == -1;
        HighlightStore highlightStore = this.highlightsUi;
        int size = contentSource2.getSize();
        highlightStore.publish(new CurrentHighlightInfo(itemType, size, z3 | z));
    }

    /**
     * Closes the lens: it marks it inactive, turns nested scrolling back on, removes the container
     * after starting the progress fade, syncs the source position and the following rows from the
     * old index, then resets the index and clears the current item and the accessibility
     * selection. It does nothing before a RecyclerView is set.
     */
    public final void hide() {
        if (this.recyclerView != null) {
            if (this.active) {
                this.active = false;
                this.highlightsUi.setActive(false);
            }
            RecyclerView recyclerView2 = this.recyclerView;
            recyclerView2.setNestedScrollingEnabled(true);
            HighlightItem highlightItem = this.currentItem;
            if (highlightItem != null) {
                highlightItem.hideProgress(this::removeContainer);
            } else {
                removeContainer();
            }
            ContentSource2 contentSource2 = this.highlights;
            // setPosition and prepareUpcomingLenses must run before the index is reset to 0,
            // because both read it.
            contentSource2.setPosition(this.index);
            prepareUpcomingLenses();
            this.index = 0;
            this.logger.addKey(6);
            // Passing false clears the published text and restores item alpha.
            clearCurrentItem(false);
            this.accessibilityHelper.selectedPosition = -1;
        }
    }

    /**
     * Handles each timing update. It stores the update and, unless the list is scrolling, drives
     * the current item's progress bar while the time lies inside its range. Once the time is
     * outside, it either advances to another item or hides the lens.
     */
    public final void onPlaybackProgress(TimingSnapshot timingSnapshot) {
        if (this.recyclerView != null) {
            this.playbackEvent = timingSnapshot;
            if (timingSnapshot != null && !this.scrolling) {
                long time = timingSnapshot.startTimeMs;
                // Negative times are ignored apart from being stored.
                if (time >= 0) {
                    HighlightItem highlightItem = this.currentItem;
                    progress: {
                        if (highlightItem != null) {
                            HighlightRange range = highlightItem.range;
                            long start = range.startMillis;
                            if (time >= start) {
                                long end = range.endMillis;
                                if (time <= end) {
                                    if (time >= start && time <= end) {
                                        highlightItem.wasInRange = true;
                                    }
                                    // The animator runs from the current progress to 1000 over the
                                    // time left in the range, so it keeps pace with normal-speed
                                    // playback. A range of 10000–20000 at 12500 starts at 250 and
                                    // lasts 7500 ms. An existing paused animator is resumed
                                    // instead.
                                    if (highlightItem.getProgressForTime(time) != Integer.MIN_VALUE) {
                                        ObjectAnimator animator = highlightItem.animator;
                                        if (animator == null) {
                                            ProgressBar progressBar = highlightItem.progressBar;
                                            if (progressBar != null) {
                                                highlightItem.animator = ObjectAnimator.ofInt(progressBar, "progress", new int[]{highlightItem.getProgressForTime(time), 1000});
                                                highlightItem.animator.setInterpolator(new LinearInterpolator());
                                                highlightItem.animator.setDuration(range.endMillis - time);
                                                highlightItem.animator.start();
                                                highlightItem.animator.addUpdateListener(new ProgressAnimationUpdateListener(highlightItem));
                                            }
                                        } else if (animator.isPaused()) {
                                            highlightItem.animator.resume();
                                        }
                                    }
                                    break progress;
                                }
                            }
                            // Reached only with a current item whose range does not contain the
                            // time.
                            ClientSettingsStore clientSettingsStore = this.playerState;
                            boolean isFetching = clientSettingsStore.isFetching();
                            int position = this.index;
                            ContentSource2 contentSource2 = this.highlights;
                            int count = contentSource2.getCount();
                            if (this.active) {
                                HighlightItem activeItem = this.currentItem;
                                // Advancing needs the item to have played inside its range and
                                // passed its end, isFetching to be true, and, in autoAdvance mode,
                                // an index other than the count.
                                if ((activeItem == null || activeItem.wasInRange && time > activeItem.range.endMillis) && isFetching
                                        && (position != count || !this.autoAdvance)
                                        && advanceToNext(SeekSource.SEEK_SOURCE_HIGHLIGHTS_AUTOMATIC_NEXT_PLAY)) {
                                    break progress;
                                }
                            }
                            HighlightItem finishedItem = this.currentItem;
                            // If no advance happened, an item that played through its end closes
                            // the lens; clearSelection follows when the item type equals the
                            // source size.
                            if (finishedItem.wasInRange && time > finishedItem.range.endMillis) {
                                boolean clearAfterHide = clientSettingsStore.isFetching() && contentSource2 != null
                                        && contentSource2.getItemType(this.index) == contentSource2.getSize();
                                hide();
                                if (clearAfterHide) {
                                    clearSelection();
                                }
                            }
                        }
                    }
                    // Runs after every non-scrolling update with a non-negative time, so the rows
                    // after the index stay prepared.
                    prepareUpcomingLenses();
                }
            }
        }
    }

    /**
     * Plays the position just past the regular count and, if that item has no bound view, defers
     * it until the next layout using the source's default command. Returns false, doing nothing,
     * when there is no default command.
     */
    public final boolean tryShowNext() {
        HighlightRange defaultCommand = this.highlights.getDefaultCommand();
        if (defaultCommand == null) {
            return false;
        }
        play(this.highlights.getCount(), false, SeekSource.SEEK_SOURCE_HIGHLIGHTS_TAP_HIDDEN_NEXT_PLAY);
        deferShowUntilLaidOut(defaultCommand);
        return true;
    }

    /**
     * Needs a non-null current item. Only when that item has no view is the range stored as
     * pending and a one-shot layout listener added to search for it.
     */
    public final void deferShowUntilLaidOut(HighlightRange highlightRange) {
        if (this.currentItem.itemView == null) {
            this.pendingTarget = new PendingHighlight(highlightRange);
            this.recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new HighlightLayoutListener(this));
        }
    }

    /**
     * Creates the item at position i and, if it exists, records the autoAdvance flag, activates
     * the lens, moves the index and the accessibility selection, attaches the overlay once and
     * shows the item. A position without a command leaves everything unchanged.
     */
    public final void play(int i, boolean z, SeekSource seekSource) {
        if (this.recyclerView != null) {
            HighlightItem highlightItem = createItem(i);
            if (highlightItem != null) {
                this.autoAdvance = z;
                if (!this.active) {
                    this.active = true;
                    this.highlightsUi.setActive(true);
                }
                this.index = i;
                this.accessibilityHelper.selectedPosition = i;
                // The container is added only while it has no parent, so repeated plays reuse it;
                // -1 is MATCH_PARENT, so it fills the list's parent in both directions.
                if (this.container.getParent() == null && (this.recyclerView.getParent() instanceof ViewGroup)) {
                    ((ViewGroup) this.recyclerView.getParent()).addView(this.container);
                    this.container.getLayoutParams().height = -1;
                    this.container.getLayoutParams().width = -1;
                    this.attached = true;
                }
                showItem(highlightItem, seekSource);
            }
        }
    }

    @Override
    public final void refresh() {
        // An UNKNOWN session throws IllegalStateException. Otherwise, if nothing could be shown,
        // the lens is hidden and clearSelection runs.
        if (Objects.equals(this.playbackMode.getSession(), SessionType.UNKNOWN)) {
            throw new IllegalStateException();
        } else if (!advanceToNext(SeekSource.SEEK_SOURCE_HIGHLIGHTS_TAP_NEXT_PLAY)) {
            hide();
            clearSelection();
        }
    }

    @Override
    public final void onCountChanged() {
        // Any change in the highlight count closes the lens once a list has been set.
        if (this.recyclerView != null) {
            hide();
        }
    }
}
