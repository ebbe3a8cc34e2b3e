package unnamed;

/**
 * Holds the stream channel and clock that ScreenPayloadProvider supplies for each payload.
 */
public final class ScreenPayload implements NetClient {
	public final StreamChannel dataStore;
	public final Clock clock;

	public ScreenPayload(StreamChannel dataStore, Clock clock) {
		this.dataStore = dataStore;
		this.clock = clock;
	}
}
