/*
 * Returns a watch-next response's metadata, substituting WatchMetadata.DEFAULT_INSTANCE when it is
 * unset; only a null model yields null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextMetadataFunction implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        return (watchNextResponseModel == null) ? null : ((watchNextResponseModel.response.metadata == null) ? WatchMetadata.DEFAULT_INSTANCE : watchNextResponseModel.response.metadata);
    }
}
