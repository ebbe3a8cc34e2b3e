/*
 * Ignores its input and returns a request builder freshly built from the stored BrowseRequest.
 */
package unnamed;

import com.google.common.base.Function;

public final class RequestSnapshotMapper implements Function {
   public final BrowseRequest request;

   public RequestSnapshotMapper(BrowseRequest request) {
      this.request = request;
   }

   @Override
   public final Object apply(Object input) {
      return this.request.buildRequestBuilder();
   }
}
