/*
 * Completes a FutureCompleter for setRemoteDescription. A failure becomes a Throwable carrying the
 * error text. A success yields the description given to the constructor, because onSetSuccess
 * carries no value.
 */
package unnamed;

import org.webrtc.SessionDescription;

final class SetRemoteDescriptionObserver extends SetDescriptionObserver {
    final FutureCompleter callback;
    final SessionDescription description;

    public SetRemoteDescriptionObserver(FutureCompleter callback, SessionDescription description) {
        this.callback = callback;
        this.description = description;
    }

    @Override
    public final void onSetFailure(String error) {
        Throwable throwable = new Throwable(error);
        callback.setException(throwable);
    }

    @Override
    public final void onSetSuccess() {
        callback.set(description);
    }
}
