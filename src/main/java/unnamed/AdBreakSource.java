/*
 * Fetches ad breaks in two async ways, by slot with client info or by one id. It also has a
 * blocking fetch that takes every request field. The default method maps AdBreakService's
 * fetchAdBreak onto the blocking fetch, so an implementer writes that logic only once.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

public interface AdBreakSource extends AdBreakService {
	ListenableFuture fetchAdBreak(String slotId, ClientInfo videoId);
	ListenableFuture fetchAdBreakById(String layoutId);
	/**
	 * In AdBreakFetcher this returns null instead of throwing when the wait is interrupted, fails
	 * or passes the deadline.
	 */
	AdBreakResponseModel fetchAdBreakBlocking(String layoutId, byte[] body, String slotId, String contentCpn, long durationMs, long offsetMs, int triggerType, long contentPositionMs, RequestDeadline deadline, boolean inContent, Optional contextToken, ByteString signature);

	/** The blocking fetch under the name the ad break slots call it by (AdBreakService). */
	@Override
	default AdBreakResponseModel fetchAdBreak(String layoutId, byte[] body, String slotId, String contentCpn, long durationMs, long offsetMs, int triggerType, long contentPositionMs, RequestDeadline deadline, boolean inContent, Optional contextToken, ByteString signature) {
		return fetchAdBreakBlocking(layoutId, body, slotId, contentCpn, durationMs, offsetMs, triggerType, contentPositionMs, deadline, inContent, contextToken, signature);
	}
}
