/*
 * Subscribes one observer to the response store's stage-event stream and returns it in an
 * ImmutableList, but only when the settings flag is on; otherwise it returns an empty list. The
 * stream passes through three bvrj stages in order, each built from the previous stage and one
 * predicate. The third predicate and the consumer each receive this task through
 * IsNoneStateFunction and StateRefreshFunction. Stream errors go to StateRefreshErrorConsumer. The
 * subscription starts inside createSubscriptions, before the caller sees the list.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class PlaybackSubscriptionTask implements ActionSource {
    public final MainActivityController playerState;
    public final PlayerModeState playerProvider;
    private final ClientConfig2 settingsProvider;

    /**
     * The player and the settings are null-checked through getClass, but playerState is stored
     * without a check.
     */
    public PlaybackSubscriptionTask(
        final MainActivityController playerState,
        final PlayerModeState player,
        final ClientConfig2 settingsProvider) {
        player.getClass();
        settingsProvider.getClass();
        this.playerState = playerState;
        this.playerProvider = player;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final int getPriority() {
        return 1000;
    }

    @Override
    public final ImmutableList createSubscriptions(final PlayerStateStreams playerStateStreams) {
        // Starts with room for 10 entries and holds at most one observer here.
        bwnh list = new bwnh(10);
        if (this.settingsProvider.isEnabled()) {
            WatchResponseLiveBroadcaster responseStore = playerStateStreams.responseStore;
            final Observable2 stageEvents = responseStore.observeStageEvents();
            final IsWatchLoadedPredicate isWatchLoadedPredicate = new
                IsWatchLoadedPredicate();
            // The stages chain in the order IsWatchLoadedPredicate, HasPayloadPredicate,
            // IsNoneStatePredicate. Only the last stage, seq3, is subscribed.
            final
            bvrj seq = new bvrj(stageEvents, isWatchLoadedPredicate);
            final Scheduler3 hook = ErrorReporter6.j;
            final HasPayloadPredicate hasPayloadPredicate = new
                HasPayloadPredicate();
            final
            bvrj seq2 = new bvrj(seq, hasPayloadPredicate);
            final Scheduler3 hook2 = ErrorReporter6.j;
            final IsNoneStateFunction isNoneStateFunction = new
                IsNoneStateFunction(this);
            final IsNoneStatePredicate isNoneStatePredicate = new
                IsNoneStatePredicate(isNoneStateFunction);
            final
            Observable2 seq3 = new bvrj(seq2, isNoneStatePredicate);
            final Scheduler3 hook3 = ErrorReporter6.j;
            final StateRefreshFunction stateRefreshFunction = new
                StateRefreshFunction(this);
            final StateRefreshConsumer stateRefreshConsumer = new
                StateRefreshConsumer(stateRefreshFunction);
            final StateRefreshErrorConsumer stateRefreshErrorConsumer = new StateRefreshErrorConsumer();
            final Action5 emptyAction = bvnb.c;
            // Values go to StateRefreshConsumer, errors to StateRefreshErrorConsumer, and bvnb.c
            // is passed as the third argument.
            final bwhv observer = new bwhv(stateRefreshConsumer, stateRefreshErrorConsumer, emptyAction);
            // A NullPointerException propagates unchanged, and throwIfFatal rethrows fatal errors.
            // Any other throwable is reported to ErrorReporter6.onError and then thrown as a
            // NullPointerException whose cause is the original.
            try {
                final bvlt subscribeHook = ErrorReporter6.r;
                seq3.subscribeActual(observer);
            }
            catch (final NullPointerException npe) {
                throw npe;
            }
            catch (final Throwable error) {
                Exceptions.throwIfFatal(error);
                ErrorReporter6.onError(error);
                final NullPointerException wrapped = new
                    NullPointerException("Actually not, but can't throw other exceptions due to RS");
                wrapped.initCause(error);
                throw wrapped;
            }
            // Inserts the observer at the end of the list builder.
            if (list.d) {
                throw new UnsupportedOperationException();
            }
            final int index = list.c;
            list.h();
            list.g(list.c + 1);
            final Object[] array = list.b;
            final int length = list.c;
            System.arraycopy(array, index, array, index + 1, length - index);
            list.c++;
            list.b[index] = observer;
        }
        // Once list.d has been set below, any further insertion would throw
        // UnsupportedOperationException.
        if (list.d) {
            throw new UnsupportedOperationException();
        }
        list.d = true;
        // An empty builder is swapped for bwnh.a before copying. A disabled flag ends here.
        if (list.c <= 0) {
            list = bwnh.a;
        }
        ImmutableList b = ImmutableList.copyOf(list);
        return b;
    }
}
