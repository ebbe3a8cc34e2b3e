/*
 * Adapts java.net.URL models to a delegate loader that takes GlideUrl models, converting each URL
 * before it is passed on.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.net.URL;

public final class UrlLoader implements ModelLoader {
    private final ModelLoader delegate;

    public UrlLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object url, int width, int height, Options options) {
        URL url2 = (URL) url;
        url2.getClass();
        options.getClass();
        // The GlideUrl is built from the URL object, so its cache key follows that URL.
        GlideUrl glideUrl = new GlideUrl(url2);
        return delegate.buildLoadData(glideUrl, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        ((URL) model).getClass();
        // Every non-null URL is accepted; scheme checks, if any, are left to the delegate.
        return true;
    }
}
