/*
 * Completes a FutureCompleter for setLocalDescription. A failure becomes a Throwable with the
 * error text. A success yields the description given to the constructor, because onSetSuccess
 * receives no value.
 */
package unnamed;

import org.webrtc.SessionDescription;

final class SetLocalDescriptionObserver extends SetDescriptionObserver {
    final SessionDescription description;
    final FutureCompleter callback;

    public SetLocalDescriptionObserver(FutureCompleter callback, SessionDescription description) {
        this.callback = callback;
        this.description = description;
    }

    @Override
    public final void onSetFailure(String error) {
        Throwable exception = new Throwable(error);
        callback.setException(exception);
    }

    @Override
    public final void onSetSuccess() {
        callback.set(description);
    }
}
