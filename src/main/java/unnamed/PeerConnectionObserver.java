/*
 * WebRTC peer-connection observer that ignores most events. It acts on only two: it registers the
 * supplied DataChannelListener on each data channel opened by the remote side, and it enables the
 * first audio track of each added stream.
 */
package unnamed;

import java.util.List;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

public final class PeerConnectionObserver implements PeerConnection.Observer {
	private final DataChannelListener observer;

	/**
	 * The observer may be null; then incoming data channels get no observer and added streams'
	 * audio tracks are left as they are.
	 */
	public PeerConnectionObserver(DataChannelListener observer) {
		this.observer = observer;
	}

	@Override
	public final void onSignalingChange(PeerConnection.SignalingState signalingState) {}

	@Override
	public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {}

	@Override
	public final void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
		switch (iceConnectionState) {
			case NEW:
			default:
				break;
		}
	}

	@Override
	public final void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {}

	@Override
	public final void onIceConnectionReceivingChange(boolean b) {}

	@Override
	public final void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {}

	@Override
	public final void onRenegotiationNeeded() {}

	@Override
	public final void onDataChannel(DataChannel channel) {
		DataChannelListener observer = this.observer;
		if (observer != null) {
			// A disposed channel throws IllegalStateException. Any observer registered before is
			// replaced, so at most one is registered per channel.
			channel.registerObserver(observer);
		}
	}

	@Override
	public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}

	@Override
	public final void onTrack(RtpTransceiver transceiver) {}

	@Override
	public final void onIceCandidateError(IceCandidateErrorEvent event) {}

	@Override
	public final void onIceCandidate(IceCandidate candidate) {}

	@Override
	public final void onIceCandidatesRemoved(IceCandidate[] candidates) {}

	@Override
	public final void onAddStream(MediaStream stream) {
		// Only acts when an observer was supplied, and only on the first audio track; later tracks
		// are left unchanged.
		if (observer != null) {
			List tracks = stream.audioTracks;
			// The empty check avoids an IndexOutOfBoundsException for streams that carry video
			// only.
			if (!tracks.isEmpty()) {
				((MediaStreamTrack) tracks.get(0)).setEnabled(true);
			}
		}
	}

	@Override
	public final void onAddTrack(RtpReceiver receiver, MediaStream[] streams) {}

	@Override
	public final void onRemoveStream(MediaStream stream) {}

	@Override
	public final void onRemoveTrack(RtpReceiver receiver) {}
}
