package unnamed;

/**
 * Error value returned by DataRequest.parseNetworkError, wrapping the NetResponse built for that
 * error.
 */
public final class ResponseHolder extends ages {
	public final NetResponse response;

	public ResponseHolder(NetResponse response) {
		this.response = response;
	}
}
