/*
 * Start-DVR request on BaseUpdateRequest: picks the endpoint path from the app environment and
 * supplies the SlotRenderer default instance, StartDvrBodyMerger and StartDvrRequestExtractor.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

/**
 * Service request for the start_dvr endpoint.
 */
public final class StartDvrRequest extends BaseUpdateRequest {
  public StartDvrRequest(
      ProtoFetcher requestExecutor,
      IdentityProvider identityProvider,
      StreamChannel clockSource,
      ApiaryProtoRequestFactory requestFactory,
      AppEnvironment viewTracker) {
    // When usesUnprefixedPaths is false the path carries the prefix; when true it is start_dvr
    // alone.
    super(
        !viewTracker.usesUnprefixedPaths() ? "unplugged/start_dvr" : "start_dvr",
        requestExecutor,
        identityProvider,
        clockSource,
        SlotRenderer.defaultInstance,
        requestFactory,
        new StartDvrBodyMerger(),
        new StartDvrRequestExtractor()
        );
  }

  @Override
  protected void validate(MessageLite lite) {
    // The message must be a ClientRequestBody, and an empty d fails validation.
    if (((ClientRequestBody)lite).d.isEmpty()) {
      throw new IllegalStateException();
    }
  }
}
