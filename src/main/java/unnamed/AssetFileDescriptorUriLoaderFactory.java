/*
 * Adapts Glide's asset-file-descriptor loader factory for URIs so its loaders come out wrapped in
 * FetcherWrappingUriLoader. The constructor builds the inner factory once from the Context, and
 * each build call asks it for a fresh loader from the same registry.
 */
package unnamed;

import android.content.Context;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceUriLoader;

public final class AssetFileDescriptorUriLoaderFactory implements ModelLoaderFactory {
    private final ModelLoaderFactory assetFactory;

    public AssetFileDescriptorUriLoaderFactory(Context context) {
        // Fails fast with a NullPointerException on a null context, before the inner factory is
        // created.
        context.getClass();
        assetFactory = ResourceUriLoader.newAssetFileDescriptorFactory(context);
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        multiFactory.getClass();
        ModelLoaderFactory assetFactory = this.assetFactory;
        ModelLoader assetLoader = assetFactory.build(multiFactory);
        // The wrapper keeps the inner loader's handles decision but replaces its cache key and
        // fetcher.
        return new FetcherWrappingUriLoader(assetLoader);
    }

    @Override
    public final void teardown() {
    }
}
