/*
 * Builds a ResponseSupplier around the PlaybackRequest4 from a Dagger factory.
 */
package unnamed;

import dagger.internal.Factory;

public final class ResponseSupplierProvider implements Provider2 {
    private final Factory requestFactory;

    public ResponseSupplierProvider(Factory factory) {
        this.requestFactory = factory;
    }

    @Override
    public final Object get() {
        PlaybackRequest4 playbackRequest4 = (PlaybackRequest4) this.requestFactory.get();
        // Calling getClass throws NullPointerException for a null request before a supplier is
        // made.
        playbackRequest4.getClass();
        return new ResponseSupplier(playbackRequest4);
    }
}
