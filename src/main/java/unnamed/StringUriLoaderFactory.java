/*
 * Makes string models loadable as ByteBuffers through Glide's StringLoader, which turns each
 * string into a Uri and passes it to the registry's Uri-to-ByteBuffer loader.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;

import java.nio.ByteBuffer;

public final class StringUriLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        multiFactory.getClass();
        return new StringLoader(multiFactory.build(Uri.class, ByteBuffer.class));
    }

    @Override
    public final void teardown() {
    }
}
