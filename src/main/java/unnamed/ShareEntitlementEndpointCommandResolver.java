/*
 * Sends a share entitlement request when the command arrives with a Command or ItemModel tag in
 * its arguments, and handles the response. The request is built from the default request proto and
 * the command's click tracking params. The response stream is then subscribed with a result
 * consumer that holds the tag and with an error consumer. The consumers read this class's public
 * context, providers and loading indicator. Without such a tag, nothing is sent.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import javax.inject.Provider;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ShareEntitlementEndpointCommandResolver implements CommandHandler {

  public static final batd logger = batd.getLogger();

  public final Context context;
  public final Provider navigatorProvider;
  public final Provider commandRouterProvider;
  /**
   * May be null; the result consumer refreshes it only when it is present.
   */
  public final Refreshable loadingIndicator;
  private final RequestTransport innertubeClient;

  public ShareEntitlementEndpointCommandResolver(Context context,
      Provider navigatorProvider,
      Provider commandRouterProvider,
      Refreshable loadingIndicator,
      RequestTransport innertubeClient) {
    this.context = context;
    this.navigatorProvider = navigatorProvider;
    this.commandRouterProvider = commandRouterProvider;
    this.loadingIndicator = loadingIndicator;
    this.innertubeClient = innertubeClient;
  }

  @Override
  public final void handle(Command command) {
    // NOOP
  }

  @Override
  public final void handleWith(Command command, Map inputArgs) {
    // A null map or a missing key leaves tag null, so nothing is sent.
    Object tag = inputArgs == null ? null : inputArgs.get("com.google.android.libraries.youtube.innertube.endpoint.tag");

    // Only a command or an item tag is handled.
    if (tag instanceof Command || tag instanceof ItemModel) {
      RequestTransport innertubeClient = this.innertubeClient;
      ShareEntitlementRequest requestProto = ShareEntitlementRequest.DEFAULT_INSTANCE;
      InnertubeRequestBuilder builder = new InnertubeRequestBuilder();
      byte[] emptyBytes = EmptyByteArrays.EMPTY;
      ByteSequence emptyParams = ByteSequence.EMPTY;
      // Starts as empty params and is overwritten below by the command's own click tracking
      // params.
      ByteSequence initialParams;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        initialParams = ByteSequence.EMPTY;
      } catch (InvalidProtocolBufferException e) {
        throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
            e);
      }
      if (initialParams == null) {
        throw new NullPointerException("Null clickTrackingParams");
      }
      builder.clickTrackingParams = initialParams;
      // These are the builder's starting values; requestKind is changed to 3 before build.
      builder.cachePolicy = 1;
      builder.requestKind = 0;
      builder.priority = 1;
      // A null value throws NullPointerException before any request is made.
      ByteSequence clickTrackingParams = command.clickTrackingParams;
      if (clickTrackingParams == null) {
        throw new NullPointerException("Null clickTrackingParams");
      }
      builder.clickTrackingParams = clickTrackingParams;
      builder.requestKind = 3;
      if (requestProto == null) {
        throw new NullPointerException("Null proto");
      }
      builder.proto = requestProto;
      EventStream responseStream =
          ((TransportResponse) innertubeClient.makeRequest(builder.build())).observable;
      ShareEntitlementResultConsumer resultConsumer = new ShareEntitlementResultConsumer(this, tag);
      ShareEntitlementErrorConsumer errorConsumer = new ShareEntitlementErrorConsumer(this);
      RxAction emptyAction = RxActions.EMPTY_ACTION;
      CallbackObserver observer = new CallbackObserver(resultConsumer, errorConsumer, emptyAction);
      // A NullPointerException from subscribing is rethrown unchanged. Any other non-fatal
      // throwable is reported and then wrapped as the cause of a NullPointerException, so callers
      // only ever see that type.
      try {
        SubscribeHook subscribeHook = ErrorReporter6.onSubscribe;
        responseStream.subscribeInternal(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        wrapped.initCause(e);
        throw wrapped;
      }
    }
  }
}
