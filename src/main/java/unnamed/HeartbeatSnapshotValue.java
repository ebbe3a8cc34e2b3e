/*
 * Holds eleven values behind the accessors of HeartbeatSnapshot. The constructor stores each
 * argument in a final field, and each accessor returns its field unchanged, so the references an
 * instance reports never change after construction. The one value that can vary between calls is
 * whatever the cancelled provider yields when it is asked.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;

import javax.inject.Provider;

/**
 * The value HeartbeatState.build() returns: the state's values at build time, plus the provider
 * that reads its live cancelled flag.
 */
public final class HeartbeatSnapshotValue extends HeartbeatSnapshot {
    /**
     * This is not a value captured at build time: callers ask this provider each time they need
     * the cancelled state.
     */
    public final Provider cancelledProvider;
    public final String videoId;
    public final HeartbeatAction actionInfo;
    public final PlayerStateInfo playerState;
    /**
     * An ImmutableList, so no entries can be added or removed after construction, whether by this
     * class or by its callers.
     */
    public final ImmutableList cueRangeSets;
    public final CuePlaybackInfo cuePlayback;
    public final MediaDetails mediaDetails;
    /**
     * ByteString is immutable, so these bytes stay exactly as they were when passed in.
     */
    public final ByteString sessionToken;
    public final String clientName;
    public final String clientVersion;
    public final ByteString heartbeatContext;

    /**
     * Stores each argument as given, with no null checks and no copies, so a null argument comes
     * back as null from its accessor.
     */
    public HeartbeatSnapshotValue(Provider cancelledProvider, String videoId, HeartbeatAction actionInfo,
            PlayerStateInfo playerState, ImmutableList cueRangeSets, CuePlaybackInfo cuePlayback,
            MediaDetails mediaDetails, ByteString sessionToken, String clientName, String clientVersion,
            ByteString heartbeatContext) {
        this.cancelledProvider = cancelledProvider;
        this.videoId = videoId;
        this.actionInfo = actionInfo;
        this.playerState = playerState;
        this.cueRangeSets = cueRangeSets;
        this.cuePlayback = cuePlayback;
        this.mediaDetails = mediaDetails;
        this.sessionToken = sessionToken;
        this.clientName = clientName;
        this.clientVersion = clientVersion;
        this.heartbeatContext = heartbeatContext;
    }

    @Override
    public final ImmutableList cueRangeSets() {
        return cueRangeSets;
    }

    @Override
    public final ByteString heartbeatContext() {
        return heartbeatContext;
    }

    @Override
    public final ByteString sessionToken() {
        return sessionToken;
    }

    @Override
    public final PlayerStateInfo playerState() {
        return playerState;
    }

    @Override
    public final CuePlaybackInfo cuePlayback() {
        return cuePlayback;
    }

    @Override
    public final HeartbeatAction actionInfo() {
        return actionInfo;
    }

    @Override
    public final MediaDetails mediaDetails() {
        return mediaDetails;
    }

    @Override
    public final String clientName() {
        return clientName;
    }

    @Override
    public final String clientVersion() {
        return clientVersion;
    }

    @Override
    public final String videoId() {
        return videoId;
    }

    /**
     * Returns the provider itself, not its current value.
     */
    @Override
    public final Provider cancelledProvider() {
        return cancelledProvider;
    }
}
