package unnamed;

import com.bumptech.glide.RequestBuilder;

/**
 * The ImageRequest GlideImageLoader builds: a Glide request builder and the source it was built
 * from (null when the request is a placeholder or error request).
 */
public final class GlideLoadResult extends ImageRequest {
    public final RequestBuilder requestBuilder;
    public final HasLabeledText source;

    public GlideLoadResult(RequestBuilder requestBuilder, HasLabeledText source) {
        this.requestBuilder = requestBuilder;
        this.source = source;
    }

    @Override
    public final RequestBuilder getRequestBuilder() {
        return this.requestBuilder;
    }

    @Override
    public final HasLabeledText getSource() {
        return this.source;
    }
}
