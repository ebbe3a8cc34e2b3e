/*
 * Delivers onStreamReady to the stream callback's delegate after setting the read and write states
 * under mNativeStreamLock, and skips delivery once the stream is done. endStream is stored as
 * mRequestHeadersSent, and an exception from the callback is counted, logged and turned into a
 * stream failure.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class StreamReadyRunnable implements Runnable {
    final CronetBidirectionalStream stream;
    final boolean endStream;

    public StreamReadyRunnable(CronetBidirectionalStream stream, boolean endStream) {
        this.endStream = endStream;
        this.stream = stream;
    }

    @Override
    public final void run() {
        synchronized (this.stream.mNativeStreamLock) {
            // The stream is already done.
            if (stream.mReadState != 0 && stream.mNativeStream == 0L) {
                return;
            }
            stream.mRequestHeadersSent = this.endStream;
            stream.mReadState = 2;
            String str = stream.mInitialMethod;
            // Only a GET or HEAD whose headers were sent with endStream gets write state 10.
            // Example: a POST with endStream true, or a GET with endStream false, gets 8.
            if ((str.equals("GET") || str.equals("HEAD")) && stream.mRequestHeadersSent) {
                stream.mWriteState = 10;
            } else {
                stream.mWriteState = 8;
            }
        }
        try {
            // The callback runs after the lock is released, so the states above are already
            // visible to it.
            stream.mCallback.delegate.onStreamReady(stream);
        } catch (Exception e) {
            CronetBidirectionalStream streamRef = this.stream;
            // Counted as a non-final callback exception, which MetricsReporterRunnable later
            // reports.
            streamRef.mNonfinalUserCallbackExceptionCount++;
            CallbackException2 callbackException = new CallbackException2("CalledByNative method has thrown an exception", e);
            Log.e("cn_".concat(String.valueOf(CronetUrlRequestContext.LOG_TAG)), "Exception in CalledByNative method", e);
            streamRef.failWithException(callbackException);
        }
    }
}
