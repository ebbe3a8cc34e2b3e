/*
 * A TrafficException that carries the NetResponse it was raised with.
 */
package unnamed;

public final class NetworkErrorResponseHolder extends TrafficException {
	public final NetResponse response;

	public NetworkErrorResponseHolder(NetResponse response) {
		this.response = response;
	}
}
