/*
 * Returns a watch-next response's content field, passed through as is even if null; a null model
 * yields null.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;

public final class WatchNextFieldExtractor implements ValueFunction {
    @Override
    public final Object apply(final Object o) {
        final WatchNextResponseModel watchNextResponseModel = (WatchNextResponseModel)o;
        return (watchNextResponseModel == null) ? null : watchNextResponseModel.response.content;
    }
}
