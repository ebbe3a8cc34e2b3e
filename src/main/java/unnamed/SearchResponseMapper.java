/*
 * Turns a ResponseEnvelope into a SearchResult. It wraps the envelope's response in a
 * SearchResponseModel and carries over the envelope's cached flag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.SearchResponseModel;

public final class SearchResponseMapper implements Scheduler3 {
    @Override
    public Object apply(Object obj) {
        ResponseEnvelope envelope = (ResponseEnvelope) obj;
        SearchResponseModel model = new SearchResponseModel((SearchResponseProto) envelope.getResponse());
        return new SearchResult(model, envelope.isCached());
    }
}
