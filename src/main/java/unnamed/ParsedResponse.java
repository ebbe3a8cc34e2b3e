/*
 * Base type for the results of parseInnertubeResponse. toFuture turns a result into an immediate
 * future: a status of 2 gives an index of 1 and succeeds with getResponse(), while any other
 * status, for example 1, gives index 0 and fails with getError().
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.util.concurrent.ListenableFuture;

public abstract class ParsedResponse {
    public abstract OnesieInnertubeResponse getResponse();

    public abstract int getStatus();

    public abstract Throwable getError();

    public ParsedResponse() {
    }

    public final ListenableFuture toFuture() {
        int statusIndex = getStatus() - 1;
        if (statusIndex != 1) {
            Throwable e = getError();
            return Futures.immediateFailedFuture(e);
        }
        OnesieInnertubeResponse response = getResponse();
        return Futures.immediateFuture(response);
    }
}
