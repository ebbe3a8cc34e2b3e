/*
 * Identity function that only casts its input to PlayerResponseModel, so a wrong type fails with
 * ClassCastException.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.common.base.Function;

public final class PlayerResponseModelFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return (PlayerResponseModel) obj;
    }
}
