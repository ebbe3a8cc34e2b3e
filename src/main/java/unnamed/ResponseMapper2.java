/*
 * AsyncFunction that parseResponseAsync chains after the response transformer. It first signals
 * onStreamReady through the parser's tracker, then turns the TrafficResponse into an immediate
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class ResponseMapper2 implements AsyncFunction {
    public final OnesieResponseParser parser;

    public ResponseMapper2(OnesieResponseParser onesieResponseParser) {
        this.parser = onesieResponseParser;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        TrafficResponse fetchResult = (TrafficResponse) input;
        this.parser.playbackTracker.onStreamReady();
        ListenableFuture future;
        // Succeeds only when the status is 1 and the parsed value is non-null. A status of 1 with
        // a null value also takes the error branch, which casts getError() to ThrowableErrorResult
        // and fails with its TrafficException.
        if (fetchResult.getStatusCode() == 1 && ((ParsedValue) fetchResult.getResult()).value != null) {
            Object response = ((ParsedValue) fetchResult.getResult()).value;
            response.getClass();
            future = Futures.immediateFuture(response);
        } else {
            fetchResult.getError();
            TrafficException error = ((ThrowableErrorResult) fetchResult.getError()).error;
            future = Futures.immediateFailedFuture(error);
        }
        return future;
    }
}
