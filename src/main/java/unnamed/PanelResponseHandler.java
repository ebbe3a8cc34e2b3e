/*
 * Second step of the attestation chain in PanelService.a: it receives the Optional built from the
 * challenge and stores its HeaderInfo on the request when present. It then executes the request
 * through the service's transforming delegate on the stored executor. An absent Optional leaves
 * headerInfo as it was.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class PanelResponseHandler implements AsyncFunction {
   public final PanelService service;
   public final PanelRequest request;
   public final Executor executor;

   public PanelResponseHandler(PanelService service, PanelRequest request, Executor executor) {
      this.service = service;
      this.request = request;
      this.executor = executor;
   }

   @Override
   public final ListenableFuture apply(Object value) {
      Optional result = (Optional)value;
      boolean present = result.isPresent();
      PanelRequest request = this.request;
      if (present) {
         request.headerInfo = (HeaderInfo)result.get();
      }

      Executor executor = this.executor;
      return this.service.delegate.executeAsync(request, executor, null);
   }
}
