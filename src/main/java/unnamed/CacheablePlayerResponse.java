/*
 * Abstract pairing of a player response model with the instant at which it was received.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.time.Instant;

public abstract class CacheablePlayerResponse {
    public abstract PlayerResponseModel getPlayerResponseModel();
    public abstract Instant getTimeStampReceived();
}
