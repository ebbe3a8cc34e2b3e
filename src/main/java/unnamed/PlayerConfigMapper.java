/*
 * Maps any PlayerConfigProto input to the proto of the model captured at construction.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.PlayerConfigModel;

public final class PlayerConfigMapper implements Mapper {
    public final PlayerConfigModel playerConfig;

    public PlayerConfigMapper(PlayerConfigModel playerConfigModel) {
        this.playerConfig = playerConfigModel;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast still throws ClassCastException for other types, but the result never depends
        // on the input.
        PlayerConfigProto input = (PlayerConfigProto) obj;
        return this.playerConfig.proto;
    }
}
