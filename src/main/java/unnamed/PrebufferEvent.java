/*
 * A tracker wrapper named "prebuffer" that adds the mod_trans tag with the stored id to impl on
 * every getLog call, then returns impl's log.
 */
package unnamed;

public final class PrebufferEvent extends TrackerWrapper {
	private final String transId;

	public PrebufferEvent(String type, TrackerRegistry tracker) {
		super("prebuffer", tracker);
		this.transId = type;
	}

	@Override
	public final TrackerResult getLog() {
		this.impl.addTag("mod_trans", this.transId);
		return this.impl.getLog();
	}
}
