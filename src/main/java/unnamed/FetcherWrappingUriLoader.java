/*
 * Filters URI models through a delegate loader and rewraps what it returns. The load data it
 * produces is keyed on the URI itself, and its fetcher is the delegate's fetcher inside a
 * ByteBufferFetcher.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.util.Objects;

public final class FetcherWrappingUriLoader implements ModelLoader {
    private final ModelLoader delegate;

    public FetcherWrappingUriLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        uri.getClass();
        options.getClass();
        // Checking handles first means a URI the delegate rejects never reaches its buildLoadData.
        if (!delegate.handles(uri)) {
            return null;
        }
        ModelLoader.LoadData loadDataResults = delegate.buildLoadData(uri, width, height, options);
        if (loadDataResults == null) {
            return null;
        }
        // The key is the URI itself, whatever key the delegate chose, so equal URIs share cache
        // entries.
        ObjectKey objectKey = new ObjectKey(uri);
        DataFetcher fetcher = loadDataResults.fetcher;
        // requireNonNull throws if the delegate's load data has no fetcher, instead of wrapping a
        // null.
        return new ModelLoader.LoadData(objectKey, new ByteBufferFetcher(Objects.requireNonNull(fetcher)));
    }

    @Override
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        uri.getClass();
        return delegate.handles(uri);
    }
}
