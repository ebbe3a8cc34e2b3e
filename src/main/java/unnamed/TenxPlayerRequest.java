/*
 * Defines the tenx player request. The endpoint path depends on client config, replies parse as
 * CommandWrapper, ContextExtractor4 pulls their response context, and validate refuses a body
 * whose request list is empty.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.protobuf.MessageLite;

/** Request for the unplugged/tenx_player or tenx_player endpoint. */
public final class TenxPlayerRequest extends BaseUpdateRequest {

  public TenxPlayerRequest(
      ProtoFetcher fetcher,
      IdentityProvider identityProvider,
      StreamChannel sid,
      ApiaryProtoRequestFactory requestFactory,
      ClientConfig2 config) {
    super(
        !config.useUnprefixedEndpoints() ? "unplugged/tenx_player" : "tenx_player", fetcher,
        identityProvider,
        sid,
        CommandWrapper.defaultInstance,
        requestFactory,
        new ClientRequestListContextMerger(),
        new ContextExtractor4());
  }

  @Override
  protected final void validate(MessageLite requestBody) {
    // The body must be a ClientRequestList, or the cast throws ClassCastException before the size
    // check runs.
    if ((((ClientRequestList) requestBody).d.size() <= 0)) {
      throw new IllegalArgumentException("Channel Id must be specified");
    }
  }
}
