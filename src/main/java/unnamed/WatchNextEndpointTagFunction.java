/*
 * Wraps a watch-next model's response in a one-entry ImmutableMap under the innertube endpoint tag
 * key. A null model yields null rather than an empty map.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextEndpointTagFunction implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        if (watchNextResponseModel != null) {
            final ImmutableMap tagMap = ImmutableMap.of("com.google.android.libraries.youtube.innertube.endpoint.tag", watchNextResponseModel.response);
            return tagMap;
        }
        return null;
    }
}
