package unnamed;

/**
 * Holds the controller whose pending sessions KeyRetentionTask scans.
 */
public final class SessionHolder3 {
	public final DrmSessionController host;

	public SessionHolder3(DrmSessionController host) {
		this.host = host;
	}
}
