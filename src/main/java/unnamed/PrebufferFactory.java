/*
 * Creates a new PrebufferEvent for each registry, and every one carries the id given to this
 * factory's constructor.
 */
package unnamed;

public final class PrebufferFactory implements TrackerFactory {
	private final String transId;

	public PrebufferFactory(String string) {
		this.transId = string;
	}

	@Override
	public final TrackerWrapper create(TrackerRegistry tracker) {
		return new PrebufferEvent(this.transId, tracker);
	}
}
