/*
 * Delivers onSucceeded to the stream's mCallback when run, passing the stream and its current
 * mResponseInfo.
 */
package unnamed;

import org.chromium.net.impl.CronetBidirectionalStream;

public final class SucceededRunnable implements Runnable {
    public final CronetBidirectionalStream stream;

    public SucceededRunnable(CronetBidirectionalStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.stream.mCallback.onSucceeded(this.stream, this.stream.mResponseInfo);
    }
}
