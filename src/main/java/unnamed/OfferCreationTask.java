/*
 * Starts createOffer on a PeerConnection when FutureRunner runs it. The FutureCompleter is wired
 * into a CreateOfferObserver, so the future later completes with the offer or the failure.
 */
package unnamed;

import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.SdpObserver;

public final class OfferCreationTask implements Transformer {
    public final MediaConstraints constraints;
    public final PeerConnection peerConnection;

    public OfferCreationTask(PeerConnection peerConnection, MediaConstraints constraints) {
        this.peerConnection = peerConnection;
        this.constraints = constraints;
    }

    @Override
    public final Object transform(FutureCompleter futureCompleter) {
        String label = "WebRtcConnectionClient#createOffer";
        SdpObserver sdpObserver = new CreateOfferObserver(futureCompleter);
        PeerConnection pc = this.peerConnection;
        MediaConstraints offerConstraints = this.constraints;
        pc.createOffer(sdpObserver, offerConstraints);
        // Returns only a fixed label; the offer itself arrives through the observer after
        // createOffer returns.
        return label;
    }
}
