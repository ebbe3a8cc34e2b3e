/*
 * Collects a whole response body into direct buffers and hands it over once the response
 * completes. onResponseStarted estimates the body size from headers and sizes the first buffer.
 * Each onReadCompleted counts new bytes and, when a buffer is full, flips it and reads into a
 * fresh one sized by nextBufferSize. onSucceeded flattens the buffers and delivers the body as a
 * buffer list or byte array, then the success callback. Buffers are cleared on every terminal
 * callback.
 */
package unnamed;
import kotlin.text.StringsKt;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Map;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class UnaryScanner extends ScanCallback {
    /**
     * Buffers in arrival order; all but the newest have already been flipped for reading.
     */
    private final ArrayDeque buffers;
    /**
     * Next size used for growth without a remaining estimate: starts at 8192 and doubles up to
     * 393216.
     */
    private int bufferSize;
    /**
     * Estimated bytes still to come, assigned from the header estimate only when growBuffers is
     * set; -1 means no estimate, and each read subtracts its bytes.
     */
    private int contentLength;
    /**
     * Sizes buffers from the remaining estimate or by doubling, rather than only from the clamped
     * estimate; it also selects the manual copy in onSucceeded.
     */
    private final boolean growBuffers;
    /**
     * Delivers the body as a ByteBufferList instead of one byte array, and raises the size
     * multiplier for br-encoded protobuf.
     */
    private final boolean isBatched;
    private int lastPosition;
    private int startCount;
    /**
     * Total body bytes read, which is also the length of the flattened byte array.
     */
    private int totalBytes;

    public UnaryScanner(ResponseConsumer responseConsumer, boolean isBatched, boolean growBuffers) {
        super(responseConsumer);
        this.isBatched = isBatched;
        this.growBuffers = growBuffers;
        this.buffers = new ArrayDeque(2);
        this.contentLength = -1;
        this.bufferSize = 8192;
    }

    /**
     * Without growth, or while bytes are still expected, the remaining estimate is passed to
     * RangeMath.clamp with bounds 8192 and 393216. Otherwise it returns the current growth size
     * and doubles it for next time, capped at 393216: 8192, 16384 and so on up to 262144, then
     * 393216 onward.
     */
    private final int nextBufferSize() {
        if (!this.growBuffers || this.contentLength > 0) {
            return RangeMath.clamp(this.contentLength, 8192, 393216);
        }
        int size = this.bufferSize;
        int doubled = size << 1;
        this.bufferSize = doubled <= 393216 ? doubled : 393216;
        return size;
    }

    /**
     * Drops buffers and reports a plain cancellation, since this scanner records no error of its
     * own.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        urlRequest.getClass();
        this.buffers.clear();
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new CancelCallback(safeConsumer, urlResponseInfo));
    }

    /**
     * Passes Cronet's error to the consumer, which must be a ResponseConsumerImpl; if marking it
     * complete or delivering throws, the request is cancelled and the error is logged and
     * rethrown.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onFailed(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, CronetException cronetException) {
        urlRequest.getClass();
        cronetException.getClass();
        this.buffers.clear();
        SafeConsumer safeConsumer = this.consumer;
        try {
            ResponseConsumer responseConsumer = safeConsumer.responseConsumer;
            ((ResponseConsumerImpl) responseConsumer).tracker.markComplete();
            ((ResponseConsumerImpl) responseConsumer).deliverFailure(urlResponseInfo, cronetException);
        } catch (Throwable th) {
            urlRequest.cancel();
            Log.e(CronetLog.TAG, "SafeConsumer.callConsumer onFailed threw", th);
            throw th;
        }
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        byteBuffer.getClass();
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new ReadCallback(safeConsumer));
        int position = byteBuffer.position();
        // Bytes written since the previous callback on this buffer shrink the remaining estimate
        // and grow the total; 1000 remaining and 300 new bytes leave 700.
        int readCount = position - this.lastPosition;
        this.contentLength -= readCount;
        this.totalBytes += readCount;
        this.lastPosition = position;
        // A partly filled buffer is read into again; only a full one is flipped and followed by a
        // new buffer.
        if (byteBuffer.hasRemaining()) {
            urlRequest.read(byteBuffer);
            return;
        }
        byteBuffer.flip();
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(nextBufferSize());
        allocateDirect.getClass();
        this.lastPosition = 0;
        this.buffers.add(allocateDirect);
        urlRequest.read(allocateDirect);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        str.getClass();
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new RedirectCallback(safeConsumer, urlRequest, str));
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onResponseStarted(final UrlRequest urlRequest, final UrlResponseInfo urlResponseInfo) {
        int nextBufferSize;
        urlRequest.getClass();
        urlResponseInfo.getClass();
        int count = this.startCount;
        this.startCount = count + 1;
        if (count != 0) {
            throw new IllegalArgumentException("UnaryScanner instances cannot be reused");
        }
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new StartCallback(safeConsumer));
        final Map allHeaders = urlResponseInfo.getAllHeaders();
        final List list = (List) allHeaders.get("Content-Length");
        String contentLengthHeader;
        // Only the first value of each header is used; a missing or non-numeric Content-Length
        // leaves the size unknown.
        final Integer parseIntOrNull = list != null && (contentLengthHeader = (String) list.get(0)) != null ? StringsKt.toIntOrNull(contentLengthHeader) : null;
        final List list2 = (List) allHeaders.get("Content-Encoding");
        final String str = list2 != null ? (String) list2.get(0) : null;
        final List list3 = (List) allHeaders.get("Content-Type");
        final String str2 = list3 != null ? (String) list3.get(0) : null;
        // With no encoding, or identity, the length is exact; compressed bodies get a guessed
        // expansion of 3 times for protobuf, 4.5 times for br protobuf when batched, and 1.5 times
        // for other types. Content-Length 1000 gives 3000 for gzip protobuf, 1500 for gzip text,
        // and a confident 1000 for identity.
        final ContentLengthEstimate contentLengthEstimate = parseIntOrNull == null ? new ContentLengthEstimate(-1, false) : !TextUtils.isEmpty(str) && !"identity".equals(str) ? "application/x-protobuf".equals(str2) ? (this.isBatched && "br".equalsIgnoreCase(str)) ? new ContentLengthEstimate((int) (parseIntOrNull.intValue() * 4.5d), false) : new ContentLengthEstimate(parseIntOrNull.intValue() * 3, false) : new ContentLengthEstimate((int) (parseIntOrNull.intValue() * 1.5d), false) : new ContentLengthEstimate(parseIntOrNull.intValue(), true);
        if (this.growBuffers) {
            this.contentLength = contentLengthEstimate.estimate;
        }
        // A known length under 256 gets a 256-byte buffer; otherwise the size comes from
        // nextBufferSize when growing (using the estimate just stored), or from the estimate
        // through RangeMath.clamp.
        if (contentLengthEstimate.isConfident) {
            nextBufferSize = 256;
            if (contentLengthEstimate.estimate >= 256) {
                nextBufferSize = this.growBuffers ? nextBufferSize() : RangeMath.clamp(contentLengthEstimate.estimate, 8192, 393216);
            }
        } else {
            nextBufferSize = this.growBuffers ? nextBufferSize() : RangeMath.clamp(contentLengthEstimate.estimate, 8192, 393216);
        }
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(nextBufferSize);
        allocateDirect.getClass();
        this.buffers.add(allocateDirect);
        urlRequest.read(allocateDirect);
    }

    @Override // org.chromium.net.UrlRequest.Callback
    public final void onSucceeded(final UrlRequest urlRequest, final UrlResponseInfo urlResponseInfo) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        ArrayDeque arrayDeque = this.buffers;
        // The newest buffer, present since onResponseStarted, is still in write mode. Flipping
        // exposes its data, and if it is empty, for example because it was allocated right after
        // the previous buffer filled exactly, it is dropped.
        Object peekLast = arrayDeque.peekLast();
        if (peekLast == null) {
            throw new IllegalStateException("Required value was null.");
        }
        final ByteBuffer byteBuffer = (ByteBuffer) peekLast;
        byteBuffer.flip();
        if (!byteBuffer.hasRemaining()) {
            arrayDeque.removeLast();
        }
        // Batched delivery hands over all buffers as one list and skips the call for an empty
        // body.
        if (this.isBatched) {
            ByteBufferList fromDeque = ByteBufferList.fromDeque(arrayDeque);
            fromDeque.getClass();
            arrayDeque.clear();
            if (ByteBufferHelper.totalRemaining(fromDeque) != 0) {
                SafeConsumer safeConsumer = this.consumer;
                safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new ResponseCallbackBuffers(safeConsumer, urlResponseInfo, fromDeque));
            }
        } else {
            byte[] bytes;
            try {
                int total = this.totalBytes;
                // Without growth the buffers are read as a stream; with growth they are drained in
                // order, copying at most totalBytes, and running out early raises an IOException.
                if (!this.growBuffers) {
                    bytes = new ProtoCodedInput(new BufferQueueStream(arrayDeque), 4096).readBytes(total);
                    bytes.getClass();
                } else {
                    bytes = new byte[total];
                    int offset = 0;
                    while (offset < total) {
                        ByteBuffer byteBuffer2 = (ByteBuffer) arrayDeque.pollFirst();
                        if (byteBuffer2 != null) {
                            int min = Math.min(byteBuffer2.remaining(), total - offset);
                            byteBuffer2.get(bytes, offset, min);
                            offset += min;
                        } else {
                            throw new IOException("Buffers hold " + offset + " of " + total + " bytes");
                        }
                    }
                }
            } catch (IOException e) {
                // A flatten failure is reported as a failure and returns before the success
                // callback; the finally block still clears the buffers.
                SafeConsumer safeConsumer4 = this.consumer;
                StreamScanException streamScanException = new StreamScanException("IOException during flatten", e);
                try {
                    ResponseConsumer responseConsumer = safeConsumer4.responseConsumer;
                    ((ResponseConsumerImpl) responseConsumer).tracker.markComplete();
                    ((ResponseConsumerImpl) responseConsumer).deliverFailure(urlResponseInfo, streamScanException);
                } catch (Throwable th) {
                    urlRequest.cancel();
                    Log.e(CronetLog.TAG, "SafeConsumer.callConsumer onFailed threw", th);
                    throw th;
                }
                return;
            } finally {
                this.buffers.clear();
            }
            // An empty body sends no bytes callback but still reaches the success callback below.
            if (bytes.length != 0) {
                SafeConsumer safeConsumer2 = this.consumer;
                safeConsumer2.invokeCallback(urlRequest, urlResponseInfo, new BytesCallback(safeConsumer2, urlResponseInfo, bytes));
            }
        }
        // Both delivery modes end with the success callback after any body delivery.
        SafeConsumer safeConsumer5 = this.consumer;
        safeConsumer5.invokeCallback(urlRequest, urlResponseInfo, new ResponseCallback(safeConsumer5, urlResponseInfo));
    }
}
