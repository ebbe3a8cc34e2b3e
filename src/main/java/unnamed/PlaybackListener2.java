/*
 * Maps surface callbacks onto one playback session. Each handled event first reports the session
 * key to the session's observer. Detach and release then post message 9 to the dispatcher's
 * handler: detach sends the current video view, and release sends null. Release also marks the
 * session unattached and resets the delegating view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.Surface;

final class PlaybackListener2 implements VideoSurfaceListener {
    final PlaybackSession2 session;
    
    public PlaybackListener2(final PlaybackSession2 session) {
        this.session = session;
    }
    
    @Override
    public final void onAttached() {
        // Attaching runs exactly the same reset path as a release.
        this.onReleased();
    }
    
    @Override
    public final void onDetached() {
        final PlaybackSession2 session = this.session;
        final SessionObserver observer = session.observer;
        final SessionKey key = session.sessionKey;
        observer.onSessionDetached(key);
        final PlaybackDispatcher dispatcher = session.dispatcher;
        final VideoView videoView = session.videoView;
        final Handler handler = dispatcher.handler;
        // Hands the current video view to the dispatcher thread.
        handler.sendMessage(Message.obtain(handler, 9, videoView));
    }
    
    @Override
    public final void onLabelChanged(final String label) {
    }
    
    @Override
    public final void onReleased() {
        final PlaybackSession2 session = this.session;
        final SessionObserver observer = session.observer;
        final SessionKey key = session.sessionKey;
        // The observer is notified before the dispatcher message and before the attached flag is
        // cleared.
        observer.onSessionReleased(key);
        final Handler handler = session.dispatcher.handler;
        // Clears the video view held by the dispatcher thread.
        handler.sendMessage(Message.obtain(handler, 9, null));
        session.setAttached(false);
        final VideoView videoView = session.videoView;
        if (videoView != null) {
            // The session's view must be a DelegatingVideoView, or this cast throws
            // ClassCastException.
            final DelegatingVideoView delegatingView = (DelegatingVideoView) videoView;
            final VideoView delegate = delegatingView.delegate;
            if (delegate != null) {
                // A missing delegate is skipped, but positionPending is still cleared.
                delegate.prepare();
            }
            delegatingView.positionPending = false;
        }
    }
    
    @Override
    public final void onResult(final boolean result, final String message) {
        final PlaybackSession2 session = this.session;
        final SessionObserver observer = session.observer;
        final SessionKey key = session.sessionKey;
        // Only the session key is passed on, and the result flag and message are dropped.
        observer.onSessionResult(key);
    }
    
    @Override
    public final void onSurfaceChanged(final Surface surface, final int width, final int height) {
        // The new surface and its width and height are ignored, and the session refreshes on its
        // own.
        session.refreshSurface();
    }
}
