/*
 * Drives playback visibility from sequencer stages when the injected config is enabled.
 * createActions maps response-store events to their stage and wraps that stream with the
 * VIDEO_PLAYBACK_LOADED predicate. It then subscribes PlaybackStateHandler, which shows or hides
 * playback through seekHelper according to pendingSet. SubscriptionErrorConsumer rethrows stream
 * errors.
 */
package unnamed;

import java.util.Arrays;

import androidx.collection.ArraySet;

import java.util.Set;
import com.google.common.collect.ImmutableList;

public final class SubscriptionTask implements ActionSource {

    private final ClientConfig2 clock;
    public final PlayerSeekHelper seekHelper;

    /**
     * Starts empty with capacity 0. PlaybackStateHandler casts it to ArraySet, so it must stay
     * one.
     */
    public final Set pendingSet = new ArraySet(0);

    public SubscriptionTask(PlayerSeekHelper seekHelper, ClientConfig2 clock) {
        this.seekHelper = seekHelper;
        this.clock = clock;
    }

    @Override
    public int getPriority() {
        return 1000;
    }

    @Override
    public ImmutableList createActions(PlayerStateStreams streams) {
        // When the clock is disabled, no subscription is made and ImmutableList.of() is returned.
        if (!clock.isEnabled()) {
            return ImmutableList.of();
        }
        // The stage stream is passed, together with IsPlaybackLoaded, into SequenceBuffer before
        // the handler sees any value.
        Observable2 observable = streams.responseStore.observe();
        PlaybackStageExtractor extractor = new PlaybackStageExtractor();
        bvsn stageStream = new bvsn(observable, extractor);
        Scheduler3 assemblyHook = ErrorReporter6.j;
        IsPlaybackLoaded isPlaybackLoaded = new IsPlaybackLoaded();
        Observable2 observable2 = new SequenceBuffer(stageStream, isPlaybackLoaded);
        Scheduler3 assemblyHook2 = ErrorReporter6.j;
        PlaybackStateHandler handler = new PlaybackStateHandler(this);
        SubscriptionErrorConsumer errorConsumer = new SubscriptionErrorConsumer();
        Action5 emptyAction = bvnb.c;
        bwhv observer = new bwhv(handler, errorConsumer, emptyAction);
        try {
            bvlt rxHandler = ErrorReporter6.r;
            observable2.subscribeActual(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(th);
            throw npe;
        }
        // The single observer is null-checked and returned as a one-element list.
        Object[] disposables = new Object[1];
        int i = 0;
        disposables[0] = observer;
        for (; i <= 0; i++) {
            if (disposables[i] == null) {
                throw new NullPointerException(StringConcat.concatInt(i, "at index "));
            }
        }
        return ImmutableList.copyOf(Arrays.copyOf(disposables, 1));
    }
}
