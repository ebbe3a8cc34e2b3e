/*
 * Reports through an ElementCallback whether playback starts for one screen and session. Events
 * for other sessions are dropped by MdxConnectCommandResolver.matchesSession. On a matching
 * connection, the emitter completes at once if something is already playing. Otherwise it
 * subscribes to the session's awaitNowPlaying result, keeps that subscription in the
 * DisposableBag, and completes or fails when the result does. On a matching disconnect, the
 * emitter completes if the user disconnected and otherwise fails with
 * SessionEndedBeforePlaybackException.
 */
package unnamed;

import java.util.concurrent.Callable;

final class PlaybackStartSessionListener implements MdxSessionListener {
    final MdxScreen screen;
    final MdxSession session;
    final ElementCallback emitter;
    final DisposableBag disposables;

    public PlaybackStartSessionListener(MdxScreen screen, MdxSession session, ElementCallback emitter, DisposableBag disposables) {
        this.screen = screen;
        this.session = session;
        this.emitter = emitter;
        this.disposables = disposables;
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionConnected(MdxSession connectedSession) {
        if (!MdxConnectCommandResolver.matchesSession(connectedSession, this.screen, this.session)) {
            return;
        }
        // An empty now-playing value hands completion to the awaitNowPlaying subscription below.
        // Anything else completes straight away.
        if (connectedSession.getNowPlaying().isEmpty()) {
            // Completes once the session reports what it is playing.
            DisposableBag disposables = this.disposables;
            Callable callable = () -> connectedSession.awaitNowPlaying();
            bweb deferred = new bweb(callable);
            Scheduler3 deferHook = ErrorReporter6.o;
            ElementCallback emitter = this.emitter;
            CompleteEmitterConsumer completeConsumer = new CompleteEmitterConsumer(emitter);
            ValueConsumer errorConsumer = error -> emitter.onError((Throwable) error);
            bvnt observer = new bvnt(completeConsumer, errorConsumer);
            bvlt subscribeHook = ErrorReporter6.u;
            // Subscribes the observer; unexpected failures are rethrown wrapped in a NullPointerException.
            try {
                bvkt single;
                try {
                    single = (bvkt) deferred.a.call();
                    single.getClass();
                } catch (Throwable error) {
                    // A non-fatal error from calling awaitNowPlaying is passed to the observer as
                    // an error after it gets an empty disposable, and nothing is subscribed.
                    Exceptions.throwIfFatal(error);
                    DisposableHelper.setOnce(observer, EmptyDisposable.INSTANCE);
                    observer.onError(error);
                    single = null;
                }
                if (single != null) {
                    single.b(observer);
                }
            } catch (NullPointerException npe) {
                throw npe;
            } catch (Throwable t) {
                Exceptions.throwIfFatal(t);
                NullPointerException wrapped = new NullPointerException("subscribeActual failed");
                wrapped.initCause(t);
                throw wrapped;
            }
            // The observer is added to the shared bag only after subscription, which ties its
            // lifetime to that bag.
            disposables.add(observer);
            return;
        }
        this.emitter.onComplete();
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionDisconnected(MdxSession disconnectedSession) {
        if (MdxConnectCommandResolver.matchesSession(disconnectedSession, this.screen, this.session)) {
            // Only a user-initiated disconnect counts as a normal end. Any other reason ends the
            // wait with an error.
            if (disconnectedSession.getDisconnectReason() == DisconnectReason.MDX_SESSION_DISCONNECT_REASON_DISCONNECTED_BY_USER) {
                this.emitter.onComplete();
            } else {
                this.emitter.onError(new SessionEndedBeforePlaybackException());
            }
        }
    }

    @Override // unnamed.MdxSessionListener
    public final void onMdxSessionUpdated(MdxSession updatedSession) {
    }
}
