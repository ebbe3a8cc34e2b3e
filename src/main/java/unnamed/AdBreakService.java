package unnamed;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.protobuf.ByteString;

import j$.util.Optional;

/**
 * Fetches one ad break response, blocking until it arrives or the deadline passes.
 */
public interface AdBreakService {
    AdBreakResponseModel fetchAdBreak(String videoId, byte[] playerBytes, String params, String cuePointPosition, long durationMs, long positionMillis, int adBreakIndex, long requestTime, RequestDeadline deadline, boolean inContent, Optional cuePointId, ByteString metadata);
}
