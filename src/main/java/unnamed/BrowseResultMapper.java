/*
 * Maps an EndpointResponse to a BrowseResult, wrapping its response as a BrowseResponseModel and
 * keeping whether it was a continuation.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.BrowseResponseModel;

public final class BrowseResultMapper implements Function {
   @Override
   public final Object apply(Object o) {
      EndpointResponse response = (EndpointResponse)o;
      BrowseResponseModel model = new BrowseResponseModel((BrowseResponse)response.getResponse());
      return new BrowseResult(model, response.isContinuation());
   }
}
