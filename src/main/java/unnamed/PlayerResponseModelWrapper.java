/*
 * Value pair of a player response, which may be null, and a content player nonce that must be
 * non-empty; equals and hashCode compare both fields.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseModelWrapper {
    public final PlayerResponseModel playerResponse;
    public final String cpn;

    public PlayerResponseModelWrapper(PlayerResponseModel response, String contentPlayerNonce) {
        this.playerResponse = response;
        this.cpn = contentPlayerNonce;
        // An empty nonce throws IllegalArgumentException; a null one throws NullPointerException
        // from length().
        if (!(cpn.length() > 0)) throw new IllegalArgumentException("Failed requirement.");
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof PlayerResponseModelWrapper && (playerResponse == null ? ((PlayerResponseModelWrapper) object).playerResponse == null : playerResponse.equals(((PlayerResponseModelWrapper) object).playerResponse)) && cpn.equals(((PlayerResponseModelWrapper) object).cpn);
    }

    @Override
    public final int hashCode() {
        // A null response hashes as 0: a null response with cpn "x" gives 0 * 31 + 120 = 120.
        return (playerResponse == null ? 0 : playerResponse.hashCode()) * 31 + cpn.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerResponseModelWrapper(playerResponse=" + playerResponse + ", cpn=" + cpn + ')';
    }

}
