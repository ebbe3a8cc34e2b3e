/*
 * Adapts service callbacks for a unary browse send. On success it records ids for
 * BrowseResponseModel results in the id store and then completes the delegate's continuation with
 * the response; on error it fails that continuation.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceListener;

final class BrowseServiceListener implements ServiceListener {
   final ServiceListener delegate;
   final BrowseRequest request;
   final BrowseResponseIdStore responseHandler;

   public BrowseServiceListener(BrowseResponseIdStore responseHandler, BrowseRequest request, ServiceListener delegate) {
      this.responseHandler = responseHandler;
      this.request = request;
      this.delegate = delegate;
   }

   @Override
   public final void onErrorResponse(TrafficException error) {
      ((ContinuationListener)this.delegate).continuation.setException(error);
   }

   @Override
   public final void onResponse(Object response) {
      // Responses of other types skip id recording but are still delivered.
      if (response instanceof BrowseResponseModel) {
         BrowseResponseModel model = (BrowseResponseModel)response;
         this.responseHandler.recordIds(this.request, model);
      }

      ConfigValueHolder payload = (ConfigValueHolder)response;
      ((ContinuationListener)this.delegate).continuation.set(payload);
   }

   @Override
   public final void onResponseParsingStarted() {
   }
}
