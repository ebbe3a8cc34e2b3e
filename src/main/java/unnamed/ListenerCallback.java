/*
 * Forwards a future's outcome to a ServiceListener that must be a ContinuationListener: success
 * passes the ResponseValue to its continuation's onResponse, and failure goes to onError.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.util.concurrent.FutureCallback;

final class ListenerCallback implements FutureCallback {
	final ServiceListener listener;

	public ListenerCallback(ServiceListener listener) {
		this.listener = listener;
	}

	@Override
	public final void onFailure(Throwable e) {
		if (e instanceof ServiceException) {
			ServiceException exception = (ServiceException)e;
			((ContinuationListener)this.listener).continuation.onError(exception);
		} else {
			// Any throwable that is not already a ServiceException is wrapped in a new one, so
			// onError receives that type in both branches.
			ServiceListener listener = this.listener;
			ServiceException exception = new ServiceException(e);
			((ContinuationListener)listener).continuation.onError(exception);
		}

	}

	@Override
	public final void onSuccess(Object value) {
		ServiceListener listener = this.listener;
		ResponseValue response = (ResponseValue)value;
		((ContinuationListener)listener).continuation.onResponse(response);
	}
}
