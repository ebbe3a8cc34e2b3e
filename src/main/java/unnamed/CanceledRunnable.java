/*
 * Delivers onCanceled to the stream's mCallback when run, passing the stream and its current
 * mResponseInfo.
 */
package unnamed;

import org.chromium.net.impl.CronetBidirectionalStream;

public final class CanceledRunnable implements Runnable {
    public final CronetBidirectionalStream stream;

    public CanceledRunnable(CronetBidirectionalStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        this.stream.mCallback.onCanceled(this.stream, this.stream.mResponseInfo);
    }
}
