/*
 * Glide loader factory whose loaders fetch GlideUrl data through the RequestFactory4 held in the
 * loader config and expose it as an InputStream. The factory is also the decoder that each
 * ThumbnailModelLoader receives.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class InputStreamLoaderFactory implements ModelLoaderFactory, BytesDataDecoder {
    /**
     * Starts empty, and one instance is shared by every loader built here as their extra request
     * headers.
     */
    private final Map cache;
    private final Provider fetcherProvider;
    private final Provider identityProvider;
    private final LoaderConfigHolder loaderComponent;

    public InputStreamLoaderFactory(Provider provider, Provider provider2, LoaderConfigHolder dataSourcesComponent) {
        this.fetcherProvider = provider;
        this.identityProvider = provider2;
        this.loaderComponent = dataSourcesComponent;
        this.cache = new HashMap();
    }

    @Override
    public final Class getResourceClass() {
        return InputStream.class;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        LoaderConfigHolder loaderConfigHolder = this.loaderComponent;
        // The config source must be an OptionalHolder2 holding a RequestFactory4, or these casts
        // throw ClassCastException.
        return new ThumbnailModelLoader(this, this.fetcherProvider, this.identityProvider, this.cache, (RequestFactory4) ((OptionalHolder2) loaderConfigHolder.config.source).value);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Object decodeBytes(byte[] bArr) {
        // The stream reads bArr directly without copying it.
        return new ByteArrayInputStream(bArr);
    }
}
