package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

/**
 * Map function that extracts the details model from PlayerResponseModel.
 */
public final class PlayerResponseExtractor3 implements Scheduler3 {

    @Override
    public final Object apply(Object object) {
        // Returns the details model as it is; a null result is not checked here.
        return ((PlayerResponseModel)object).getDetailsModel();
    }
}
