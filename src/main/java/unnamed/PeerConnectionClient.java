/*
 * Contract for one peer connection session. createPeerConnection and setRemoteAnswer return
 * ListenableFutures, and getCsrcAudioLevels can throw PeerConnectionException. The remaining
 * methods control receivers and the microphone, or tear the session down.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import org.webrtc.PeerConnection;

public interface PeerConnectionClient {
    ListenableFuture setRemoteAnswer(String answer);

    ListenableFuture createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer);

    Map getCsrcAudioLevels() throws PeerConnectionException;

    void close();

    void setReceiversEnabled(boolean enabled);

    void setMicrophoneEnabled(boolean enabled);

    void toggleMicrophone();

    boolean isMicrophoneEnabled();
}
