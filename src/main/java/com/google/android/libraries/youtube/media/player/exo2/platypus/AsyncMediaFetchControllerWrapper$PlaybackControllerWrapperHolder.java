/*
 * Bundles eight values tied to one playback controller wrapper into an immutable record with
 * value-based equals, hashCode and toString: the delegate, online and offline media caches, buffer
 * manager, video ID, proof-of-origin token, its manager and a byte-array config. Every member is
 * compared and hashed with the null-tolerant Objects helpers, so any of them may be null. Because
 * those helpers call the array's own equals and hashCode, the byte array takes part by reference,
 * not by content.
 */
package com.google.android.libraries.youtube.media.player.exo2.platypus;

import unnamed.SabrPlaybackDelegate;

import com.google.android.libraries.youtube.media.player.exo2.platypus.mediapush.BufferManagerImpl;

import j$.util.Objects;

import unnamed.OfflineMediaCache;
import unnamed.OnlineMediaCache;
import unnamed.ProofOfOriginToken;
import unnamed.RecordBase;

final class AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder extends RecordBase {
    public final SabrPlaybackDelegate wrapper;
    public final OnlineMediaCache platypusOnlineCache;
    public final OfflineMediaCache platypusOfflineCache;
    public final BufferManagerImpl bufferManager;
    public final String videoId;
    public final ProofOfOriginToken poToken;
    public final PlatypusProofOfOriginTokenManager tokenManager;
    /**
     * The array is stored as passed, without a copy, so later changes a caller makes to its bytes
     * show through this holder.
     */
    public final byte[] watchEndpointUstreamerConfig;

    /**
     * None of the arguments is null-checked; nulls are kept and handled by the null-tolerant
     * helpers below.
     */
    public AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder(final SabrPlaybackDelegate wrapper, final OnlineMediaCache platypusOnlineCache, final OfflineMediaCache platypusOfflineCache, final BufferManagerImpl bufferManager, final String videoId, final ProofOfOriginToken poToken, final PlatypusProofOfOriginTokenManager tokenManager, final byte[] watchEndpointUstreamerConfig) {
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
    public final boolean equals(final Object other) {
        if (other instanceof AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder) {
            final AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder = (AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder)other;
            // Objects.equals on the byte array falls back to array identity. Two holders built
            // from arrays with equal contents but different instances are therefore unequal.
            return Objects.equals(this.wrapper, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.wrapper) && Objects.equals(this.platypusOnlineCache, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.platypusOnlineCache) && Objects.equals(this.platypusOfflineCache, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.platypusOfflineCache) && Objects.equals(this.bufferManager, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.bufferManager) && Objects.equals(this.videoId, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.videoId) && Objects.equals(this.poToken, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.poToken) && Objects.equals(this.tokenManager, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.tokenManager) && Objects.equals(this.watchEndpointUstreamerConfig, asyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.watchEndpointUstreamerConfig);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier fold in declared field order, and null members contribute 0, so
        // a holder with every member null hashes to 0. The array hashes by identity, which keeps
        // the hash consistent with equals.
        return ((((((Objects.hashCode(this.wrapper) * 31 + Objects.hashCode(this.platypusOnlineCache)) * 31 + Objects.hashCode(this.platypusOfflineCache)) * 31 + Objects.hashCode(this.bufferManager)) * 31 + Objects.hashCode(this.videoId)) * 31 + Objects.hashCode(this.poToken)) * 31 + Objects.hashCode(this.tokenManager)) * 31 + Objects.hashCode(this.watchEndpointUstreamerConfig);
    }

    @Override
    public final String toString() {
        final SabrPlaybackDelegate wrapper = this.wrapper;
        final OnlineMediaCache platypusOnlineCache = this.platypusOnlineCache;
        final OfflineMediaCache platypusOfflineCache = this.platypusOfflineCache;
        final BufferManagerImpl bufferManager = this.bufferManager;
        final String videoId = this.videoId;
        final ProofOfOriginToken poToken = this.poToken;
        final PlatypusProofOfOriginTokenManager tokenManager = this.tokenManager;
        final byte[] watchEndpointUstreamerConfig = this.watchEndpointUstreamerConfig;
        // The slot order here must match the order of names in the split string below. A new field
        // needs an entry in both, as well as in equals and hashCode.
        final Object[] array = new Object[8];
        int n = 0;
        array[0] = wrapper;
        array[1] = platypusOnlineCache;
        array[2] = platypusOfflineCache;
        array[3] = bufferManager;
        array[4] = videoId;
        array[5] = poToken;
        array[6] = tokenManager;
        array[7] = watchEndpointUstreamerConfig;
        final String[] split = "wrapper;platypusOnlineCache;platypusOfflineCache;bufferManager;videoId;poToken;tokenManager;watchEndpointUstreamerConfig".split(";");
        final StringBuilder sb = new StringBuilder();
        sb.append(AsyncMediaFetchControllerWrapper$PlaybackControllerWrapperHolder.class.getSimpleName());
        sb.append("[");
        // Emits name=value pairs with ", " between them and none after the last, inside the
        // class's simple name and square brackets. The byte array prints as its default Object
        // string, not as its bytes.
        while (n < split.length) {
            sb.append(split[n]);
            sb.append("=");
            sb.append(array[n]);
            if (n != split.length - 1) {
                sb.append(", ");
            }
            ++n;
        }
        return sb.append("]").toString();
    }
}
