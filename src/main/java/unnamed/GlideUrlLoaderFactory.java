/*
 * Builds UrlLoader instances by asking the registry for the GlideUrl-to-ByteBuffer loader and
 * wrapping it.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class GlideUrlLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        multiFactory.getClass();
        Class<GlideUrl> glideUrlClass = GlideUrl.class;
        ModelLoader builtLoader = multiFactory.build(glideUrlClass, ByteBuffer.class);
        // Fails at build time if the registry returned no loader, rather than at load time.
        Objects.requireNonNull(builtLoader);
        return new UrlLoader(builtLoader);
    }

    @Override
    public final void teardown() {
    }
}
