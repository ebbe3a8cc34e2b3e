/*
 * Applies a SessionDescription as the local description when FutureRunner runs it. The future it
 * completes resolves to that same description on success, or fails with the WebRTC error text.
 */
package unnamed;

import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public final class SetLocalDescriptionTask implements Transformer {
    public final SessionDescription description;
    public final PeerConnection peerConnection;

    public SetLocalDescriptionTask(PeerConnection peerConnection, SessionDescription description) {
        this.peerConnection = peerConnection;
        this.description = description;
    }

    @Override
    public final Object transform(FutureCompleter futureCompleter) {
        String label = "WebRtcConnectionClient#setLocalDescription";
        // The observer keeps its own reference to the description so onSetSuccess can hand it
        // back.
        SdpObserver sdpObserver = new SetLocalDescriptionObserver(futureCompleter, this.description);
        PeerConnection pc = this.peerConnection;
        SessionDescription sessionDescription = this.description;
        // The library's setLocalDescription makes the native call.
        pc.setLocalDescription(sdpObserver, sessionDescription);
        return label;
    }
}
