/*
 * Result callback that records the loaded player response on the loader and forwards the same
 * object to deliverPlayerResponse. The field is written first, so delivery code that reads it sees
 * the new value.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseLoadedConsumer implements ResultConsumer {
    public final PlayerRequestRunnable loader;

    public PlayerResponseLoadedConsumer(PlayerRequestRunnable loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Object obj) {
        this.loader.playerResponse = (PlayerResponseModel) obj;
        this.loader.deliverPlayerResponse(this.loader.playerResponse);
    }
}
