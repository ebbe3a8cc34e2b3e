/*
 * Bridges WebRTC createOffer callbacks to a FutureCompleter. A failure completes it exceptionally
 * with a Throwable carrying the error text, and a success completes it with the whole
 * SessionDescription. The set callbacks are inherited from LoggingCreateOfferObserver.
 */
package unnamed;

import org.webrtc.SessionDescription;

final class CreateOfferObserver extends LoggingCreateOfferObserver {
    final FutureCompleter callback;

    public CreateOfferObserver(FutureCompleter callback) {
        this.callback = callback;
    }

    @Override
    public final void onCreateFailure(String error) {
        Throwable throwable = new Throwable(error);
        callback.setException(throwable);
    }

    @Override
    public final void onCreateSuccess(SessionDescription sessionDescription) {
        SessionDescription.Type type = sessionDescription.type;
        String sdp = sessionDescription.description;
        callback.set(sessionDescription);
    }
}
