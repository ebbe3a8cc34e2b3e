/*
 * Hands out a new NonVideoFileUriLoader on each build; the registry is only null-checked, since
 * the loader needs no delegate.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class NonVideoFileUriLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        multiFactory.getClass();
        return new NonVideoFileUriLoader();
    }

    @Override
    public final void teardown() {
    }
}
