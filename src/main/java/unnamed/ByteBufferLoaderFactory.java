/*
 * Glide loader factory whose loaders fetch GlideUrl data through the RequestFactory4 held in the
 * loader config and expose it as a ByteBuffer. The factory is also the BytesDataDecoder that each
 * ThumbnailModelLoader receives.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ByteBufferLoaderFactory implements ModelLoaderFactory, BytesDataDecoder {
    /**
     * Starts empty, and the same instance goes to every loader built here, where it serves as the
     * extra request headers.
     */
    private final Map cache;
    private final Provider fetcherProvider;
    private final Provider identityProvider;
    private final LoaderConfigHolder loaderComponent;

    public ByteBufferLoaderFactory(Provider provider, Provider provider2, LoaderConfigHolder dataSourcesComponent) {
        this.fetcherProvider = provider;
        this.identityProvider = provider2;
        this.loaderComponent = dataSourcesComponent;
        this.cache = new HashMap();
    }

    @Override
    public final Class getResourceClass() {
        return ByteBuffer.class;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        LoaderConfigHolder loaderConfigHolder = this.loaderComponent;
        // The config source must be an OptionalHolder2 whose value is a RequestFactory4, or these
        // casts throw ClassCastException when Glide builds the loader.
        return new ThumbnailModelLoader(this, this.fetcherProvider, this.identityProvider, this.cache, (RequestFactory4) ((OptionalHolder2) loaderConfigHolder.config.source).value);
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final Object decodeBytes(byte[] bArr) {
        // wrap shares the array rather than copying it, so later writes to bArr show through the
        // buffer.
        return ByteBuffer.wrap(bArr);
    }
}
