/*
 * Glide model loader for content URIs. Each accepted URI gets a LoadData keyed on the URI itself,
 * whose fetcher opens an asset file descriptor and maps it into a ByteBuffer.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.UriLoader;
import com.bumptech.glide.signature.ObjectKey;

public final class ContentUriModelLoader implements ModelLoader {
    private final UriLoader.LocalUriFetcherFactory fetcherFactory;

    public ContentUriModelLoader(UriLoader.LocalUriFetcherFactory localUriFetcherFactory) {
        this.fetcherFactory = localUriFetcherFactory;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        Uri uri = (Uri) obj;
        uri.getClass();
        options.getClass();
        // Glide normally asks handles first, which runs the same test; a null result means this
        // loader yields no data for the URI.
        if (isContentUri(uri)) {
            return new ModelLoader.LoadData(new ObjectKey(uri), new ByteBufferFetcher(this.fetcherFactory.build(uri)));
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        return isContentUri((Uri) obj);
    }

    // Content URIs, excluding media store videos and, on API 29, any media store URI.
    public static final boolean isContentUri(Uri uri) {
        uri.getClass();
        String scheme = uri.getScheme();
        // A URI with no scheme, such as a relative path, returns false rather than throwing.
        return scheme != null && scheme.equals("content") && !MediaStoreUtil.isMediaStoreVideoUri(uri) && (Build.VERSION.SDK_INT != 29 || !MediaStoreUtil.isMediaStoreUri(uri));
    }
}
