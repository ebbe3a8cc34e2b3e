/*
 * Immutable value holding a playback descriptor, an Optional transfer session state and a session
 * source. Callers read them through the RouteSessionInfo getters getSession, getOptionalVolume and
 * getRouteInfo. equals, hashCode and toString cover all three fields. The descriptor and the
 * source may be null. The Optional is dereferenced in all three methods without a null check, so
 * it must be non-null.
 */
package unnamed;

import j$.util.Optional;

/**
 * Immutable value. equals reads the other side through RouteSessionInfo getters, so any
 * implementation with equal values compares equal.
 */
public final class SelectedRouteProperties extends RouteSessionInfo {
    public final MdxPlaybackDescriptor initialPlaybackDescriptor;
    public final Optional transferSessionState;
    public final MdxSessionSource mdxSessionSource;

    public SelectedRouteProperties(final MdxPlaybackDescriptor initialPlaybackDescriptor, final Optional transferSessionState, final MdxSessionSource mdxSessionSource) {
        this.initialPlaybackDescriptor = initialPlaybackDescriptor;
        this.transferSessionState = transferSessionState;
        this.mdxSessionSource = mdxSessionSource;
    }

    @Override
    public final MdxPlaybackDescriptor getSession() {
        return this.initialPlaybackDescriptor;
    }

    @Override
    public final MdxSessionSource getRouteInfo() {
        return this.mdxSessionSource;
    }

    /**
     * Despite the getter's name, this returns the transfer session state Optional.
     */
    @Override
    public final Optional getOptionalVolume() {
        return this.transferSessionState;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o != this) {
            if (!(o instanceof RouteSessionInfo)) {
                return false;
            }
            final RouteSessionInfo other = (RouteSessionInfo) o;
            final MdxPlaybackDescriptor initialPlaybackDescriptor = this.initialPlaybackDescriptor;
            // Null-safe comparison: a null descriptor matches only a null descriptor from the
            // other side, and the source field is compared the same way below.
            if (initialPlaybackDescriptor != null) {
                if (!initialPlaybackDescriptor.equals((Object) other.getSession())) {
                    return false;
                }
            } else if (other.getSession() != null) {
                return false;
            }
            // Optional.equals compares the wrapped values, so two empty Optionals are equal.
            if (!this.transferSessionState.equals((Object) other.getOptionalVolume())) {
                return false;
            }
            final MdxSessionSource mdxSessionSource = this.mdxSessionSource;
            if (mdxSessionSource != null) {
                if (!mdxSessionSource.equals((Object) other.getRouteInfo())) {
                    return false;
                }
            } else if (other.getRouteInfo() != null) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final MdxPlaybackDescriptor initialPlaybackDescriptor = this.initialPlaybackDescriptor;
        int sourceHash = 0;
        int descriptorHash;
        if (initialPlaybackDescriptor == null) {
            descriptorHash = 0;
        } else {
            descriptorHash = initialPlaybackDescriptor.hashCode();
        }
        // 0xF4243 equals 1000003. The hash starts from it XORed with the descriptor hash (0 when
        // null). Each further field is then folded in as h * 1000003 ^ fieldHash, in the same
        // order equals checks the fields, with int overflow wrapping.
        final int seed = descriptorHash ^ 0xF4243;
        final int stateHash = this.transferSessionState.hashCode();
        final MdxSessionSource mdxSessionSource = this.mdxSessionSource;
        if (mdxSessionSource != null) {
            sourceHash = mdxSessionSource.hashCode();
        }
        return (seed * 1000003 ^ stateHash) * 1000003 ^ sourceHash;
    }

    @Override
    public final String toString() {
        final MdxSessionSource mdxSessionSource = this.mdxSessionSource;
        final Optional transferSessionState = this.transferSessionState;
        // The state is labelled optionalTransferSessionState, and null descriptor or source values
        // print as "null".
        return "SelectedRouteProperties{initialPlaybackDescriptor=" + this.initialPlaybackDescriptor + ", optionalTransferSessionState=" + transferSessionState.toString() + ", mdxSessionSource=" + mdxSessionSource + "}";
    }
}
