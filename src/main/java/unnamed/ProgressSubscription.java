/*
 * ActionSource for the ad progress binder, at priority 1000. createActions builds a chain over the
 * player mode subject: PlayerModeMapper, then a filter that drops NONE, then a mapping to whether
 * the mode is MINIMIZED. It subscribes a CallbackObserver whose value callback only unboxes the
 * Boolean and whose error callback rethrows. The subscribed observer is returned as the single
 * element of an immutable list for the caller to collect.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class ProgressSubscription implements ActionSource{
    private final AdProgressBinder owner;

    public ProgressSubscription(AdProgressBinder controller) {
        this.owner = controller;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createActions(PlayerStateStreams playerStreams) {
        PlayerStateStreams streams = playerStreams;
        PlayerModeMapper modeMapper = new PlayerModeMapper();
        ObservableSource modeSource = new ObservableSource(streams.playerState.modeSubject, modeMapper);
        Scheduler3 modeScheduler = ErrorReporter6.assemblyHook;
        PlayerModeNotNoneFilter modeFilter = new PlayerModeNotNoneFilter();
        ObservableFilter filteredSource = new ObservableFilter(modeSource, modeFilter);
        Scheduler3 filteredScheduler = ErrorReporter6.assemblyHook;
        PlayerModeMinimizedMapper mappedMode = new PlayerModeMinimizedMapper();
        ObservableSource minimizedSource = new ObservableSource(filteredSource, mappedMode);
        Scheduler3 minimizedScheduler = ErrorReporter6.assemblyHook;
        AdProgressBinder adProgress = this.owner;
        // getClass() throws NullPointerException here when the owner is null, before anything
        // subscribes.
        adProgress.getClass();
        BooleanConsumer3 onNext = new BooleanConsumer3();
        ProgressErrorHandler onError = new ProgressErrorHandler();
        Action5 onComplete = bvnb.c;
        CallbackObserver subscriber1 = new CallbackObserver(onNext, onError, onComplete);
        try {
            SubscribeHook extensionRegistry = ErrorReporter6.subscribeHook;
            Scheduler3 mapper = minimizedSource.mapper;
            // The ObserverSubscription applies the minimized mapper to each upstream value before
            // passing it to subscriber1.
            ObserverSubscription observerSub = new ObserverSubscription(subscriber1, mapper);
            minimizedSource.source.subscribe(observerSub);
        } catch (NullPointerException th2) {
            throw th2;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        Object[] items = new Object[1];
        int i = 0;
        items[0] = subscriber1;
        // The loop checks the single slot for null and names the index in the message before the
        // copy into the list.
        for (; i <= 0; i++) {
            if (items[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(items, 1));
    }

}
