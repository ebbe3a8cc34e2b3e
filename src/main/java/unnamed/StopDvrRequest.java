/*
 * Stop-DVR request on BaseUpdateRequest: picks the endpoint path from the app environment and
 * supplies the ItemRenderer default instance, StopDvrBodyMerger and StopDvrRequestExtractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

public final class StopDvrRequest extends BaseUpdateRequest {
  public StopDvrRequest(
      ProtoFetcher requestExecutor,
      IdentityProvider identityProvider,
      StreamChannel clockSource,
      ApiaryProtoRequestFactory requestFactory,
      AppEnvironment viewTracker) {
    // When usesUnprefixedPaths is false the path carries the prefix; when true it is stop_dvr
    // alone.
    super(
        !viewTracker.usesUnprefixedPaths() ? "unplugged/stop_dvr" : "stop_dvr",
        requestExecutor,
        identityProvider,
        clockSource,
        ItemRenderer.defaultInstance,
        requestFactory,
        new StopDvrBodyMerger(),
        new StopDvrRequestExtractor()
        );
  }

  @Override
  protected void validate(MessageLite lite) {
    // The message must be a ClientRequestHeader, and an empty d fails validation.
    if (((ClientRequestHeader)lite).d.isEmpty()) {
      throw new IllegalStateException();
    }
  }
}
