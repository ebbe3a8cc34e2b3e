/*
 * Mutable per-heartbeat state. Its identity fields are fixed from HeartbeatParams at construction,
 * and its reply fields are overwritten by HeartbeatRunnable after each round. build() captures the
 * current reply fields in a HeartbeatSnapshotValue. The cancelled flag stays live, because each
 * snapshot reads it through a CancelledStateProvider that points back at this state.
 */
package unnamed;

import java.util.List;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

final class HeartbeatState {
    public final String videoId;
    public final byte[] payload;
    private final MediaDetails mediaDetails;
    public final String clientId;
    public ByteString entity;
    public HeartbeatAction actionInfo;
    public PlayerStateInfo playerState;
    public ByteString sessionToken;
    public String clientName;
    public String clientVersion;
    public ByteString heartbeatContext;
    /**
     * Set by HeartbeatRunnable.cancel(); snapshots read it at the moment they check, not when they
     * were built.
     */
    public boolean cancelled;
    public CuePlaybackInfo cuePlayback;
    public List cueRangeSets = ImmutableList.of();

    public HeartbeatState(HeartbeatParams params) {
        this.videoId = params.getVideoId();
        this.actionInfo = params.getActionInfo();
        this.payload = params.getPayload();
        this.entity = params.getEntity();
        this.mediaDetails = params.getMediaDetails();
        this.clientId = params.getClientId();
        this.clientName = params.getClientName();
        this.clientVersion = params.getClientVersion();
        this.heartbeatContext = params.getHeartbeatContext();
        HeartbeatConfigData configData = params.getConfigData();
        CuePlaybackInfo cuePlaybackInfo;
        // Without config data, cuePlayback starts as null; with config data that has no
        // cuePlayback, the default instance is used.
        if (configData != null) {
            cuePlaybackInfo = configData.cuePlayback;
            if (cuePlaybackInfo == null) {
                cuePlaybackInfo = CuePlaybackInfo.defaultInstance;
            }
        } else {
            cuePlaybackInfo = null;
        }
        this.cuePlayback = cuePlaybackInfo;
    }

    public final HeartbeatSnapshot build() {
        CancelledStateProvider cancelledProvider = new CancelledStateProvider(this);
        ImmutableList.copyOf(ImmutableList.of());
        HeartbeatAction actionInfo = this.actionInfo;
        PlayerStateInfo playerState = this.playerState;
        CuePlaybackInfo cuePlayback = this.cuePlayback;
        // ImmutableList.copyOf gives the snapshot an immutable list of cue range sets; the other
        // fields are passed as the same references.
        ImmutableList cueRangeSetList = ImmutableList.copyOf(this.cueRangeSets);
        ByteString sessionToken = this.sessionToken;
        String clientName = this.clientName;
        String clientVersion = this.clientVersion;
        ByteString heartbeatContext = this.heartbeatContext;
        if (cueRangeSetList == null) {
            throw new IllegalStateException("Missing required properties:".concat(" cueRangeSets"));
        }
        MediaDetails mediaDetails = this.mediaDetails;
        String videoId = this.videoId;
        return new HeartbeatSnapshotValue(cancelledProvider, videoId, actionInfo, playerState, cueRangeSetList, cuePlayback, mediaDetails, sessionToken, clientName, clientVersion, heartbeatContext);
    }
}
