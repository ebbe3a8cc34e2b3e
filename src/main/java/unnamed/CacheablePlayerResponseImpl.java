/*
 * Immutable value holding a player response model and the instant it was received, with equals,
 * hashCode and toString all based on those two fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.time.Instant;

public final class CacheablePlayerResponseImpl extends CacheablePlayerResponse {
    private final PlayerResponseModel playerResponseModel;
    private final Instant timeStampReceived;

    /**
     * Neither argument is checked, yet equals, hashCode and toString dereference both, so passing
     * null makes those methods throw NullPointerException.
     */
    public CacheablePlayerResponseImpl(PlayerResponseModel playerResponseModel, Instant timeStampReceived) {
        this.playerResponseModel = playerResponseModel;
        this.timeStampReceived = timeStampReceived;
    }

    @Override
    public final PlayerResponseModel getPlayerResponseModel() {
        return playerResponseModel;
    }

    @Override
    public final Instant getTimeStampReceived() {
        return timeStampReceived;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            // Accepts any CacheablePlayerResponse and reads it through the getters, so an instance
            // of another subclass with an equal model and instant compares equal.
            if (obj instanceof CacheablePlayerResponse) {
                CacheablePlayerResponse cacheablePlayerResponse = (CacheablePlayerResponse) obj;
                if (!this.playerResponseModel.equals(cacheablePlayerResponse.getPlayerResponseModel()) || !this.timeStampReceived.equals(cacheablePlayerResponse.getTimeStampReceived())) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // XORs the model hash with 1000003, multiplies by 1000003, then XORs in the instant hash;
        // equal pairs always give equal hashes, which keeps it consistent with equals.
        return ((this.playerResponseModel.hashCode() ^ 1000003) * 1000003) ^ this.timeStampReceived.hashCode();
    }

    @Override
    public final String toString() {
        String playerResponseModel = this.playerResponseModel.toString();
        String instant = this.timeStampReceived.toString();
        // The capacity is only a starting size; StringBuilder grows if the text turns out longer.
        StringBuilder sb = new StringBuilder(String.valueOf(playerResponseModel).length() + 105 + String.valueOf(instant).length());
        sb.append("CacheablePlayerResponse{playerResponseModel=");
        sb.append(playerResponseModel);
        sb.append(", timeStampReceived=");
        sb.append(instant);
        sb.append("}");
        return sb.toString();
    }
}
