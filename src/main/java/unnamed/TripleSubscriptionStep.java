/*
 * Starts three subscriptions for the ad thumbnail overlay presenter and returns them as one action
 * list. Format stream events pass through a ConnectionEventSource tagged "ATOP" into an
 * interstitial-state consumer. Video stream events reach a visibility consumer. The video stream's
 * buffered source feeds a remote consumer through an ObserverWrapper. All three use the error
 * handler bvnb.e and the completion action bvnb.c. Subscriptions start in that order, and a throw
 * from a later one propagates without touching the earlier ones.
 */
package unnamed;

import java.util.Arrays;

import com.google.common.collect.ImmutableList;

public final class TripleSubscriptionStep implements ActionSource {
    public final AdThumbnailOverlayPresenter owner;
    public final PlayerSession session;

    public TripleSubscriptionStep(AdThumbnailOverlayPresenter owner, PlayerSession session) {
        this.owner = owner;
        this.session = session;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        PlayerSession session = this.session;
        Observable2 first = session.getFormatStreams().observable;

        AdInterstitialStateConsumer c1 = new AdInterstitialStateConsumer(owner);
        ConnectionEventSource src1 = new ConnectionEventSource(c1, "ATOP");
        ValueConsumer errHandler1 = bvnb.e;
        Action5 onComplete1 = bvnb.c;
        bwhv sub1 = new bwhv(src1, errHandler1, onComplete1);
        // A NullPointerException is rethrown unchanged. Other throwables that throwIfFatal lets
        // pass are reported to ErrorReporter6 and rethrown as a NullPointerException carrying the
        // original as its cause.
        try {
            first.subscribe(sub1);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }

        // Second subscription: every video stream event goes straight to the visibility consumer,
        // with no source wrapper in between.
        Observable2 second = session.getVideoStreams().observable;
        AdVisibilityConsumer c2 = new AdVisibilityConsumer(owner);
        ValueConsumer errHandler2 = bvnb.e;
        Action5 onComplete2 = bvnb.c;
        bwhv sub2 = new bwhv(c2, errHandler2, onComplete2);
        try {
            second.subscribe(sub2);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }

        Buffered buffered = session.getVideoStreams().buffer;
        // The buffered source is wrapped in ObservableFromSource, but it is subscribed through its
        // buffer field, with an ObserverWrapper around the callback observer.
        ObservableFromSource third = new ObservableFromSource(buffered);
        Scheduler3 scheduler = ErrorReporter6.computationScheduler;
        AdRemoteConsumer c3 = new AdRemoteConsumer(owner);
        ValueConsumer errHandler3 = bvnb.e;
        Action5 onComplete3 = bvnb.c;
        CallbackObserver sub3 = new CallbackObserver(c3, errHandler3, onComplete3);
        try {
            ObserverWrapper wrapper = new ObserverWrapper(sub3);
            third.buffer.subscribe(wrapper);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorReporter6.onError(t2);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(t2);
            throw npe;
        }

        // The list keeps subscription order: format, video, then buffered. The null check cannot
        // fire here, since all three were just constructed.
        Completable[] subscriptions = new Completable[3];
        subscriptions[0] = sub1;
        subscriptions[1] = sub2;
        subscriptions[2] = sub3;
        Object[] copy = (Object[]) subscriptions.clone();
        int length = copy.length;
        for (int i = 0; i < length; i++) {
            if (copy[i] == null) {
                throw new NullPointerException(StringConcat.concat(i, "at index "));
            }
        }
        return length == 0 ? ImmutableList.of() : ImmutableList.copyOf(Arrays.copyOf(copy, length));
    }
}
