/*
 * Presents one display item in a SubtitleView and keeps it in step with playback and blackout
 * state. bind() builds items from the playback details, shows the first one, and publishes a
 * visible, enabled BlackoutsEvent. clear() and dismiss() detach the item, and dismiss() also
 * resets the logging session and publishes a dismissed, cleared event. createSubscriptions() wires
 * three streams to consumers that update the view, and returns their subscriptions to the caller.
 * The view's actionTarget is state shared with those consumers.
 */
package unnamed;
import com.google.common.collect.RegularImmutableList;

import com.google.common.collect.ImmutableList;

import com.facebook.litho.ComponentContext;

import android.content.Context;

import java.util.List;

public final class SubtitleTrackPresenter implements PlaybackListener5, ActionSource {
    private final ValueListMapper trackStore;
    private final LoggingSession loggingSession;
    private final EventBus3 eventBus;
    private final ItemProvider3 trackItemFactory;
    /**
     * actionTarget on this view is the item currently shown, or null. VisibilityConsumer3 makes
     * the view visible only when it is non-null.
     */
    public final SubtitleView subtitleView;

    public SubtitleTrackPresenter(Context context, ValueListMapper listBuilder, LoggingSession loggingSession, EventBus3 eventBus, ItemProvider3 itemProvider3) {
        this.trackStore = listBuilder;
        this.loggingSession = loggingSession;
        this.eventBus = eventBus;
        this.trackItemFactory = itemProvider3;
        SubtitleView subtitleView = new SubtitleView(context);
        this.subtitleView = subtitleView;
        // Clicks on the view go to a RentalClickHandler that holds this presenter.
        subtitleView.clickListener = new RentalClickHandler(this);
    }

    @Override
    public final void clear() {
        // Clearing the target first means a later true value in VisibilityConsumer3 still sets
        // visibility 8 rather than showing a stale item.
        this.subtitleView.actionTarget = null;
        this.subtitleView.setVisibility(8);
    }

    @Override
    public final void bind(PlaybackDetails pbs) {
        List items = this.trackStore.createItems(pbs, this.trackItemFactory);
        // Null or empty items clear the view and publish no event.
        if (items == null || items.isEmpty()) {
            clear();
            return;
        }
        SubtitleView subtitleView = this.subtitleView;
        // Only the first item is shown, and the rest are ignored.
        DisplayItem displayItem = (DisplayItem) items.get(0);
        subtitleView.actionTarget = displayItem;
        subtitleView.componentController.present(displayItem);
        BlackoutsEventBuilder blackoutsEventBuilder = new BlackoutsEventBuilder();
        blackoutsEventBuilder.dismissed = false;
        blackoutsEventBuilder.cleared = false;
        blackoutsEventBuilder.source = null;
        blackoutsEventBuilder.visible = true;
        blackoutsEventBuilder.enabled = true;
        // bind and dismiss both use flags 15. Their events differ only in the visible, enabled,
        // dismissed and cleared booleans.
        blackoutsEventBuilder.flags = 15;
        this.eventBus.forType(BlackoutsEvent.class).publish(blackoutsEventBuilder.build());
    }

    @Override
    public final int priority() {
        return 1000;
    }

