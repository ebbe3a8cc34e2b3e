/*
 * Factory for a ThumbnailFetcher, built from a decoder, two Providers, a header map and the Glide
 * URL to load.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

import java.util.Map;

import javax.inject.Provider;

public interface RequestFactory4 {
    ThumbnailFetcher create(
            BytesDataDecoder decoder,
            Provider dataClassProvider,
            Provider requestQueueProvider,
            Map headers,
            GlideUrl url);
}
