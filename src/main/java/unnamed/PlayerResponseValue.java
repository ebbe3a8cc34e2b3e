/*
 * Wraps an innertube PlayerResponseModel as a Value, retrievable from ValueGetterMap under
 * PlayerResponseValue.class.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

public final class PlayerResponseValue extends Value {
    public PlayerResponseValue(PlayerResponseModel playerResponseModel) {
        super(playerResponseModel);
    }
}
