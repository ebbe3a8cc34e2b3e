/*
 * Request targeting the "mdx/get_active_devices" path, built from a fetcher, the caller's identity
 * and a request builder; its validate() performs no checks.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

final class GetActiveDevicesRequest extends CloneableRequest
   {

   public GetActiveDevicesRequest(ProtoFetcher protoFetcher, Identity identity, ActiveDevicesRequestMessageBuilder requestBuilder) {
      super(protoFetcher, identity, "mdx/get_active_devices", requestBuilder, true);
   }

   @Override
   public final void validate() {
   }
}
