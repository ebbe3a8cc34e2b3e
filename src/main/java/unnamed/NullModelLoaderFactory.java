/*
 * Hands one static NullModelLoader to every build call. Teardown has nothing to release because
 * that loader keeps no state.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

public final class NullModelLoaderFactory implements ModelLoaderFactory {
    private static final ModelLoader nullLoader = new NullModelLoader();

    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiModelLoaderFactory) {
        multiModelLoaderFactory.getClass();
        return nullLoader;
    }

    @Override
    public final void teardown() {
    }
}
