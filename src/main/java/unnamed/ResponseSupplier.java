/*
 * Reads the request's player response on every get call, so it returns the latest value, or null
 * if none has been set.
 */
package unnamed;

public final class ResponseSupplier implements UntypedValueSupplier {
    public final PlaybackRequest4 request;

    public ResponseSupplier(PlaybackRequest4 playbackRequest4) {
        this.request = playbackRequest4;
    }

    @Override
    public final Object get() {
        return this.request.playerResponse;
    }
}