    // Subscribes to rental visibility, resets and blackout state; returns the three subscriptions.
    @Override
    public final ImmutableList createSubscriptions(ComponentContext componentContext) {
        // First stream: state updates are mapped by EventCollector, filtered by
        // NotNoneStateFilter, mapped by FullscreenStatePredicate, and fed to
        // RentalVisibilityUpdater.
        MappedSource mappedSource = new MappedSource(componentContext.state.updates, new EventCollector());
        Scheduler3 errorMapper = ErrorReporter6.observableHook;
        FilteredSource filteredSource = new FilteredSource(mappedSource, new NotNoneStateFilter());
        Scheduler3 errorMapper1 = ErrorReporter6.observableHook;
        MappedSource mappedSource2 = new MappedSource(filteredSource, new FullscreenStatePredicate());
        Scheduler3 errorMapper2 = ErrorReporter6.observableHook;
        RentalVisibilityUpdater rentalVisibilityUpdater = new RentalVisibilityUpdater(this);
        ThrowableWrapper2 throwableWrapper2 = new ThrowableWrapper2();
        Action5 c = bvnb.c;
        CallbackObserver callbackObserver = new CallbackObserver(rentalVisibilityUpdater, throwableWrapper2, c);
        // The source is subscribed with the observer wrapped in bwap together with the mapper. A
        // NullPointerException passes through unchanged. Any other non-fatal error is reported to
        // ErrorReporter6 and rethrown as a NullPointerException that carries it as the cause. The
        // other two subscriptions follow the same pattern.
        try {
            SubscribeHook protoRegistry = ErrorReporter6.observableSubscribeHook;
            Scheduler3 errorMapper3 = mappedSource2.mapper;
            bwap wrapper = new bwap(callbackObserver, errorMapper3);
            mappedSource2.source.subscribe(wrapper);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        // Second stream: host events pass EventFilter2 and then NewStateFilter2, and each value
        // that gets through clears and hides the view via HideOnResetConsumer.
        FilterOperator filterOperator = new FilterOperator(componentContext.host.events(), new EventFilter2());
        Scheduler3 errorMapper4 = ErrorReporter6.flowableHook;
        EventStream filteredObservable = new FilteredObservable(filterOperator, new NewStateFilter2());
        Scheduler3 errorMapper5 = ErrorReporter6.flowableHook;
        HideOnResetConsumer hideOnResetConsumer = new HideOnResetConsumer(this);
        ThrowableWrapper2 throwableWrapper22 = new ThrowableWrapper2();
        CallbackObserver callbackSubscriber = new CallbackObserver(hideOnResetConsumer, throwableWrapper22, c);
        try {
            SubscribeHook protoRegistry2 = ErrorReporter6.flowableSubscribeHook;
            filteredObservable.subscribe(callbackSubscriber);
        } catch (NullPointerException e2) {
            throw e2;
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            ErrorReporter6.onError(th2);
            NullPointerException npe2 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe2.initCause(th2);
            throw npe2;
        }
        // Third stream: BlackoutsEvents from the component's event bus are mapped by
        // ReadyPredicate to showing-and-enabled booleans for VisibilityConsumer3.
        MappedSource mappedSource3 = new MappedSource(componentContext.eventBus.forType(BlackoutsEvent.class), new ReadyPredicate());
        Scheduler3 errorMapper6 = ErrorReporter6.observableHook;
        VisibilityConsumer3 visibilityConsumer3 = new VisibilityConsumer3(this);
        ThrowableWrapper2 throwableWrapper23 = new ThrowableWrapper2();
        CallbackObserver callbackObserver2 = new CallbackObserver(visibilityConsumer3, throwableWrapper23, c);
        try {
            SubscribeHook protoRegistry3 = ErrorReporter6.observableSubscribeHook;
            Scheduler3 errorMapper7 = mappedSource3.mapper;
            bwap wrapper2 = new bwap(callbackObserver2, errorMapper7);
            mappedSource3.source.subscribe(wrapper2);
        } catch (NullPointerException e3) {
            throw e3;
        } catch (Throwable th3) {
            Exceptions.throwIfFatal(th3);
            ErrorReporter6.onError(th3);
            NullPointerException npe3 = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe3.initCause(th3);
            throw npe3;
        }
        // The order is fixed: rental visibility, then reset, then blackout. The loop reports the
        // index of any null element before the list is built.
        Object[] subscriptions = new Object[3];
        int i = 0;
        subscriptions[0] = callbackObserver;
        subscriptions[1] = callbackSubscriber;
        subscriptions[2] = callbackObserver2;
        for (; i < 3; i++) {
            if (subscriptions[i] == null) {
                throw new NullPointerException(StringConcat.join(i, "at index "));
            }
        }
        return new RegularImmutableList(subscriptions, 3);
    }

    final void dismiss() {
        // Unlike clear(), this also resets the logging session and announces the dismissal with
        // dismissed and cleared set and visible and enabled off.
        this.loggingSession.reset();
        this.subtitleView.actionTarget = null;
        this.subtitleView.setVisibility(8);
        BlackoutsEventBuilder blackoutsEventBuilder = new BlackoutsEventBuilder();
        blackoutsEventBuilder.visible = false;
        blackoutsEventBuilder.enabled = false;
        blackoutsEventBuilder.source = null;
        blackoutsEventBuilder.dismissed = true;
        blackoutsEventBuilder.cleared = true;
        blackoutsEventBuilder.flags = 15;
        this.eventBus.forType(BlackoutsEvent.class).publish(blackoutsEventBuilder.build());
    }
}
