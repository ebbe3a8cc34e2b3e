/*
 * Drives one WebRTC peer connection with three local audio tracks. createPeerConnection must come
 * first: it starts the lifecycle and creates the connection, tracks and a data channel. It then
 * chains createOffer into setLocalDescription and returns a future of the local offer.
 * setRemoteAnswer applies the remote answer, and the microphone methods act only on the first
 * stored track. close disposes the native connection, clears the tracks and stops the lifecycle.
 * Every method except createPeerConnection and close calls getClass on peerConnection, so it
 * throws NullPointerException before a connection exists or after close.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.android.libraries.youtube.webrtc.util.NativePeerConnectionUtilJni;
import com.google.common.util.concurrent.ListenableFuture;

import j$.lang.Iterable$_EL;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.function.Consumer;

import org.webrtc.DataChannel;
import org.webrtc.MediaConstraints;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.PeerConnectionJni;
import org.webrtc.RtpSender;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;

public final class WebRtcPeerConnectionClient implements PeerConnectionClient {
    /**
     * Audio tracks in creation order. Index 0 is the addTrack one and the only track the
     * microphone methods touch. createPeerConnection fills the list and close empties it.
     */
    private final List tracks = new ArrayList();
    private final PeerConnectionFactory factory;
    private final MediaConstraints constraints;
    private final ClientLifecycle lifecycle;
    /**
     * Null until createPeerConnection and again after close. It is public because
     * SetLocalOfferFunction reads it when the offer arrives.
     */
    public PeerConnection peerConnection = null;

    public WebRtcPeerConnectionClient(PeerConnectionFactory factory, MediaConstraints constraints, ClientLifecycle lifecycle) {
        this.factory = factory;
        this.constraints = constraints;
        this.lifecycle = lifecycle;
    }

    @Override
    public final ListenableFuture setRemoteAnswer(String remoteAnswer) {
        // These checks throw NullPointerException for a null answer or a missing connection before
        // anything reaches WebRTC.
        remoteAnswer.getClass();
        PeerConnection peerConnection = this.peerConnection;
        peerConnection.getClass();
        SessionDescription description = new SessionDescription(SessionDescription.Type.ANSWER, remoteAnswer);
        Transformer transformer = new SetRemoteDescriptionTask(peerConnection, description);
        return FutureRunner.create(transformer);
    }

    @Override
    public final ListenableFuture createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        // Started before anything is created; close is the matching call that stops it.
        this.lifecycle.start();
        // The connection itself gets empty constraints; this.constraints is used only for the
        // audio sources below.
        MediaConstraints mediaConstraints = new MediaConstraints();
        PeerConnectionFactory peerConnectionFactory = this.factory;
        PeerConnection newPeerConnection = (PeerConnection) peerConnectionFactory.a.invoke(new PeerConnectionCreator(observer, configuration, mediaConstraints));
        this.peerConnection = newPeerConnection;
        peerConnectionFactory.getClass();
        newPeerConnection.getClass();

        // Creates three sources and tracks, each labelled by StringConcat.concatInt(i, "ARDAMSa").
        // Track 0 is attached with addTrack and no stream ids. Tracks 1 and 2 go into RECV_ONLY
        // transceivers with empty stream id and encoding lists.
        for (int i = 0; i < 3; i++) {
            AudioSourceHandle audioSource = (AudioSourceHandle) peerConnectionFactory.a.invoke(new AudioSourceCreator(this.constraints));
            String formattedI = StringConcat.concatInt(i, "ARDAMSa");
            Object audioTrack = (MediaStreamTrackHolder) peerConnectionFactory.a.invoke(new TrackCreator(audioSource, formattedI));
            // Tracks are stored in loop order, so tracks.get(0) is the addTrack one. Each track's
            // flag is then set to true through the same call setMicrophoneEnabled uses, and the
            // returned Boolean is discarded.
            this.tracks.add(audioTrack);

            ((Boolean) ((MediaStreamTrackHolder) audioTrack).nativeHandle.invoke(new BooleanValue(true))).booleanValue();

            PeerConnection peerConnection1 = newPeerConnection;
            if (i == 0) {
                List streamIds = Collections.emptyList();
                // A null track fails with this message before the native addTrack call.
                if (audioTrack == null || streamIds == null) {
                    throw new NullPointerException("No MediaStreamTrack specified in addTrack.");
                }
                RtpSender rtpSender = (RtpSender) peerConnection1.a.invokeChecked(new AddTrackCall(peerConnection1, (MediaStreamTrackHolder) audioTrack, streamIds));
            } else {
                Object init = new RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.RECV_ONLY, Collections.emptyList(), Collections.emptyList());
                if (audioTrack == null) {
                    throw new NullPointerException("No MediaStreamTrack specified for addTransceiver.");
                }
                RtpTransceiver rtpTransceiver = (RtpTransceiver) peerConnection1.a.invokeChecked(new AddTransceiverCall(peerConnection1, (MediaStreamTrackHolder) audioTrack, (RtpTransceiver.RtpTransceiverInit) init));
            }
        }

        PeerConnection peerConnection2 = this.peerConnection;
        peerConnection2.getClass();
        Object dataChannelInit = new DataChannel.Init();
        DataChannelCreator dataChannelCreator = new DataChannelCreator(peerConnection2, (DataChannel.Init) dataChannelInit);
        DataChannel dataChannel = (DataChannel) peerConnection2.a.invokeOrDefault(dataChannelCreator, null);

        PeerConnection peerConnection3 = this.peerConnection;
        peerConnection3.getClass();
        // The offer constraints carry OfferToReceiveAudio=true, unlike the empty ones used to
        // create the connection.
        Object callConstraints = new MediaConstraints();
        ((MediaConstraints) callConstraints).a.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));
        // CreateOfferObserver completes this future with the offer SessionDescription, or with a
        // Throwable holding the error text.
        ListenableFuture sessionDescription = FutureRunner.create(new OfferCreationTask(peerConnection3, (MediaConstraints) callConstraints));

        SetLocalOfferFunction setLocalOfferFunction = new SetLocalOfferFunction(this);
        DirectExecutor directExecutor = DirectExecutor.INSTANCE;
        long traceTime = TaskWrapper.baseTime;
        // Run the transform under the caller's trace span, or a new root span if there is none
        TraceState traceState = (TraceState) TraceRegistry.current.get();
        TraceSpan currentSpan = traceState.currentSpan;
        TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
        ContextCallable3 tracedFunction = new ContextCallable3(span, setLocalOfferFunction);
        // When the offer future succeeds, SetLocalOfferFunction runs via DirectExecutor and sets
        // the offer as the local description. The returned future resolves to the offer once that
        // succeeds, and a failure in either step fails it.
        ListenableFuture transformingFuture = Futures.transformAsync(sessionDescription, tracedFunction, directExecutor);
        return transformingFuture;
    }

    @Override
    public final Map getCsrcAudioLevels() throws PeerConnectionException {
        PeerConnection peerConnection = this.peerConnection;
        peerConnection.getClass();
        int csrcConstant = CsrcConstants.VALUE;
        // The native pointer is fetched through the handle holder with 0L as the invokeOrDefault
        // fallback, and that value goes straight to the native CSRC query.
        NativeValueCall nativePeerConnectionCall = () -> PeerConnectionJni.nativeGetNativePeerConnection(peerConnection);
        long nativePeerConnection = (Long) peerConnection.a.invokeOrDefault(nativePeerConnectionCall, 0L);
        Map csrcAudioLevels = (Map) NativePeerConnectionUtilJni.nativeGetCsrcAudioLevels(nativePeerConnection);
        // A null map from native code surfaces as PeerConnectionException; otherwise the map is
        // returned as produced.
        if (csrcAudioLevels == null) {
            throw new PeerConnectionException();
        }
        return csrcAudioLevels;
    }

    @Override
    public final void close() {
        // With no connection, close skips disposal but still clears the tracks and calls
        // lifecycle.stop, so repeated close calls stop the lifecycle each time.
        PeerConnection peerConnection = this.peerConnection;
        if (peerConnection != null) {
            boolean nativeIsOnWebRtcThread = PeerConnectionJni.nativeIsOnWebRtcThread();
            Object closeTask = new CloseTask(peerConnection);

            NativeHandleHolder nativeHandle = peerConnection.a;
            // True on the WebRTC thread, or when this thread holds a read hold on the handle's
            // lock.
            boolean isCurrentThread = nativeIsOnWebRtcThread || nativeHandle.lock.getReadHoldCount() != 0;
            // If the handle is already released, nothing happens. On the WebRTC thread or under
            // the read lock, tryRelease is tried first, and the dispose task is queued only if it
            // fails. On any other thread the task is queued and the latch is awaited.
            if (!nativeHandle.released && (!isCurrentThread || !nativeHandle.tryRelease())) {
                CountDownLatch latch = new CountDownLatch(1);
                Runnable disposeTask = new DisposeTask(nativeHandle, (CloseTask) closeTask, latch);
                NativeHandleHolder.executor.execute(disposeTask);

                // Only block when not on the WebRTC thread and no read lock is held
                if (!isCurrentThread) {
                    boolean interrupted = false;
                    // Keeps waiting through interrupts, so close returns only once the latch is
                    // released, and then restores the interrupt flag.
                    while (true) {
                        try {
                            latch.await();
                            break;
                        } catch (InterruptedException ignored) {
                            interrupted = true;
                        }
                    }
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Cleared even when disposal was only queued, so later calls see no connection.
            this.peerConnection = null;
        }

        List newTracks = this.tracks;
        if (!newTracks.isEmpty()) {
            newTracks.clear();
        }
        this.lifecycle.stop();
    }

    @Override
    public final void setReceiversEnabled(boolean enabled) {
        PeerConnection peerConnection = this.peerConnection;
        peerConnection.getClass();
        GetReceiversCall getReceiversCall = new GetReceiversCall(peerConnection);
        // Receivers come from invokeOrDefault with an empty-list fallback, and each receiver's
        // track then gets the flag.
        List receivers = (List) peerConnection.a.invokeOrDefault(getReceiversCall, Collections.emptyList());
        Consumer consumer = new ReceiverEnabledConsumer(enabled);
        Iterable$_EL.forEach(receivers, consumer);
    }

    @Override
    public final void setMicrophoneEnabled(boolean enabled) {
        // Throws NullPointerException when there is no connection; with an empty track list
        // nothing changes.
        peerConnection.getClass();
        List microphoneTracks = this.tracks;
        if (!microphoneTracks.isEmpty()) {
            // Only the addTrack track changes; the receive-only tracks keep their state.
            MediaStreamTrackHolder track = (MediaStreamTrackHolder) microphoneTracks.get(0);
            ((Boolean) track.nativeHandle.invoke(new BooleanValue(enabled))).booleanValue();
        }
    }

    @Override
    public final void toggleMicrophone() {
        peerConnection.getClass();
        List microphoneTracks = this.tracks;
        if (!microphoneTracks.isEmpty()) {
            MediaStreamTrackHolder firstTrack = (MediaStreamTrackHolder) microphoneTracks.get(0);
            // Reads the current flag with BooleanQuery and writes its negation as a separate call:
            // if true is read, false is written.
            boolean currentState = ((Boolean) ((MediaStreamTrackHolder) microphoneTracks.get(0)).nativeHandle.invoke(new BooleanQuery())).booleanValue();
            boolean newState = !currentState;
            BooleanValue booleanWrapper = new BooleanValue(newState);
            ((Boolean) ((TrackHolder) firstTrack).nativeHandle.invoke(booleanWrapper)).booleanValue();
        }
    }

    @Override
    public final boolean isMicrophoneEnabled() {
        peerConnection.getClass();
        List microphoneTracks = this.tracks;
        // Short-circuits to false when there are no tracks, so get(0) is never reached on an empty
        // list.
        return !microphoneTracks.isEmpty() && ((Boolean) ((TrackHolder) microphoneTracks.get(0)).nativeHandle.invoke(new BooleanQuery())).booleanValue();
    }
}
