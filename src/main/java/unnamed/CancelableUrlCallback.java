/*
 * Cancels an in-flight Cronet UrlRequest with a code. It records the code on the owning callback
 * and marks the pending request's abort signal as cancelled, unless its transfer control is
 * already canceled. Then it cancels the request.
 */
package unnamed;

import org.chromium.net.UrlRequest;

public final class CancelableUrlCallback implements CancelCallback {
	public final UrlRequest urlRequest;
	public final UrlRequestCallback owner;
	public final Runnable pendingRequest;

	public CancelableUrlCallback(UrlRequestCallback owner, Runnable pendingRequest, UrlRequest urlRequest) {
		this.owner = owner;
		this.pendingRequest = pendingRequest;
		this.urlRequest = urlRequest;
	}
	
	@Override
	public final void abortWithCode(int cancelCode) {
		owner.cancelCode = cancelCode;
		CancelState pendingRequest = (CancelState) this.pendingRequest;
		AbortSignal signal = pendingRequest.flag;
		if (signal != null && !pendingRequest.controller.transferControl.isCanceled()) {
			signal.cancelled = true;
		}
		urlRequest.cancel();
	}
}
