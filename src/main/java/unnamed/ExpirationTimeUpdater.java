/*
 * Copies a PlayerStateMessage's seconds field m onto the owning delegate's lastLiveTime as an
 * Instant, or sets null when the presence bit is clear, then returns Unit.
 */
package unnamed;

import kotlin.Unit;

import j$.time.Instant;

public final class ExpirationTimeUpdater implements bwqh {
    public final PlaybackActivityDelegate owner;

    public ExpirationTimeUpdater(PlaybackActivityDelegate playbackActivityDelegate) {
        this.owner = playbackActivityDelegate;
    }

    @Override
    public final Object a(Object obj) {
        Instant expirationTime;
        PlayerStateMessage message = (PlayerStateMessage) obj;
        // For example, m = 60 with bit 2097152 of b set yields the epoch plus 60 seconds; with the
        // bit clear, the result is null whatever m holds.
        if ((message.b & 2097152) != 0) {
            long epochSecond = message.m;
            expirationTime = Instant.ofEpochSecond(epochSecond);
        } else {
            expirationTime = null;
        }
        owner.lastLiveTime = expirationTime;
        return Unit.INSTANCE;
    }
}
