/*
 * Request settings for the player heartbeat endpoint, with heartbeat data, video id, session id
 * and client tag filled in by callers. validate throws IllegalArgumentException when the session
 * id or video id is null or empty.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.protobuf.ByteString;

import j$.util.Optional;

public class PlayerHeartbeatRequest extends InnerTubeRequestSettings {
    public ByteString heartbeatData;
    public String videoId;
    /** The heartbeat session id; validate() rejects a null or empty one. */
    public String sessionId;
    /** The client tag a request hook stamps on the request. */
    public String clientId;

    protected PlayerHeartbeatRequest(ProtoFetcher protoFetcher, Identity identity) {
        super("player/heartbeat", protoFetcher, identity, 1, true, Optional.empty(), null, null, false, 1);
    }

    @Override
    public void validate() {
        String str = this.sessionId;
        int mode = StartupConstants.VALUE;
        // For example, a null or "" session id maps to 1 and throws, while "abc" maps to 0 and
        // passes. The session id is checked before the video id.
        if ((str == null ? 1 : str.isEmpty() ? 1 : 0) != 0) {
            throw new IllegalArgumentException();
        }
        String str2 = this.videoId;
        if ((str2 == null ? 1 : str2.isEmpty() ? 1 : 0) != 0) {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public HeartbeatRequestBuilder getRequestBody() {
        // The builder comes from newBuilderForType on the default instance, and the video id is
        // set on it first.
        HeartbeatRequestBuilder createBuilder = (HeartbeatRequestBuilder) HeartbeatRequestProto.DEFAULT_INSTANCE.newBuilderForType();
        String videoId = this.videoId;
        createBuilder.setVideoId(videoId);
        createBuilder.copyOnWrite();
        HeartbeatRequestProto request2 = (HeartbeatRequestProto) createBuilder.instance;
        throw null;
    }
}
