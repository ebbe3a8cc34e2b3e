/*
 * Returns a watch-next response's command, substituting Command.defaultInstance when it is unset;
 * only a null model yields null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextSettingsExtractor implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        return (watchNextResponseModel == null) ? null : ((watchNextResponseModel.response.command == null) ? Command.defaultInstance : watchNextResponseModel.response.command);
    }
}
