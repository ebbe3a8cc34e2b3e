/*
 * Delivers onFailed to the stream's mCallback when run, passing the stream, its mResponseInfo and
 * its stored mException.
 */
package unnamed;

import org.chromium.net.impl.CronetBidirectionalStream;

public final class FailedRunnable implements Runnable {
    public final CronetBidirectionalStream stream;

    public FailedRunnable(CronetBidirectionalStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.stream.mCallback.onFailed(this.stream, this.stream.mResponseInfo, this.stream.mException);
    }
}
