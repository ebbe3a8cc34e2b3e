/*
 * Tags a player response with the source number fixed at construction, stored under
 * PLAYER_RESPONSE_SOURCE_KEY. The same response is then passed on.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Function;

public final class ResponseSourceTagger implements Function {
    public final int source;

    public ResponseSourceTagger(int source) {
        this.source = source;
    }

    @Override // unnamed.bacb
    public final Object apply(Object obj) {
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) obj;
        // The int source is cast to long before it is stored. The response is changed in place and
        // the same instance is returned, so every holder of it sees the tag.
        playerResponseModel.getMetadata().values.put("PLAYER_RESPONSE_SOURCE_KEY", (long) this.source);
        return playerResponseModel;
    }
}
