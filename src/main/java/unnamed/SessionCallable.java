/*
 * Runs the guide request synchronously on a worker thread. It enqueues the loader's GuideRequest
 * with a flag-based retry timeout, blocks for the response, preprocesses it, and returns the
 * response unwrapped through GuideModelHolder.
 */
package unnamed;

import android.os.Looper;

import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.MessageLite;

import java.util.concurrent.Callable;

public final class SessionCallable implements Callable {
  public final SessionLoader session;

  public SessionCallable(SessionLoader sessionLoader) {
    this.session = sessionLoader;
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
    SessionLoader sessionLoader = this.session;
    if (Looper.myLooper() == mainLooper) {
      throw new IllegalStateException("In application's main thread");
    }
    ContextRequestModule contextRequestModule = sessionLoader.job;
    GuideRequest guideRequest = sessionLoader.jobHelper;
    ContextRequestFactory contextRequestFactory = contextRequestModule.contextRequest;
    ApiaryProtoRequestFactory protoRequestFactory = contextRequestFactory.requestFactory;
    FlagValues flagValues = protoRequestFactory.responseTypes;
    ServiceFuture create = ServiceFuture.create();
    ImmutableSet emptySet = ImmutableSet.of();
    // The timeout comes from the same indexed long flag 45416536 as in LoaderCallable, with a URI
    // mutator from the request factory.
    RetryPolicyBuilder createWithTimeout =
        RetryPolicy.createWithTimeout(flagValues.getLongFlagIndexed(8, 45416536L));
    RetryParamUriConsumer retryParamUriConsumer = new RetryParamUriConsumer(protoRequestFactory.requestFactory);
    ((CacheBuilderBase) createWithTimeout).uriMutator = retryParamUriConsumer;
    RetryPolicy build = createWithTimeout.build();
    InnerTubeRequest createRequest =
        protoRequestFactory.createRequest(guideRequest, contextRequestFactory.prototype, create,
            contextRequestFactory.clientConfig, contextRequestFactory.callOptions, emptySet, build,
            true);
    // Queuing the request sends it; its response or error later completes the ServiceFuture
    // created above.
    contextRequestFactory.requestQueue.add(createRequest);
    // Blocks this worker thread until the ServiceFuture completes; a failure is converted by
    // ThrowableWrapFunction and thrown.
    MessageLite messageLite =
        (MessageLite) FutureUtils.getUnchecked(create, new ThrowableWrapFunction());
    // preprocess sees the raw message before it is cast and wrapped.
    contextRequestFactory.preprocess(messageLite);
    // The message must be a GuideResponse, or ClassCastException is thrown. The return value is
    // the response field reached after wrapping it in GuideModelHolder twice.
    GuideModel guideEntity = new GuideModelHolder((GuideResponse) messageLite).delegate;
    return new GuideModelHolder(guideEntity.response).delegate.response;
  }
}
