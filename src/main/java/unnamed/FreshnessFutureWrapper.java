/*
 * Adapts a NetworkRequest2 to CacheableRequest. Both fetch methods run the delegate and map its
 * CheckClientFreshnessResponse into a ResultPair through ResponseWrapper3; fetchResult also
 * applies ResponseFinisher. The transforms run on the direct executor, so mapping happens on
 * whatever thread completes the network future. getCacheKey casts the delegate to RequestHolder,
 * its request data to CacheKeyRequest and the config to ConferenceRequest, and a mismatch throws
 * ClassCastException.
 */
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.Executor;

import com.google.common.util.concurrent.Futures;

import com.google.android.libraries.youtube.net.CacheKeyBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

final class FreshnessFutureWrapper
implements CacheableRequest {
    final NetworkRequest2 delegate;

    public FreshnessFutureWrapper(NetworkRequest2 networkRequest2) {
        this.delegate = networkRequest2;
    }

    @Override
    public final ListenableFuture fetchResult() {
        // Each call executes the delegate again; fetchResult and fetchPair share no result.
        ListenableFuture future = this.delegate.execute();
        ResponseWrapper3 responseWrapper3 = new ResponseWrapper3();
        Executor executor = MoreExecutors.directExecutor();
        ListenableFuture wrapped = Futures.transform(future, responseWrapper3, executor);
        ResponseFinisher responseFinisher = new ResponseFinisher();
        ListenableFuture finished = Futures.transform(wrapped, responseFinisher, executor);
        return finished;
    }

    @Override
    public final ListenableFuture fetchPair() {
        ListenableFuture future = this.delegate.execute();
        ResponseWrapper3 responseWrapper3 = new ResponseWrapper3();
        Executor executor = MoreExecutors.directExecutor();
        ListenableFuture wrapped = Futures.transform(future, responseWrapper3, executor);
        return wrapped;
    }

    @Override
    public final String getCacheKey() {
        RequestData requestData = ((RequestHolder)this.delegate).requestData;
        CacheKeyBuilder cacheKeyBuilder = requestData.newCacheKeyBuilder();
        CacheKeyRequest cacheKeyRequest = (CacheKeyRequest)requestData;
        MessageLite message = ((ConferenceRequest)cacheKeyRequest.requestConfig).message;
        return cacheKeyRequest.keyGenerator.buildCacheKey(message, cacheKeyBuilder);
    }
}
