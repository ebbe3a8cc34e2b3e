/*
 * Maps an update conference response to a result pair, first copying the player's watch id, when
 * one is present, into the request's conference state label.
 */
package unnamed;

import com.google.common.base.Function;

public final class ConferenceWatchIdResultMapper implements Function {
	public final ConferenceUpdateRequest request;

	public ConferenceWatchIdResultMapper(ConferenceUpdateRequest request) {
		this.request = request;
	}

	@Override
	public final Object apply(Object obj) {
		UpdateConferenceResponse response = (UpdateConferenceResponse) obj;
		String playerDimensionWatchId = null;
		if ((response.bitField0 & 2) != 0) {
			PlayerInfoProto player = response.playerInfo;
			if (player == null) {
				player = PlayerInfoProto.DEFAULT_INSTANCE;
			}
			// When both the player's bit 1 and bit 2 are set, the dimension's watch id read below
			// replaces the player's own.
			if ((player.bitField0 & 1) != 0) {
				playerDimensionWatchId = player.watchId;
			}
			if ((player.bitField0 & 2) != 0) {
				PlayerDimension dimensionProto = player.dimension;
				if (dimensionProto == null) {
					dimensionProto = PlayerDimension.DEFAULT_INSTANCE;
				}
				playerDimensionWatchId = dimensionProto.watchId;
			}
		}
		// With no player info (response bit 2 clear), the label keeps its old value.
		if (playerDimensionWatchId != null) {
			request.endpoint.conferenceState.label = playerDimensionWatchId;
		}
		// The pair carries the response twice: wrapped in a MessageAdapter, and in a supplier that
		// returns it unchanged.
		ResultPair rp = new ResultPair(new MessageAdapter(response), new ConferenceUpdateResponseSupplier(response));
		return rp;
	}
}
