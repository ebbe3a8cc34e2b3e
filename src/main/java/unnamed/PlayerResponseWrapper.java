package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Value subclass holding a PlayerResponseModel, which the constructor passes unchanged to Value.
 */
public final class PlayerResponseWrapper extends Value {
    public PlayerResponseWrapper(PlayerResponseModel value) {
        super(value);
    }
}
