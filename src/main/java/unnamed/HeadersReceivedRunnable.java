/*
 * Delivers response headers to the stream callback's delegate after updating mReadState under
 * mNativeStreamLock, and skips delivery once the stream is done. An exception from the callback is
 * counted, logged and turned into a stream failure through failWithException.
 */
package unnamed;

import android.util.Log;

import org.chromium.net.impl.CronetBidirectionalStream;
import org.chromium.net.impl.CronetUrlRequestContext;

public final class HeadersReceivedRunnable implements Runnable {
    final CronetBidirectionalStream stream;

    public HeadersReceivedRunnable(CronetBidirectionalStream stream) {
        this.stream = stream;
    }

    @Override
    public final void run() {
        synchronized (this.stream.mNativeStreamLock) {
            // The stream is already done.
            if (stream.mReadState != 0 && stream.mNativeStream == 0L) {
                return;
            }
            stream.mReadState = 2;
        }
        try {
            // The callback runs outside the lock, so it can call back into the stream without
            // holding mNativeStreamLock.
            stream.mCallback.delegate.onResponseHeadersReceived(stream, stream.mResponseInfo);
        } catch (Exception e) {
            CronetBidirectionalStream streamRef = this.stream;
            // This count later goes into the request metrics built by MetricsReporterRunnable.
            streamRef.mNonfinalUserCallbackExceptionCount++;
            CallbackException2 callbackException = new CallbackException2("CalledByNative method has thrown an exception", e);
            Log.e("cn_".concat(String.valueOf(CronetUrlRequestContext.LOG_TAG)), "Exception in CalledByNative method", e);
            streamRef.failWithException(callbackException);
        }
    }
}
