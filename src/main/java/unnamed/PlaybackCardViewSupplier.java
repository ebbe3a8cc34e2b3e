/*
 * Each get calls the wrapped provider again and caches nothing, then casts the result to
 * PlaybackCardView, so a provider of any other type fails with ClassCastException.
 */
package unnamed;

import java.util.function.Supplier;

import javax.inject.Provider;

// Supplier wrapper around a javax.inject Provider of PlaybackCardView.
public final class PlaybackCardViewSupplier implements Supplier {
    public final Provider provider;

    public PlaybackCardViewSupplier(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return (PlaybackCardView) provider.get();
    }
}
