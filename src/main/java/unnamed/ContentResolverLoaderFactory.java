/*
 * Glide factory that gives each build call a new ContentResolverModelLoader, all sharing the one
 * ContentResolver passed in; teardown has nothing to free because no other state is held.
 */
package unnamed;

import android.content.ContentResolver;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class ContentResolverLoaderFactory implements ModelLoaderFactory {
    private final ContentResolver contentResolver;

    public ContentResolverLoaderFactory(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    @Override
    public final void teardown() {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory factory) {
        return new ContentResolverModelLoader(this.contentResolver);
    }
}
