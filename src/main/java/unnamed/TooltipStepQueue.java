/*
 * Keeps an ordered list of ObserverEntry steps in which each entry's listener observes the
 * previous entry's observable, so selecting one step notifies the next. addStep appends and links,
 * removeStep unlinks an entry and joins its neighbours, and TooltipStateClearer empties the same
 * public list. As an ActionSource, createActions subscribes to the response store when the config
 * enables it and clears the queue each time the stage becomes VIDEO_WATCH_LOADED.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

public final class TooltipStepQueue implements ActionSource {
    /**
     * Public and mutable because TooltipStateClearer clears it directly; holds ObserverEntry
     * values in insertion order, and the last one is the tail new steps attach to.
     */
    public final List steps = new ArrayList();
    private final ClientConfig2 config;

    public TooltipStepQueue(ClientConfig2 clientConfig2) {
        this.config = clientConfig2;
    }

    public final void addStep(ObserverEntry observerEntry) {
        List list = this.steps;
        // An empty list means the new entry is the head and has no predecessor to listen to.
        if (!list.isEmpty()) {
            ObserverEntry observerEntry2 = (ObserverEntry) Iterables.getLast(list);
            ObservableSelection observableSelection = observerEntry2.observable;
            ObserverListener observerListener = observerEntry.observer;
            observableSelection.addObserver(observerListener);
            // If the tail is already selected, the new listener is told at once with TRUE, since
            // setSelected would not notify again for an unchanged value.
            if (observableSelection.selected) {
                observerListener.update(observableSelection, Boolean.TRUE);
            }
        }
        list.add(observerEntry);
    }

    public final void removeStep(ObserverEntry observerEntry) {
        int size;
        ObserverEntry observerEntry2;
        ObserverEntry observerEntry3;
        List list = this.steps;
        // Entries not in the list are ignored; indexOf and remove act on the first occurrence
        // only, so with duplicates only that one is unlinked.
        if (!list.isEmpty() && list.contains(observerEntry)) {
            int indexOf = list.indexOf(observerEntry);
            boolean z = true;
            // size serves as a has-next flag and z as a has-previous flag. Example: in [A, B, C],
            // removing B sets both, removing A sets only size, removing C sets only z.
            if (indexOf < list.size() - 1) {
                size = 1;
            } else {
                size = 0;
            }
            if (indexOf <= 0) {
                z = false;
            }
            if (z) {
                observerEntry2 = (ObserverEntry) list.get(indexOf - 1);
            } else {
                observerEntry2 = null;
            }
            if (size != 0) {
                observerEntry3 = (ObserverEntry) list.get(indexOf + 1);
            } else {
                observerEntry3 = null;
            }
            if (z) {
                ObservableSelection observableSelection = observerEntry2.observable;
                ObserverListener observerListener = observerEntry.observer;
                // Detaches this entry's listener from its predecessor's observable.
                observableSelection.deleteObserver(observerListener);
            }
            if (size != 0) {
                // Detaches the successor's listener from this entry's observable.
                observerEntry.observable.deleteObserver(observerEntry3.observer);
            }
            // Link the previous step directly to the next one
            if (size != 0 && z) {
                // These getClass calls are null checks; both neighbours exist on this path.
                observerEntry2.getClass();
                observerEntry3.getClass();
                ObservableSelection observableSelection2 = observerEntry2.observable;
                ObserverListener observerListener2 = observerEntry3.observer;
                // Example: removing B from [A, B, C] leaves A's observable notifying C's listener,
                // and the list becomes [A, C].
                observableSelection2.addObserver(observerListener2);
            }
            list.remove(observerEntry);
        }
    }

    @Override
    public final int getPriority() {
        // Constant 2, whatever the config.
        return 2;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStateStreams) {
        // When the config is disabled, no subscription is made and an empty list is returned.
        if (this.config.isEnabled()) {
            Observable2 observe = playerStateStreams.responseStore.observe();
            AnchorViewExtractor anchorViewExtractor = new AnchorViewExtractor();
            // Each event from the response store is passed through AnchorViewExtractor, which
            // yields its stage.
            FlatMapFlowable flatMapFlowable = new FlatMapFlowable(observe, anchorViewExtractor);
            Scheduler3 scheduler3 = ErrorReporter6.mapper;
            VideoWatchLoadedFilter videoWatchLoadedFilter = new VideoWatchLoadedFilter();
            // The stages are combined with VideoWatchLoadedFilter, which accepts only
            // VIDEO_WATCH_LOADED.
            Observable2 sequenceBuffer = new SequenceBuffer(flatMapFlowable, videoWatchLoadedFilter);
            Scheduler3 scheduler32 = ErrorReporter6.mapper;
            TooltipStateClearer tooltipStateClearer = new TooltipStateClearer(this);
            ErrorRethrower10 errorRethrower10 = new ErrorRethrower10();
            Action5 action5 = bvnb.c;
            // Values go to TooltipStateClearer, which empties the queue; errors go to
            // ErrorRethrower10, which rethrows them wrapped.
            bwhv callbackObserver = new bwhv(tooltipStateClearer, errorRethrower10, action5);
            try {
                SubscribeHook extensionRegistry = ErrorReporter6.handler;
                sequenceBuffer.subscribe(callbackObserver);
                Object[] objArr = new Object[1];
                objArr[0] = callbackObserver;
                int i = 0;
                // Null check over the one-element array: the loop runs once, for index 0, and a
                // null entry throws with its index in the message.
                while (i <= 0) {
                    if (objArr[i] != null) {
                        i++;
                    } else {
                        throw new NullPointerException(StringConcat.concatInt(i, "at index "));
                    }
                }
                // The returned list's only element is the subscribed observer.
                return ImmutableList.copyOf(Arrays.copyOf(objArr, 1));
            } catch (NullPointerException e) {
                // A NullPointerException passes through unchanged.
                throw e;
            } catch (Throwable th) {
                // Fatal throwables are rethrown by throwIfFatal; any other is reported through
                // ErrorReporter6.onError and then rethrown as the cause of a new
                // NullPointerException.
                Exceptions.throwIfFatal(th);
                ErrorReporter6.onError(th);
                NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                nullPointerException.initCause(th);
                throw nullPointerException;
            }
        }
        return ImmutableList.of();
    }
}
