/*
 * One method that returns a Glide RequestBuilder.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;

public interface RequestBuilderProvider {
    RequestBuilder asRequestBuilder();
}
