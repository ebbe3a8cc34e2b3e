/*
 * Model loader that declines every GlideUrl: handles returns false and buildLoadData returns null,
 * after both cast and null-check their arguments, so other model types throw ClassCastException.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

public final class NullModelLoader implements ModelLoader {
    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options options) {
        ((GlideUrl) obj).getClass();
        options.getClass();
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        ((GlideUrl) obj).getClass();
        return false;
    }
}
