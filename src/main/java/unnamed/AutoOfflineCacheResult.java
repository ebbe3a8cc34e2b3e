/*
 * Immutable pair of a stored offline record and the response parsed from its payload, built by
 * LoadFromDiskFunction and read back by UpdateCacheFromResultFunction. The constructor rejects
 * nulls, so every other method can dereference both fields without checks.
 */
package unnamed;

import com.google.protobuf.MessageLite;

final class AutoOfflineCacheResult extends OfflineCacheResult {
    private final DefaultMessageInstance offlineProto;
    private final MessageLite response;

    /**
     * offlineProto is checked first, so when both arguments are null the exception names
     * offlineProto.
     */
    public AutoOfflineCacheResult(DefaultMessageInstance defaultMessageInstance, MessageLite messageLite) {
        if (defaultMessageInstance == null) {
            throw new NullPointerException("Null offlineProto");
        } else {
            offlineProto = defaultMessageInstance;
            if (messageLite == null) {
                throw new NullPointerException("Null response");
            } else {
                response = messageLite;
            }
        }
    }

    @Override
    public final DefaultMessageInstance getOfflineProto() {
        return offlineProto;
    }

    @Override
    public final MessageLite getResponse() {
        return response;
    }

    @Override
    public final boolean equals(Object obj) {
        // Matches any OfflineCacheResult by getter values, not only this class, when both records
        // and both responses are equal.
        boolean bexpr = true;
        if (obj != this) {
            if (obj instanceof OfflineCacheResult) {
                OfflineCacheResult offlineCacheResult = (OfflineCacheResult) obj;
                if (offlineProto.equals(offlineCacheResult.getOfflineProto()) && response.equals(offlineCacheResult.getResponse())) {
                    return bexpr;
                }
            }
            bexpr = false;
        }
        return bexpr;
    }

    @Override
    public final int hashCode() {
        // Because * binds tighter than ^, this is ((record hash ^ 1000003) * 1000003) ^ response
        // hash, and 0xf4243 is 1000003. For example, a record hash of 1000003 zeroes the left side
        // and leaves just the response hash.
        return (offlineProto.hashCode() ^ 0xf4243) * 1000003 ^ response.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(offlineProto.toString());
        String valueOf2 = String.valueOf(response.toString());
        return new StringBuilder(valueOf.length() + 47 + valueOf2.length()).append("OfflineCacheResult{offlineProto=").append(valueOf).append(", response=").append(valueOf2).append("}").toString();
    }
}
