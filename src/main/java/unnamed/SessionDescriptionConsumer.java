/*
 * Completes a pending conference update once a WebRTC session description is ready. The
 * description text is appended as a payload to the held request builder. Mode 2 also refreshes the
 * manager's executor and attaches the playback origin. The request is then sent through
 * ConferenceManager.sendRequest with the token and the UpdateAction's callbacks, which default to
 * CommandSet.defaultInstance. The builder is held rather than copied, so the creator's builder
 * gains the payload.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

import org.webrtc.SessionDescription;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal.ProtobufList;

public final class SessionDescriptionConsumer implements ResultCallback {
  public final int mode;
  public final byte[] token;
  public final UpdateAction request;
  public final ConferenceUpdateRequestBuilder builder;
  public final ConferenceManager manager;

  public SessionDescriptionConsumer(
      ConferenceManager manager, ConferenceUpdateRequestBuilder b, int m, byte[] tok, UpdateAction request) {
    this.manager = manager;
      this.builder = b;
    this.mode = m;
    this.token = tok;
    this.request = request;
  }

  @Override
  public final void accept(Object descriptionObj) {
    SessionDescription rag = (SessionDescription) descriptionObj;
    ConferencePayloadBuilder builder =
        (ConferencePayloadBuilder) ConferencePayload.DEFAULT_INSTANCE.createBuilder();
    String str = rag.description;
    builder.copyOnWrite();
    // getClass() null-checks the description string; the payload is stored as case 1.
    str.getClass();
    ((ConferencePayload) builder.instance).payloadCase = 1;
    ((ConferencePayload) builder.instance).payload = str;
    ConferencePayload sdp = (ConferencePayload) builder.build();
    ConferenceUpdateRequestBuilder current_req = this.builder;
    current_req.copyOnWrite();
    ConferenceUpdateRequest current_req0 = (ConferenceUpdateRequest) current_req.instance;
    ConferenceUpdateRequest defaultRequest = ConferenceUpdateRequest.DEFAULT_INSTANCE;
    sdp.getClass();
    ProtobufList list = current_req0.payloads;
      // Unless list.isModifiable() holds, the list is replaced by a mutable copy before the add
      // below.
      if (!list.isModifiable()) {
      current_req0.payloads = GeneratedMessageLite.mutableCopy(list);
    }
    int i = mode;
    ConferenceManager manager = this.manager;
    current_req0.payloads.add(sdp);
    // Only mode 2 refreshes the executor and attaches the origin; any other mode sends the request
    // with just the added payload.
    if (i == 2) {
      manager.executor.refresh();
      // No start descriptor, or a null origin, leaves playbackOrigin unset.
      PlaybackStartDescriptor n = manager.session.playback.startDescriptor;
        String str2 = n != null ? n.videoData.origin : null;
      if (str2 != null) {
        PlaybackOriginBuilder originBuilder =
            (PlaybackOriginBuilder) PlaybackOrigin.DEFAULT_INSTANCE.createBuilder();
        originBuilder.copyOnWrite();
        ((PlaybackOrigin) originBuilder.instance).presenceBits |= 1;
        ((PlaybackOrigin) originBuilder.instance).origin = str2;
        // The origin goes in with origin presence bit 1 and request presence bit 64.
        current_req.copyOnWrite();
          ConferenceUpdateRequest updated = (ConferenceUpdateRequest) current_req.instance;
          PlaybackOrigin origin = (PlaybackOrigin) originBuilder.build();
          origin.getClass();
          updated.playbackOrigin = origin;
          updated.presenceBits |= 64;
          }
    }
    UpdateAction request = this.request;
    ConferenceUpdateRequest built = (ConferenceUpdateRequest) current_req.build();
    CommandSet extensionRegistryHolder = request.callbacks;
    if (extensionRegistryHolder == null) {
         extensionRegistryHolder = CommandSet.defaultInstance;
    }
    // sendRequest copies the token, so later changes to this array do not reach the request.
    manager.sendRequest(built, token, extensionRegistryHolder);
  }
}
