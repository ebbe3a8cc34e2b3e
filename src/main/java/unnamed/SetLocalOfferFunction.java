/*
 * Second step of the offer chain in createPeerConnection. It receives the SessionDescription
 * produced by createOffer and starts setLocalDescription with it, returning a future that resolves
 * to that offer.
 */
package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import org.webrtc.PeerConnection;
import org.webrtc.SessionDescription;

public final class SetLocalOfferFunction implements AsyncFunction {
    public final WebRtcPeerConnectionClient webRtcPeerConnectionClient;

    public SetLocalOfferFunction(WebRtcPeerConnectionClient webRtcPeerConnectionClient) {
        this.webRtcPeerConnectionClient = webRtcPeerConnectionClient;
    }

    @Override
    public final ListenableFuture apply(Object offerSdp) {
        WebRtcPeerConnectionClient client = this.webRtcPeerConnectionClient;
        SessionDescription description = (SessionDescription) offerSdp;
        // The connection is read from the client when the offer arrives, not at construction. If
        // close() has already cleared it, getClass throws NullPointerException.
        PeerConnection peerConnection = client.peerConnection;
        peerConnection.getClass();
        return FutureRunner.create(new SetLocalDescriptionTask(peerConnection, description));
    }
}
