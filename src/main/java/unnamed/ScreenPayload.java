/*
 * Holds a stream channel and a time source together as a NetClient, with no behavior of its own.
 */
package unnamed;

public final class ScreenPayload implements NetClient {
	public final StreamChannel dataStore;
	public final TimeSource clock;

	public ScreenPayload(StreamChannel dataStore, TimeSource clock) {
		this.dataStore = dataStore;
		this.clock = clock;
	}
}
