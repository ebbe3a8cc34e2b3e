/*
 * Follows an MDX session's lifecycle for subtitles. On start it subscribes to the session's
 * subtitle track changes and forwards each one to a SubtitleTrackConsumer for the shared
 * SessionHolder. On update it snapshots the disconnect reason, the pending-start flag and the
 * start fraction, and on end it clears that snapshot. Because start and update both clear the
 * subscription bag, at most one subscription is active at a time.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

final class SubtitleSessionListener implements MdxSessionListener {
    private final SessionHolder sessionHolder;
    private final DisposableBag subscriptions = new DisposableBag(0);
    Float startFraction;
    DisconnectReason playbackSnapshot;
    PlaybackStartDescriptor startDescriptor;
    boolean hasPendingStart;

    public SubtitleSessionListener(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void onSessionStarted(MdxSession mdxSession) {
        DisposableBag subscriptions = this.subscriptions;
        subscriptions.clear();
        bvkf trackChanges = mdxSession.getSubtitles().trackChanges();
        SessionHolder sessionHolder = this.sessionHolder;
        sessionHolder.getClass();
        CallbackObserver observer = new CallbackObserver(new SubtitleTrackConsumer(sessionHolder), bvnb.e, bvnb.c);
        try {
            bvlt hook = ErrorReporter6.t;
            trackChanges.e(observer);
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            ErrorReporter6.onError(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
        // The observer joins the bag only after subscribing succeeds, so a failed subscribe leaves
        // the bag empty.
        subscriptions.add(observer);
    }

    @Override
    public final void onSessionUpdated(MdxSession mdxSession) {
        this.playbackSnapshot = mdxSession.getDisconnectReason();
        this.hasPendingStart = mdxSession.hasPendingStart();
        this.startDescriptor = null;
        // The start fraction is null when the session has none, rather than a default number.
        Float f = mdxSession.hasStartFraction() ? Float.valueOf(mdxSession.getStartFraction()) : null;
        this.startFraction = f;
        this.subscriptions.clear();
    }

    @Override
    public final void onSessionEnded(MdxSession mdxSession) {
        // Ending resets the snapshot but leaves the subscription bag as it is.
        this.playbackSnapshot = null;
        this.hasPendingStart = false;
        this.startDescriptor = null;
        this.startFraction = null;
    }
}
