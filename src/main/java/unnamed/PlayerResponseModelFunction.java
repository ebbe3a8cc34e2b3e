package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Identity function that only casts. Any other input type throws ClassCastException.
 */
public final class PlayerResponseModelFunction implements bacb {
    @Override
    public final Object apply(Object obj) {
        return (PlayerResponseModel) obj;
    }
}
