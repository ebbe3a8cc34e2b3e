/*
 * Gives KeyRetentionTask access to the manager whose pending pools it scans.
 */
package unnamed;

public final class SessionHolder3 {
	public final DrmSessionManager host;

	public SessionHolder3(DrmSessionManager host) {
		this.host = host;
	}
}
