/*
 * Abstract pair of a Glide request builder and the source it loads.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public abstract class ImageRequest {

    public abstract RequestBuilder getRequestBuilder();

    public abstract HasLabeledText getSource();
}
