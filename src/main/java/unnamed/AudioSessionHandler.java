/*
 * Handles a command that carries a ConferenceRequest extension. It asks for the record-audio
 * permission when the check fails, reads the request from the command's extension set, and moves
 * the ConferenceManager passed in as controller to the state mapped from the request's screen
 * state. The manager's state, labels observer and lifecycle observer are fields on that manager,
 * created lazily here. For mapped states 2 and 3 it configures a WebRTC peer connection through
 * the manager's PeerConnectionClient and finishes through a traced future callback. For any other
 * state it builds and sends the request at once.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Futures;

import android.app.Activity;
import android.os.Binder;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.webrtc.PeerConnection;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class AudioSessionHandler implements CommandHandler {

    private final Activity activity;
    private final ConferenceController controller;

    public AudioSessionHandler(Activity activity, ConferenceController controller) {
        this.activity = activity;
        this.controller = controller;
    }

    @Override
    public final void handle(Command command) {
        throw null;
    }

    @Override
    public final void handleWith(Command command, Map extensions) {
        // Checks that the ConferenceRequest extension belongs to the command's message type before
        // reading it; a mismatch throws IllegalArgumentException.
        ProtoExtension extension = GeneratedMessageLite.checkIsLite(ConferenceRequest.extension);
        if (extension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        // Commands without this extension are ignored, so no permission prompt or state change
        // happens for them.
        if (!command.extensions.hasField(extension.descriptor)) {
            return;
        }

        Activity activity = this.activity;
        // The package name is passed only when the binder caller is this same process; for a call
        // from another process it stays null.
        String packageName = null;
        if (Binder.getCallingPid() == android.os.Process.myPid()) {
            packageName = activity.getPackageName();
        }
        int permissionCheck = PermissionHelper.checkPermission(activity, "android.permission.RECORD_AUDIO", Binder.getCallingPid(),
                Binder.getCallingUid(), packageName);
        // Any nonzero result fires a permission request with request code 0, and handling goes on
        // without waiting for the user's answer.
        if (permissionCheck != 0) {
            activity.requestPermissions(new String[]{"android.permission.RECORD_AUDIO"}, 0);
        }

        ProtoExtension requestExtension = GeneratedMessageLite.checkIsLite(ConferenceRequest.extension);
        if (requestExtension.containingDefault != command.getDefaultInstanceForType()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        ExtensionDescriptor descriptor = requestExtension.descriptor;
        FieldArrayMap fields = extensionSet.fields;
        if (!fields.frozen && !fields.compacted) {
            fields.compact();
        }
        // A negative index means the descriptor is absent, which leaves stored as null and selects
        // the extension's default below.
        int index = fields.indexOf(descriptor);
        Object stored;
        if (index >= 0) {
            stored = ((FieldEntry) fields.entries[index]).value;
        } else {
            stored = null;
        }
        // A lazily stored value is swapped for its parsed form, or its raw form when parsing
        // fails, before conversion.
        if (stored instanceof LazyValue) {
            LazyValue lazyValue = (LazyValue) stored;
            stored = lazyValue;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                stored = lazyValue.parsed;
            } catch (InvalidProtocolBufferException exception) {
                byte tag = lazyValue.source.tag;
                stored = lazyValue.raw;
            }
        }
        // A missing value falls back to the extension's default; a present one goes through
        // fromStoredValue.
        Object requestValue = stored == null ? requestExtension.defaultValue : requestExtension.fromStoredValue(stored);
        ConferenceController controller = this.controller;
        ConferenceRequest request = (ConferenceRequest) requestValue;
        ByteString comment = command.comment;

        byte[] commentBytes;
        int len = comment.size();
        // An empty comment reuses ProtoUtil.EMPTY_BYTES instead of allocating a zero-length array;
        // otherwise the bytes are copied out.
        if (len == 0) {
            commentBytes = ProtoUtil.EMPTY_BYTES;
        } else {
            commentBytes = new byte[len];
            comment.copyTo(commentBytes, 0, 0, len);
        }
        ConferenceManager manager = (ConferenceManager) controller;
        // The labels observer is made on first use and kept on the manager, so every later peer
        // connection observer wraps the same object.
        if (manager.labels == null) {
            manager.labels = new SyncWatchDataChannelObserver(new StateChangeRunnable(manager));
        }
        ScreenStateProto screenState = request.screenState;
        // A request without a screen state is treated as the default instance.
        if (screenState == null) {
            screenState = ScreenStateProto.DEFAULT_INSTANCE;
        }
        int state = ScreenStateMapper.toState(screenState.state);
        // A mapped state of 0 becomes 1, so the switch below never sees state - 1 of -1.
        if (state == 0) {
            state = 1;
        }
        // Nothing to do when both the current and the new state count as ongoing
        if (ConferenceManager.isOngoing(manager.state) && ConferenceManager.isOngoing(state)) {
            return;
        }
        // Once stored, a later command is dropped by the check above when both this state and the
        // new one count as ongoing.
        manager.state = state;
        if (state == 2 || state == 3) {
            // In either of these states we want to be listening to lifecycle changes
            if (manager.lifecycleObserver == null) {
                ConferenceListener listener = new ConferenceListener(manager);
                manager.lifecycleObserver = listener;
                manager.activity.getLifecycle().addObserver(listener);
            }
        }

        // The outgoing ConferenceRequestProto starts from the default instance and gets the
        // request's screen state, with bit 2 of bitField0 marking it set.
        ConferenceRequestBuilder builder =
                (ConferenceRequestBuilder) ConferenceRequestProto.DEFAULT_INSTANCE.createBuilder();
        ScreenStateProto newValue = request.screenState;
        if (newValue == null) {
            newValue = ScreenStateProto.DEFAULT_INSTANCE;
        }
        builder.copyOnWrite();
        ConferenceRequestProto rawRequest = (ConferenceRequestProto) builder.instance;
        // getClass() would throw NullPointerException on null, but the default substitution above
        // keeps newValue non-null.
        newValue.getClass();
        rawRequest.screenState = newValue;
        rawRequest.bitField0 |= 2;
        // state - 1 maps state 2 to case 1 and state 3 to case 2; for example, state 1 gives 0 and
        // goes to default.
        switch (state - 1) {
            case 1:
            case 2:
                PeerConnectionClient pcFactory = manager.timer;
                List<PeerConnection.IceServer> iceServers = new ArrayList<>();
                // The configuration has an empty ICE server list, unified-plan SDP, TCP candidates
                // disabled, continual gathering, ECDSA keys and all transport and network types
                // allowed.
                PeerConnection.RTCConfiguration rtcConfig = new PeerConnection.RTCConfiguration(iceServers);
                rtcConfig.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
                rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
                rtcConfig.g = 50;
                rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
                rtcConfig.h = 1000;
                rtcConfig.i = 25000;
                rtcConfig.keyType = PeerConnection.KeyType.ECDSA;
                rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL;
                rtcConfig.candidateNetworkPolicy = PeerConnection.CandidateNetworkPolicy.ALL;
                rtcConfig.m = true;
                ListenableFuture future = pcFactory.createPeerConnection(rtcConfig,
                        new PeerConnectionObserver(manager.labels));
                // The consumer gets the manager, builder, state, comment bytes and request, and
                // the adapter pairs it with ExecutorsHolder.defaultErrorHandler.
                SessionDescriptionConsumer consumer = new SessionDescriptionConsumer(manager, builder, state, commentBytes, request);
                Executor executor = ExecutorsHolder.foregroundNotificationProvider;
                Executor directEx = MoreExecutors.directExecutor();
                ErrorAwareConsumer errorConsumer = ExecutorsHolder.defaultErrorHandler;
                FutureCallbackAdapter existing = new FutureCallbackAdapter(consumer, null,
                        errorConsumer);
                TraceContextPair pair = TraceContextHolder.DEFAULT_PAIR;
                TraceContextHolder first = pair.first;
                TraceContextHolder second = pair.second;
                long baseTime = TaskWrapper.baseTime;
                TraceState traceState = (TraceState) TraceRegistry.current.get();
                TraceSpan span;
                TraceSpan currentSpan = traceState.currentSpan;
                // With no current span, or only the no-op one, a root span is made from the
                // thread's trace state so the callback still runs under a span.
                if (currentSpan == null || currentSpan == NoopTrace.INSTANCE) {
                    span = RootTrace.forState(traceState);
                } else {
                    span = currentSpan;
                }
                TracedFutureCallback task = new TracedFutureCallback(span, existing);
                // The direct executor runs the callback on whatever thread completes the future,
                // or at once if it is already done.
                Futures.addCallback(future, task, directEx);
                return;
            default:
                // Other states skip the peer connection: the request is built now and sent with
                // its options, or CommandSet.defaultInstance when none are set.
                ConferenceRequestProto preLimitedBuild = (ConferenceRequestProto) builder.build();
                CommandSet options = request.options;
                manager.sendRequest(preLimitedBuild, commentBytes,
                        options == null ? CommandSet.defaultInstance : options);
                return;
        }
    }
}
