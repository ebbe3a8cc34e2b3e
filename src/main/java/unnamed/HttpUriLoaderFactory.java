/*
 * Builds HttpUriLoader instances around the registry's GlideUrl-to-ByteBuffer loader, failing with
 * a NullPointerException if the registry returns null.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class HttpUriLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        multiFactory.getClass();
        Class<GlideUrl> glideUrlClass = GlideUrl.class;
        ModelLoader buildResult = multiFactory.build(glideUrlClass, ByteBuffer.class);
        Objects.requireNonNull(buildResult);
        return new HttpUriLoader(buildResult);
    }

    @Override
    public final void teardown() {
    }
}
