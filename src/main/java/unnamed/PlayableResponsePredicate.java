/*
 * Accepts a player response only when it is non-null and isPlayable returns true. A null input
 * yields false and does not throw.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Predicate;

public final class PlayableResponsePredicate implements Predicate {
    @Override // unnamed.bacq
    public final boolean apply(Object obj) {
        PlayerResponseModel playerResponseModel = (PlayerResponseModel) obj;
        return playerResponseModel != null && playerResponseModel.isPlayable();
    }
}
