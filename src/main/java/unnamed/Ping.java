package unnamed;

import com.google.protobuf.ByteString;

/**
 * One ping of a dispatch. Its bytes are what the ads client event reporter writes as the timeline
 * payload.
 */
public final class Ping {
    public final ByteString bytes;

    public Ping(ByteString bytes) {
        this.bytes = bytes;
    }
}
