/*
 * Builds loaders that turn content URIs into memory-mapped ByteBuffers, giving each loader an
 * asset-file-descriptor fetcher factory bound to the stored ContentResolver.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.UriLoader;

public final class ContentUriLoaderFactory implements ModelLoaderFactory {
    private final ContentResolver resolver;

    public ContentUriLoaderFactory(ContentResolver contentResolver) {
        // Rejects a null resolver at construction instead of at the first load.
        contentResolver.getClass();
        this.resolver = contentResolver;
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        multiModelLoaderFactory.getClass();
        return new ContentUriModelLoader(new UriLoader.AssetFileDescriptorFactory(this.resolver));
    }

    @Override
    public final void teardown() {
    }
}
