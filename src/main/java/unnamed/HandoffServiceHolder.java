/*
 * Holds one HandoffSessionConnector in a final public field.
 */
package unnamed;

public final class HandoffServiceHolder {
	public final HandoffSessionConnector service;

	public HandoffServiceHolder(HandoffSessionConnector service) {
		this.service = service;
	}
}
