package unnamed;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.webrtc.CandidatePairChangeEvent;
import org.webrtc.DataChannel;
import org.webrtc.DataChannelJni;
import org.webrtc.IceCandidate;
import org.webrtc.IceCandidateErrorEvent;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;

/**
 * Only data-channel and stream events are handled, and only when an observer was supplied; all
 * other callbacks do nothing.
 */
public final class PeerConnectionObserver implements PeerConnection.Observer {
	private final DataChannelListener observer;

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
			// Registration runs under the handle's read lock, after checking the native pointer; a
			// disposed channel throws IllegalStateException.
			NativeHandle handle = channel.a;
			DataChannelBinding binding = new DataChannelBinding(channel, observer);
			ReentrantReadWriteLock lock = handle.lock;
			lock.readLock().lock();
			try {
				if (handle.nativePointer == 0L) {
					throw new IllegalStateException(handle.name.concat(" has been disposed."));
				}
				// Replaces any native observer registered before
				DataChannel boundChannel = binding.channel;
				DataChannel.Observer boundObserver = binding.observer;
				long previousObserver = boundChannel.b;
				// Unregistering first leaves at most one native observer per channel; 0 means none
				// is registered.
				if (previousObserver != 0L) {
					DataChannelJni.nativeUnregisterObserver(boundChannel, previousObserver);
				}
				// The returned handle is kept so a later registration can unregister it.
				boundChannel.b = DataChannelJni.nativeRegisterObserver(boundChannel, boundObserver);
			} finally {
				lock.readLock().unlock();
			}
		}
	}

	@Override
	public final void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {}

	@Override
	public final void onTrack(RtpTransceiver transceiver) {}

	@Override
	public final void onIceCandidateError(IceCandidateErrorEvent event) {}

	@Override
	public final void onIceCandidatesRemoved(IceCandidate[] candidates) {}

	@Override
	public final void onAddStream(MediaStream stream) {
		if (observer != null) {
			List tracks = stream.a;
			// Only the first track is touched, an empty stream is ignored, and the boolean result
			// is discarded.
			if (!tracks.isEmpty()) {
				((Boolean) ((MediaStreamTrackHolder) tracks.get(0)).handle.call(new YouTubeCastController(true))).booleanValue();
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
