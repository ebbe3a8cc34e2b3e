/*
 * Groups eight references for one video: the playback delegate, the online and offline caches, the
 * buffer manager, the video id, a PoToken, the token manager and a config byte array. Equality,
 * hashing and the text form all cover the same eight fields, so two keys built from the same
 * references are equal and hash alike.
 */
package unnamed;

import j$.util.Objects;

final class PlaybackRequestKey extends ValueBase {
    public final SabrPlaybackDelegate wrapper;
    public final BufferedRangeCache platypusOnlineCache;
    public final OfflineMediaCache platypusOfflineCache;
    public final SabrBufferManager bufferManager;
    public final String videoId;
    public final PoToken poToken;
    public final DefaultPoTokenManager tokenManager;
    public final byte[] watchEndpointUstreamerConfig;

    /**
     * Stores each argument as given; the byte array is held by reference, not copied.
     */
    public PlaybackRequestKey(
                SabrPlaybackDelegate wrapper, BufferedRangeCache platypusOnlineCache, OfflineMediaCache platypusOfflineCache,
                SabrBufferManager bufferManager, String videoId, PoToken poToken, DefaultPoTokenManager tokenManager, byte[] watchEndpointUstreamerConfig) {
        this.wrapper = wrapper;
        this.platypusOnlineCache = platypusOnlineCache;
        this.platypusOfflineCache = platypusOfflineCache;
        this.bufferManager = bufferManager;
        this.videoId = videoId;
        this.poToken = poToken;
        this.tokenManager = tokenManager;
        this.watchEndpointUstreamerConfig = watchEndpointUstreamerConfig;
    }

    @Override
    public final boolean equals(Object o) {
        // Fields are compared in declaration order with the null-tolerant Objects.equals, and any
        // argument that is not a PlaybackRequestKey, including null, gives false.
        return (o instanceof PlaybackRequestKey && Objects.equals(this.wrapper, ((PlaybackRequestKey)o).wrapper) && Objects.equals(this.platypusOnlineCache, ((PlaybackRequestKey)o).platypusOnlineCache) && Objects.equals(this.platypusOfflineCache, ((PlaybackRequestKey)o).platypusOfflineCache) && Objects.equals(this.bufferManager, ((PlaybackRequestKey)o).bufferManager) && Objects.equals(this.videoId, ((PlaybackRequestKey)o).videoId) && Objects.equals(this.poToken, ((PlaybackRequestKey)o).poToken) && Objects.equals(this.tokenManager, ((PlaybackRequestKey)o).tokenManager) && Objects.equals(this.watchEndpointUstreamerConfig, ((PlaybackRequestKey)o).watchEndpointUstreamerConfig));
    }

    @Override
    public final int hashCode() {
        // Folds the eight field hashes with multiplier 31 in Horner style; a null field
        // contributes 0, so a key with all fields null hashes to 0.
        return ((((((Objects.hashCode(this.wrapper) * 31 + Objects.hashCode(this.platypusOnlineCache)) * 31
                + Objects.hashCode(this.platypusOfflineCache)) * 31 + Objects.hashCode(this.bufferManager)) * 31
                + Objects.hashCode(this.videoId)) * 31 + Objects.hashCode(this.poToken)) * 31
                + Objects.hashCode(this.tokenManager)) * 31 + Objects.hashCode(this.watchEndpointUstreamerConfig);
    }

    @Override
    public final String toString() {
        SabrPlaybackDelegate wrapper = this.wrapper;
        BufferedRangeCache platypusOnlineCache = this.platypusOnlineCache;
        OfflineMediaCache platypusOfflineCache = this.platypusOfflineCache;
        SabrBufferManager bufferManager = this.bufferManager;
        String videoId = this.videoId;
        PoToken poToken = this.poToken;
        DefaultPoTokenManager tokenManager = this.tokenManager;
        byte[] watchEndpointUstreamerConfig = this.watchEndpointUstreamerConfig;

        // The names array and the values array are paired by index, so they must keep the same
        // order and length.
        String[] names = "wrapper;platypusOnlineCache;platypusOfflineCache;bufferManager;videoId;poToken;tokenManager;watchEndpointUstreamerConfig".split(";");
        Object[] objects = new Object[]{wrapper, platypusOnlineCache, platypusOfflineCache, bufferManager, videoId, poToken, tokenManager, watchEndpointUstreamerConfig};
        StringBuilder string = new StringBuilder("aogg[");
        // Produces name=value pairs separated by ", ", with no separator after the last pair, and
        // closes them with ']'.
        for (int i = 0; i < names.length; ++i) {
            string.append(names[i]);
            string.append('=');
            // Appending an object uses its toString, so the byte array prints in the default array
            // form rather than as its contents.
            string.append(objects[i]);
            if (i != names.length - 1) {
                string.append(", ");
            }
        }

        string.append(']');
        return string.toString();
    }
}
