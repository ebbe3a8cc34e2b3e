/*
 * Builds ProtoUriLoader on top of the registry's Uri-to-InputStream loader, so candidate lists
 * load as InputStreams.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class UriStreamLoaderFactory implements ModelLoaderFactory {
    @Override
    public final ModelLoader build(MultiModelLoaderFactory multiFactory) {
        return new ProtoUriLoader(multiFactory.build(Uri.class, InputStream.class));
    }

    @Override
    public final void teardown() {
    }
}
