/*
 * Builds a new IconBitmapHolder on each get call, using a BitmapLoader taken from the delegate of
 * the wrapped provider.
 */
package unnamed;

import androidx.media3.common.util.BitmapLoader;

public final class IconBitmapHolderFactory implements Provider2 {
    private final InjectProvider provider;

    public IconBitmapHolderFactory(InjectProvider delegate) {
        this.provider = delegate;
    }

    @Override
    public final Object get() {
        // The provider must be a DelegatingProvider; if its delegate is still unset, get throws
        // IllegalStateException instead of building a holder.
        InjectProvider delegate = ((DelegatingProvider) provider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        BitmapLoader bitmapLoader = (BitmapLoader) delegate.get();
        return new IconBitmapHolder(bitmapLoader);
    }
}
