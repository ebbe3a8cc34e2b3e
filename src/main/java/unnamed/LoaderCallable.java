/*
 * Runs the channel suggestion call synchronously on a worker thread and returns the
 * SearchResponseMessage. It builds a SearchSuggestRequest from the SuggestService state and the
 * current identity, enqueues it with a flag-based retry timeout, and blocks on the ServiceFuture
 * until the response or failure arrives.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Callable;

public final class LoaderCallable implements Callable {
  public final ChannelLoader loader;

  public LoaderCallable(ChannelLoader channelLoader) {
    this.loader = channelLoader;
  }

  @Override
  public final Object call() {
    Looper myLooper = Looper.myLooper();
    Looper mainLooper = Looper.getMainLooper();
    // The call blocks until the network response arrives, so it refuses to run on the main looper
    // thread and throws IllegalStateException there.
    if (myLooper == mainLooper) {
      throw new IllegalStateException("In application's main thread");
    }
    ChannelLoader channelLoader = this.loader;
    SuggestService suggestService = channelLoader.helper;
    String str = channelLoader.channelId;
    SearchSuggestRequest searchSuggestRequest =
        new SearchSuggestRequest(suggestService.query, suggestService.locale, suggestService.identityProvider.getIdentity());
    // The channelId from the loader overwrites the query field, and both the token and params are
    // set to empty strings.
    searchSuggestRequest.query = str;
    searchSuggestRequest.requestToken = "";
    searchSuggestRequest.params = "";
    if (Looper.myLooper() == mainLooper) {
      throw new IllegalStateException("In application's main thread");
    }
    ServiceCallFactory suggestHandler = suggestService.suggestHandler;
    ApiaryProtoRequestFactory protoRequestFactory = suggestHandler.requestFactory;
    FlagValues flagValues = protoRequestFactory.responseTypes;
    ServiceFuture create = ServiceFuture.create();
    EmptySet emptySet = EmptySet.EMPTY_SET;
    // The timeout comes from the indexed long flag 45416536, and the retry policy gets a URI
    // mutator built from the request factory.
    RetryPolicyBuilder createWithTimeout =
        RetryPolicy.createWithTimeout(flagValues.getLongFlagIndexed(8, 45416536L));
    RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(protoRequestFactory.requestFactory);
    ((CacheBuilderBase) createWithTimeout).uriMutator = retryParamUriConsumer;
    RetryPolicy build = createWithTimeout.build();
    InnerTubeRequest createRequest =
        protoRequestFactory.createRequest(searchSuggestRequest, suggestHandler.prototype, create,
            suggestHandler.clientConfig, suggestHandler.callOptions, emptySet, build, true);
    // Queuing the request sends it; its response or error completes the ServiceFuture created
    // above.
    suggestHandler.requestQueue.add(createRequest);
    // Blocks this worker thread until the ServiceFuture completes; a failure is converted by
    // ThrowableWrapFunction and thrown.
    MessageLite messageLite =
        (MessageLite) FutureUtils.getUnchecked(create, new ThrowableWrapFunction());
    // The cast throws ClassCastException if the parsed message is of any other type.
    return (SearchResponseMessage) messageLite;
  }
}
