/*
 * Wraps a LicenseResponse for the DrmLicenseResponse interface, copying its authorized formats
 * into an immutable list and indexing them by key id. getSessionId and isOfflineEnabled read the
 * wrapped response directly. isOfflineEnabled also checks the response status first when
 * DebugFlags.debugEnabled is on.
 */
package unnamed;

import com.google.protobuf.Internal;
import com.google.protobuf.ByteString;

import com.google.common.collect.ImmutableList;
import android.util.Base64;

import com.google.protos.youtube.api.innertube.InnertubeDrmService$AuthorizedFormat;
import com.google.protos.youtube.api.innertube.InnertubeDrmService$LicenseResponse;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class LicenseResponseWrapper implements DrmLicenseResponse {

    public LicenseResponseWrapper(InnertubeDrmService$LicenseResponse response) {
        if (DebugFlags.debugEnabled) {
            response.getClass();
        }
        this.response = response;
        // With no authorized formats both collections are empty shared instances and the loop is
        // skipped.
        if (response.authorizedFormats.size() == 0) {
            this.formats = ImmutableList.of();
            this.formatTypes = Collections.EMPTY_MAP;
            return;
        }
        ImmutableList.Builder formatsBuilder = ImmutableList.builderWithExpectedSize(4);
        this.formatTypes = new HashMap();

        // Map keys are the key id bytes in Base64 with flags 11 (URL_SAFE, NO_WRAP and
        // NO_PADDING), and values are track type numbers; when two formats share a key id, the
        // later one's type is kept.
        for (InnertubeDrmService$AuthorizedFormat format : this.response.authorizedFormats) {
            formatsBuilder.add(format);
            ByteString keyId = format.keyId;
            int keyIdSize = keyId.size();
            byte[] keyIdBytes;
            if (keyIdSize == 0) {
                keyIdBytes = Internal.EMPTY_BYTE_ARRAY;
            } else {
                keyIdBytes = new byte[keyIdSize];
                keyId.copyTo(keyIdBytes, 0, 0, keyIdSize);
            }
            String key = Base64.encodeToString(keyIdBytes, 11);
            // Track type numbers with no DrmTrackType are recorded as the UNSPECIFIED number.
            DrmTrackType trackType = DrmTrackType.forNumber(format.trackType);
            if (trackType == null) {
                trackType = DrmTrackType.DRM_TRACK_TYPE_UNSPECIFIED;
            }
            this.formatTypes.put(key, trackType.number);
        }
        this.formats = formatsBuilder.build();
    }

    @Override
    public final String getSessionId() {
        return this.response.sessionId;
    }

    @Override
    public final boolean isOfflineEnabled() {
        // Maps the raw status to its enum number.
        int i = this.response.status;
        int errorCode2 = 0;
        if (i != 0) {
            if (i == 1) {
                i = 2;
            } else if (i != 2) {
                i = 0;
            } else {
                i = 3;
            }
        } else {
            i = 1;
        }

        // Only a raw status of 1 (enum number 2) sets errorCode2. With DebugFlags.debugEnabled on,
        // asking for the offline state then throws.
        if (i != 0 && i == 2) {
            errorCode2 = 1;
        }

        if (DebugFlags.debugEnabled) {
            if (errorCode2 != 0) {
                throw new IllegalStateException();
            }
        }

        return this.response.offlineEnabled;
    }

    /**
     * Returns an empty string, so logging a wrapper shows none of the response.
     */
    public final String toString() {
        return "";
    }

    private final Map formatTypes;

    public final InnertubeDrmService$LicenseResponse response;

    /**
     * Holds the formats in response order; the builder starts with an expected size of 4 but grows
     * as needed.
     */
    public final ImmutableList formats;

}
