package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

/**
 * A null model yields null. Otherwise the result maps the endpoint tag key to the raw response.
 */
public final class WatchNextEndpointTagFunction implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        if (watchNextResponseModel != null) {
            final ArrayBackedMap tagMap = new ArrayBackedMap(null, new Object[] { "com.google.android.libraries.youtube.innertube.endpoint.tag", watchNextResponseModel.response }, 1);
            return tagMap;
        }
        return null;
    }
}
