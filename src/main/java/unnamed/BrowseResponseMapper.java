/*
 * Turns a raw browse response into a BrowseResponseModel. It first hands one dispatch task per
 * registered listener to that listener's error handler at the listener's own priority. It then
 * records ids for the request and model in the service's id store.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

import java.util.Set;

public final class BrowseResponseMapper implements Function {
   public final BrowseServiceClient service;
   public final BrowseRequest request;

   public BrowseResponseMapper(BrowseServiceClient service, BrowseRequest request) {
      this.service = service;
      this.request = request;
   }

   @Override
   public final Object apply(Object input) {
      BrowseResponse response = (BrowseResponse)input;
      BrowseServiceClient service = this.service;

      // The listener set is fetched from the Lazy on every call; an empty set skips dispatch.
      for (PrefetchConfig listener : (Set<PrefetchConfig>)service.listeners.get()) {
         listener.errorHandler.dispatch(listener.priority, new MessageDispatchTask(listener, response));
      }

      BrowseRequest request = this.request;
      BrowseResponseModel model = new BrowseResponseModel(response);
      ((BrowseResponseIdStore)service.responseListenerProvider.get()).recordIds(request, model);
      return model;
   }
}
