/*
 * Accepts only URIs whose scheme is http or https and sends them on as GlideUrl models to a
 * delegate loader. handles and buildLoadData apply the same scheme test, so an accepted URI is
 * never turned away later.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class HttpUriLoader implements ModelLoader {
    /**
     * Matched exactly and case-sensitively against getScheme(), so a scheme written in capitals is
     * rejected.
     */
    private static final Set HTTP_SCHEMES = SetsKt.setOf(new String[]{"http", "https"});
    private final ModelLoader delegate;

    public HttpUriLoader(ModelLoader modelLoader) {
        this.delegate = modelLoader;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object uri, int width, int height, Options options) {
        Uri uri2 = (Uri) uri;
        uri2.getClass();
        options.getClass();
        String scheme = uri2.getScheme();
        // A null scheme, as in a relative URI, is rejected before the set lookup.
        if (scheme == null || !HTTP_SCHEMES.contains(scheme)) {
            return null;
        }
        // The whole URI string, query included, becomes the GlideUrl, so the delegate sees the
        // same address.
        GlideUrl url = new GlideUrl(uri2.toString());
        return delegate.buildLoadData(url, width, height, options);
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        uri.getClass();
        String scheme = uri.getScheme();
        return scheme != null && HTTP_SCHEMES.contains(scheme);
    }
}
