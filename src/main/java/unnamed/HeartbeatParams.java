package unnamed;

import com.google.protobuf.ByteString;

/**
 * The heartbeat parameters of a player response: the token and retry policy the heartbeat
 * controller and its retry policy read, and the identifiers a heartbeat state is started from.
 * The builder of these parameters from the player response is not in the tree, so the values are
 * plain fields here, as are the media details and the config data the heartbeat state also reads.
 */
public class HeartbeatParams {
    /** Token stamped on each heartbeat request. */
    public String heartbeatToken;
    /** Number of retries a failed heartbeat gets. */
    public long maxRetries;
    /** When set, failed heartbeats are not retried by count. */
    public boolean ignoreRetries;
    public boolean includesSequence;
    public String videoId;
    public byte[] payload;
    public ByteString entity;
    public String clientId;
    public String clientName;
    public String clientVersion;
    public ByteString heartbeatContext;
    public HeartbeatAction actionInfo;
    public MediaDetails mediaDetails;
    /** The heartbeat config data; its cue playback info starts the heartbeat state's. */
    public HeartbeatConfigData configData;

    /** Whether heartbeat requests should carry the sequence number. */
    public boolean includesSequence() {
        return this.includesSequence;
    }

    public String getVideoId() {
        return this.videoId;
    }

    public HeartbeatAction getActionInfo() {
        return this.actionInfo;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public ByteString getEntity() {
        return this.entity;
    }

    public String getClientId() {
        return this.clientId;
    }

    public String getClientName() {
        return this.clientName;
    }

    public String getClientVersion() {
        return this.clientVersion;
    }

    public ByteString getHeartbeatContext() {
        return this.heartbeatContext;
    }

    public MediaDetails getMediaDetails() {
        return this.mediaDetails;
    }

    public HeartbeatConfigData getConfigData() {
        return this.configData;
    }
}
