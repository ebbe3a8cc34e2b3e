/*
 * Builds ProtoUriLoader on top of the registry's Uri-to-ByteBuffer loader, so candidate lists load
 * as ByteBuffers.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.nio.ByteBuffer;

public final class UriByteBufferLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new ProtoUriLoader(multiFactory.build(Uri.class, ByteBuffer.class));
    }

    @Override
    public final void teardown() {
    }
}
