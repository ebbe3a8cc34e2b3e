/*
 * Read-only view of one heartbeat round's results, produced by HeartbeatState.build();
 * cancelledProvider() lets holders check later whether the heartbeat behind it was cancelled.
 */
package unnamed;

import javax.inject.Provider;
import com.google.protobuf.ByteString;
import com.google.common.collect.ImmutableList;

public abstract class HeartbeatSnapshot {
    public abstract ImmutableList cueRangeSets();

    public abstract ByteString heartbeatContext();

    public abstract ByteString sessionToken();

    public abstract PlayerStateInfo playerState();

    public abstract CuePlaybackInfo cuePlayback();

    public abstract HeartbeatAction actionInfo();

    public abstract MediaDetails mediaDetails();

    public abstract String clientName();

    public abstract String clientVersion();

    public abstract String videoId();

    public abstract Provider cancelledProvider();
}
