/*
 * Glide model loader that accepts every GlideUrl and creates a fresh fetcher for each load through
 * the injected RequestFactory4, passing on the decoder, providers and extra-headers map it was
 * built with.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Map;

import javax.inject.Provider;

public final class ThumbnailModelLoader implements ModelLoader {
    private final Map extraHeaders;
    private final RequestFactory4 fetcherFactory;
    private final BytesDataDecoder factory;
    private final Provider fetcherProvider;
    private final Provider identityProvider;

    public ThumbnailModelLoader(BytesDataDecoder bytesDataDecoder, Provider provider, Provider provider2, Map map, RequestFactory4 requestFactory) {
        this.factory = bytesDataDecoder;
        this.fetcherProvider = provider;
        this.identityProvider = provider2;
        this.extraHeaders = map;
        this.fetcherFactory = requestFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        GlideUrl glideUrl = (GlideUrl) obj;
        // The GlideUrl itself is the cache key; width, height and options are ignored.
        return new ModelLoader.LoadData(glideUrl, this.fetcherFactory.create(this.factory, this.fetcherProvider, this.identityProvider, this.extraHeaders, glideUrl));
    }

    @Override
    public final boolean handles(Object obj) {
        GlideUrl glideUrl = (GlideUrl) obj;
        // Any model is accepted once the cast succeeds; a model that is not a GlideUrl throws
        // ClassCastException.
        return true;
    }
}
