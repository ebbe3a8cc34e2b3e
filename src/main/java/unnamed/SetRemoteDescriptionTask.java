/*
 * Applies a SessionDescription as the remote description when FutureRunner runs it.
 * setRemoteAnswer builds that description from the remote ANSWER text, and the resulting future
 * resolves to it or fails with the WebRTC error.
 */
package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SetRemoteDescriptionTask implements Transformer {
    public final PeerConnection peerConnection;
    public final SessionDescription description;

    public SetRemoteDescriptionTask(PeerConnection peerConnection, SessionDescription description) {
        this.peerConnection = peerConnection;
        this.description = description;
    }

    @Override
    public final Object transform(FutureCompleter futureCompleter) {
        String label = "WebRtcConnectionClient#setRemoteDescription";
        // The same description is handed to the observer so a success can return it.
        SdpObserver sdpObserver = new SetRemoteDescriptionObserver(futureCompleter, this.description);
        PeerConnection peerConnection = this.peerConnection;
        SessionDescription sessionDescription = this.description;
        // The library's setRemoteDescription makes the native call.
        peerConnection.setRemoteDescription(sdpObserver, sessionDescription);
        return label;
    }
}
