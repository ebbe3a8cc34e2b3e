/*
 * Announces a loaded player response together with its cpn string; toString prints only the cpn,
 * so the response itself stays out of logs.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public class PlayerResponseLoadedEvent {
    public final PlayerResponseModel playerResponse;
    public final String cpn;

    public PlayerResponseLoadedEvent(PlayerResponseModel playerResponse, String cpn) {
        this.playerResponse = playerResponse;
        this.cpn = cpn;
    }

    @Override
    public final String toString() {
        return "PlayerResponseLoadedEvent{cpn=" + cpn + "}";
    }
}
