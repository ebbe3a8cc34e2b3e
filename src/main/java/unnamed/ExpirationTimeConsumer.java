package unnamed;

import j$.time.Instant;

public final class ExpirationTimeConsumer implements ValueConsumer {

    public final bwqh updater;

    public ExpirationTimeConsumer(bwqh updater) {
        this.updater = updater;
    }

    @Override
    public final void accept(Object obj) {
        Instant expirationTime;
        // Same logic as ExpirationTimeUpdater.a, written out here.
        PlayerStateMessage message = (PlayerStateMessage) obj;

        // Only use the timestamp when its presence bit is set.
        if ((message.b & 2097152) != 0) {
            // The field exists, so use its value to create an Instant.
            long epochSecond = message.m;
            expirationTime = Instant.ofEpochSecond(epochSecond);
        } else {
            // The field is not set, so use null.
            expirationTime = null;
        }

        // Update the lastLiveTime property on the owner.
        ((ExpirationTimeUpdater) this.updater).owner.lastLiveTime = expirationTime;
    }
}
