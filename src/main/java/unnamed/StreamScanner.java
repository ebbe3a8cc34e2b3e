/*
 * Parses a streamed protobuf response body incrementally, handing each complete field-1 payload to
 * the consumer once its bytes have arrived. onResponseStarted sets up the first direct buffer.
 * Each onReadCompleted adds the new bytes to receivedBytes, parses from processedBytes when enough
 * data is present, drops fully parsed leading buffers and requests the next read. A cut-off
 * length-delimited field records neededBytes, so parsing waits for the rest of it. With
 * checkRpcStatus, a nonzero status in field 2 sets pendingError and cancels, onCanceled then
 * reports it as a failure, and onSucceeded fails if unparsed bytes remain.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.util.Log;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public final class StreamScanner extends ScanCallback {
    /**
     * When true, payloads are handed over as read-only ByteBuffer views into the received buffers;
     * when false, each payload is copied into a byte array.
     */
    private final boolean bufferMode;
    /**
     * Received buffers in arrival order. Offset 0 of receivedBytes and processedBytes is the start
     * of the first buffer, and leading buffers are removed once fully parsed.
     */
    private final BufferDeque buffers;
    /**
     * Enables parsing field 2 as an RpcStatus and aborting on a nonzero code; otherwise field 2 is
     * skipped like any other field.
     */
    private final boolean checkRpcStatus;
    /**
     * Position of the buffer being filled as of the previous callback, so each callback counts
     * only newly written bytes.
     */
    private int lastPosition;
    /**
     * Bytes, counted from processedBytes, that the pending length-delimited field spans; parsing
     * is retried only once that many unparsed bytes exist, and 0 means retry on the next read.
     */
    private int neededBytes;
    /**
     * Error recorded just before cancelling the request; onCanceled reports it as a failure
     * instead of a plain cancellation.
     */
    private CronetException pendingError;
    /**
     * Bytes already parsed, counted from the start of the first buffer.
     */
    private int processedBytes;
    /**
     * Bytes received, counted the same way; each read checks that this stays at or above
     * processedBytes.
     */
    private int receivedBytes;
    /**
     * Counts onResponseStarted calls so that a second response on the same instance is rejected.
     */
    private int startCount;

    public StreamScanner(ResponseConsumer responseConsumer, boolean checkRpcStatus, boolean bufferMode) {
        super(responseConsumer);
        this.checkRpcStatus = checkRpcStatus;
        this.bufferMode = bufferMode;
        this.buffers = new BufferDeque(null);
    }

    // Returns null when the length-delimited field is not fully buffered yet.
    private final IntPair readLengthPrefix(CodedInputStream protoLimits, int tag, int startPosition) throws IOException {
        // Only wire type 2 is accepted. The returned pair holds the payload length first and the
        // header size (tag plus length varint) second. For example, tag 0x0A with length 5 gives a
        // 2-byte header, and with only 3 bytes left, neededBytes becomes 5 + 2 = 7.
        if ((tag & 7) == 2) {
            int readLength = protoLimits.readRawVarint32();
            // startPosition was the remaining count before the tag, so this difference is the
            // header size just consumed.
            int position = startPosition - protoLimits.getBytesUntilLimit();
            if (protoLimits.getBytesUntilLimit() < readLength) {
                this.neededBytes = readLength + position;
                return null;
            }
            return new IntPair(readLength, position);
        }
        throw new IOException("Wrong wiretype: " + (tag & 7));
    }

    /**
     * Makes the newest buffer readable from position 0, locating it by circular indexing at head +
     * size - 1, wrapped past the array end. If it is the buffer just read into, flipping sets the
     * limit to the written bytes. Otherwise, as after the consolidation in onReadCompleted, reads
     * went into a slice whose position moves separately, so the limit comes from receivedBytes
     * instead.
     */
    private final void prepareBuffer(ByteBuffer byteBuffer) {
        BufferDeque bufferDeque = this.buffers;
        int size = bufferDeque.size;
        Object last;
        if (size == 0) {
            last = null;
        } else {
            Object[] elements = bufferDeque.elements;
            int head = bufferDeque.head;
            size--;
            int index = head + size;
            int length = elements.length;
            last = elements[index >= length ? index - length : index];
        }
        ByteBuffer byteBuffer2 = (ByteBuffer) last;
        if (byteBuffer2 != null) {
            if (byteBuffer == byteBuffer2) {
                byteBuffer.flip();
            } else {
                byteBuffer2.position(0);
                byteBuffer2.limit(this.receivedBytes);
            }
        }
    }

    /**
     * Reports a recorded pendingError, from a nonzero RPC status or a scan error, as a failure;
     * with none, the consumer gets an ordinary cancellation. The failure path needs the consumer
     * to be a ResponseConsumerImpl: its tracker is marked complete before delivery, and if either
     * step throws, the request is cancelled and the error is logged and rethrown.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onCanceled(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo) {
        urlRequest.getClass();
        this.buffers.clear();
        CronetException cronetException = this.pendingError;
        SafeConsumer safeConsumer = this.consumer;
        if (cronetException != null) {
            try {
                ResponseConsumer responseConsumer = safeConsumer.responseConsumer;
                ((ResponseConsumerImpl) responseConsumer).tracker.markComplete();
                ((ResponseConsumerImpl) responseConsumer).deliverFailure(urlResponseInfo, cronetException);
            } catch (Throwable th) {
                urlRequest.cancel();
                Log.e(CronetLog.TAG, "SafeConsumer.callConsumer onFailed threw", th);
                throw th;
            }
        } else {
            safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new CancelCallback(safeConsumer, urlResponseInfo));
        }
    }

    /**
     * Drops buffered data and passes Cronet's error straight to the consumer, marking it complete
     * first and cancelling, logging and rethrowing if the consumer throws.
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

    /**
     * Runs per finished read: it notifies the consumer, counts the new bytes, parses if enough
     * unparsed data exists, trims parsed buffers, and issues the next read unless pendingError is
     * set. Parsing changes only positions and limits of the buffers; the consumer receives views
     * or copies of completed payloads.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onReadCompleted(final UrlRequest urlRequest, final UrlResponseInfo urlResponseInfo, final ByteBuffer byteBuffer) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        byteBuffer.getClass();
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new ReadCallback(safeConsumer));
        int limit = byteBuffer.limit();
        final int position = byteBuffer.position();
        // Only bytes written since the previous callback on this buffer count; position 300 after
        // lastPosition 100 adds 200.
        this.receivedBytes += position - this.lastPosition;
        this.lastPosition = position;
        if (!(this.receivedBytes >= this.processedBytes)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        // Parsing waits until the field recorded in neededBytes can be complete; with processed
        // 100 and needed 500, receivedBytes must reach 600.
        if (this.receivedBytes - this.processedBytes >= this.neededBytes) {
            // The written bytes are made readable for the parser, through prepareBuffer in buffer
            // mode or a direct flip otherwise; the original position and limit are restored after
            // parsing.
            if (this.bufferMode) {
                prepareBuffer(byteBuffer);
            } else {
                byteBuffer.flip().getClass();
            }
            if (!(this.receivedBytes >= this.processedBytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            if (!(this.receivedBytes - this.processedBytes >= this.neededBytes)) {
                throw new IllegalArgumentException("Failed requirement.");
            }
            BufferDeque bufferDeque = this.buffers;
            CodedInputStream protoInput;
            // Buffer mode parses the deque in place through ByteBufferHelper; stream mode reads it
            // through a stream with a 4096-byte buffer.
            if (this.bufferMode) {
                protoInput = ByteBufferHelper.fromBuffers(bufferDeque);
            } else {
                protoInput = new ProtoCodedInput(new BufferQueueStream(bufferDeque), 4096);
            }
            try {
                // Bounds the parser at the received bytes and skips what was already parsed, so it
                // starts at the first unparsed field; a failure here is treated as a broken
                // invariant, not a stream error.
                protoInput.setSizeLimit(this.receivedBytes);
                protoInput.pushLimit(this.receivedBytes);
                protoInput.skipRawBytes(this.processedBytes);
            } catch (IOException e) {
                throw new AssertionError(e);
            }
            try {
                while (!protoInput.isAtEnd()) {
                    // Remaining bytes before the tag; after the field, the drop in this count is
                    // its encoded size, which advances processedBytes.
                    int startPosition = protoInput.getBytesUntilLimit();
                    int readTag = protoInput.readTag();
                    int fieldNumber = readTag >>> 3;
                    // Field 1 carries the payloads to deliver; an incomplete one ends the loop
                    // with neededBytes set.
                    if (fieldNumber == 1) {
                        IntPair readLengthPrefix = readLengthPrefix(protoInput, readTag, startPosition);
                        if (readLengthPrefix != null) {
                            // Index of the payload's first byte within the deque: the parsed bytes
                            // plus this field's header.
                            int offset = this.processedBytes + readLengthPrefix.end;
                            if (this.bufferMode) {
                                Iterable dequeBuffers = this.buffers;
                                final int start = readLengthPrefix.start;
                                Iterable slices;
                                // Builds read-only views over the payload, which may span buffers.
                                // Buffers wholly before the offset are skipped. The next buffer
                                // gets a duplicate positioned at the offset and limited to the
                                // remaining length, and later buffers continue at offset 0. With
                                // 8192-byte buffers, offset 8190 and length 10, this takes 2 bytes
                                // from one buffer and 8 from the next. A zero length or an empty
                                // deque gives an empty list.
                                if (start != 0 && CollectionsKt.firstOrNull(dequeBuffers) != null) {
                                    ImmutableArrayList immutableArrayList = new ImmutableArrayList(10);
                                    slices = immutableArrayList;
                                    Iterator iterator = dequeBuffers.iterator();
                                    int remainingLength = start;
                                    while (true) {
                                        if (iterator.hasNext()) {
                                            ByteBuffer part = (ByteBuffer) iterator.next();
                                            int remaining = part.remaining();
                                            if (remaining <= offset) {
                                                offset -= remaining;
                                                continue;
                                            }
                                            ByteBuffer duplicate = part.duplicate();
                                            duplicate.getClass();
                                            duplicate.position(duplicate.position() + offset);
                                            duplicate.limit(Math.min(duplicate.limit(), duplicate.position() + remainingLength));
                                            if (immutableArrayList.readOnly) {
                                                throw new UnsupportedOperationException();
                                            }
                                            // Appends at the end: insertIndex equals length, so
                                            // the arraycopy moves no elements.
                                            int insertIndex = immutableArrayList.length;
                                            immutableArrayList.markModified();
                                            immutableArrayList.ensureCapacity(immutableArrayList.length + 1);
                                            Object[] array = immutableArrayList.array;
                                            int count = immutableArrayList.length;
                                            System.arraycopy(array, insertIndex, array, insertIndex + 1, count - insertIndex);
                                            immutableArrayList.length++;
                                            immutableArrayList.array[insertIndex] = duplicate;
                                            remainingLength -= duplicate.remaining();
                                            if (remainingLength != 0) {
                                                offset = 0;
                                                continue;
                                            }
                                        }
                                        if (immutableArrayList.readOnly) {
                                            throw new UnsupportedOperationException();
                                        }
                                        // Freezes the list before it is handed out; an empty
                                        // result is replaced by the shared empty instance.
                                        immutableArrayList.readOnly = true;
                                        if (immutableArrayList.length <= 0) {
                                            slices = ImmutableArrayList.EMPTY;
                                        }
                                        break;
                                    }
                                } else {
                                    slices = EmptyLists.EMPTY;
                                }
                                slices.getClass();
                                safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new ResponseCallbackBuffers(safeConsumer, urlResponseInfo, slices));
                                // Views do not move the parser, so it skips past the payload
                                // explicitly.
                                protoInput.skipRawBytes(start);
                            } else {
                                // Stream mode copies the payload, which also advances the parser
                                // past it.
                                byte[] readBytes = protoInput.readRawBytes(readLengthPrefix.start);
                                readBytes.getClass();
                                safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new BytesCallback(safeConsumer, urlResponseInfo, readBytes));
                            }
                            // A finished field clears neededBytes and advances processedBytes by
                            // its full encoded size.
                            this.neededBytes = 0;
                            this.processedBytes = (startPosition - protoInput.getBytesUntilLimit()) + this.processedBytes;
                            continue;
                        }
                        break;
                    }
                    // Any other field, or field 2 without status checking, is skipped and counted
                    // as parsed.
                    if (!this.checkRpcStatus || fieldNumber != 2) {
                        protoInput.skipField(readTag);
                        this.processedBytes = (startPosition - protoInput.getBytesUntilLimit()) + this.processedBytes;
                    } else {
                        IntPair readLengthPrefix2 = readLengthPrefix(protoInput, readTag, startPosition);
                        if (readLengthPrefix2 == null) {
                            break;
                        }
                        byte[] statusBytes = protoInput.readRawBytes(readLengthPrefix2.start);
                        RpcStatus rpcStatus = (RpcStatus) RpcStatus.DEFAULT_INSTANCE.getParserForType().parseFrom(statusBytes);
                        rpcStatus.getClass();
                        int code = rpcStatus.code;
                        // A nonzero status is mapped to the code given to RpcStatusException: 4
                        // gives 4, 14 gives 7, any other nonzero code gives 11. The request is
                        // then cancelled and parsing stops, leaving onCanceled to report the
                        // error. A zero status is consumed like any other field.
                        if (code != 0) {
                            statusBytes.getClass();
                            int errorCode = 11;
                            if (code != 4) {
                                if (code == 14) {
                                    errorCode = 7;
                                }
                            } else {
                                errorCode = 4;
                            }
                            this.pendingError = new RpcStatusException("RPC status: " + code + " - " + rpcStatus.message, errorCode, rpcStatus.code, statusBytes);
                            urlRequest.cancel();
                            break;
                        } else {
                            this.neededBytes = 0;
                            this.processedBytes = (startPosition - protoInput.getBytesUntilLimit()) + this.processedBytes;
                        }
                    }
                }
            } catch (IOException e) {
                // An InvalidProtocolBufferException is treated as possibly truncated data, such as
                // a tag or skipped field cut off at the end of the received bytes. Clearing
                // neededBytes retries on the next read, unless more than 10240 unparsed bytes have
                // piled up, which aborts. Any other IOException aborts at once. Each abort records
                // pendingError and cancels the request.
                if (!(e instanceof InvalidProtocolBufferException)) {
                    this.pendingError = new StreamScanException("Error while scanning StreamBody", e);
                    urlRequest.cancel();
                } else if (this.receivedBytes - this.processedBytes > 10240) {
                    this.pendingError = new StreamScanException("Too much unparsed data", e);
                    urlRequest.cancel();
                } else {
                    this.neededBytes = 0;
                }
            }
            // Restores the written buffer's position and limit so the next read continues after
            // its data; in buffer mode, a newest buffer that differs from it (the backing buffer
            // of a slice) gets its limit reset to capacity.
            if (this.bufferMode) {
                byteBuffer.position(position);
                byteBuffer.limit(limit);
                BufferDeque lastDeque = this.buffers;
                int lastSize = lastDeque.size;
                Object last;
                if (lastSize == 0) {
                    last = null;
                } else {
                    Object[] elements = lastDeque.elements;
                    int head = lastDeque.head;
                    lastSize--;
                    int index = head + lastSize;
                    int length = elements.length;
                    last = elements[index >= length ? index - length : index];
                }
                ByteBuffer byteBuffer3 = (ByteBuffer) last;
                if (byteBuffer3 != null && byteBuffer != byteBuffer3) {
                    byteBuffer3.limit(byteBuffer3.capacity());
                }
            } else {
                byteBuffer.position(position);
                byteBuffer.limit(limit).getClass();
            }
            // Drop leading buffers that have been fully processed.
            while (true) {
                BufferDeque bufferDeque3 = this.buffers;
                int dequeSize = bufferDeque3.size;
                if (dequeSize == 0) {
                    break;
                }
                if (dequeSize == 0) {
                    throw new NoSuchElementException("ArrayDeque is empty.");
                }
                // A leading buffer's limit is taken as its length. Once processedBytes reaches it,
                // both counters shift down by it: limit 8192 with processed 8200 and received 9000
                // leaves 8 and 808.
                final int limit2 = ((ByteBuffer) bufferDeque3.elements[bufferDeque3.head]).limit();
                if (this.processedBytes < limit2) {
                    break;
                }
                bufferDeque3.removeFirst();
                this.processedBytes -= limit2;
                this.receivedBytes -= limit2;
            }
        }
        // After a recorded error no more reads are issued, since the request is being cancelled.
        if (this.pendingError == null) {
            // A buffer with room left is read into again; lastPosition is kept so the next delta
            // counts only new bytes.
            if (byteBuffer.hasRemaining()) {
                urlRequest.read(byteBuffer);
                return;
            }
            int defaultSize = 8192;
            if (this.bufferMode) {
                prepareBuffer(byteBuffer);
                // When a pending field under 393217 bytes is known and fewer than 8193 unparsed
                // bytes exist, those bytes move into one buffer sized to the whole field, so its
                // payload ends up contiguous. With needed 20000 and unprocessed 100, a 20000-byte
                // buffer holds the 100 bytes and reads continue into a 19900-byte slice after
                // them. The deque then holds only that buffer, and the counters restart from it.
                final int unprocessed = this.receivedBytes - this.processedBytes;
                final int needed = this.neededBytes;
                ByteBuffer nextBuffer;
                if (needed > 0 && needed < 393217 && unprocessed > 0 && unprocessed < 8193) {
                    // Copy the unprocessed bytes into one buffer sized for the pending message.
                    final ByteBuffer allocateDirect = ByteBuffer.allocateDirect(needed);
                    allocateDirect.getClass();
                    int skip = this.processedBytes;
                    final BufferDeque bufferDeque4 = this.buffers;
                    Iterator it = bufferDeque4.iterator();
                    int toCopy = unprocessed;
                    while (it.hasNext()) {
                        ByteBuffer byteBuffer5 = (ByteBuffer) it.next();
                        int limit3 = byteBuffer5.limit();
                        // Buffers holding only parsed bytes are skipped by their limits; copying
                        // starts at the first unparsed byte.
                        if (limit3 <= skip) {
                            skip -= limit3;
                            continue;
                        }
                        int min = Math.min(limit3 - skip, toCopy);
                        // Uses a bulk array copy when both sides expose backing arrays; otherwise
                        // it puts a duplicate narrowed to the copy window.
                        if (byteBuffer5.hasArray() && allocateDirect.hasArray()) {
                            System.arraycopy(byteBuffer5.array(), byteBuffer5.arrayOffset() + skip, allocateDirect.array(), allocateDirect.arrayOffset() + allocateDirect.position(), min);
                            allocateDirect.position(allocateDirect.position() + min);
                        } else {
                            ByteBuffer duplicate2 = byteBuffer5.duplicate();
                            duplicate2.getClass();
                            duplicate2.position(skip);
                            duplicate2.limit(skip + min);
                            allocateDirect.put(duplicate2);
                        }
                        toCopy -= min;
                        if (toCopy == 0) {
                            break;
                        }
                        skip = 0;
                    }
                    // Every unparsed byte must have been found in the deque.
                    if (!(toCopy == 0)) {
                        throw new IllegalStateException("Check failed.");
                    }
                    // The slice covers the rest of the new buffer past the copied bytes, while the
                    // buffer itself is narrowed to expose only those bytes to the parser.
                    nextBuffer = allocateDirect.slice();
                    nextBuffer.getClass();
                    allocateDirect.position(0);
                    allocateDirect.limit(unprocessed);
                    bufferDeque4.clear();
                    bufferDeque4.addLast(allocateDirect);
                    this.processedBytes = 0;
                    this.receivedBytes = unprocessed;
                    this.lastPosition = 0;
                } else {
                    // Otherwise the next buffer is sized to the missing part of the pending field,
                    // capped at 393216, or 8192 when nothing is pending; needed 20000 with 9000
                    // unparsed gives 11000.
                    nextBuffer = ByteBuffer.allocateDirect(needed != 0 ? Math.min(393216, needed - unprocessed) : defaultSize);
                    nextBuffer.getClass();
                    this.lastPosition = 0;
                    this.buffers.addLast(nextBuffer);
                }
                urlRequest.read(nextBuffer);
            } else {
                // Stream mode flips the full buffer so it can be read, then appends a new buffer
                // sized the same way.
                byteBuffer.flip();
                int needed2 = this.neededBytes;
                ByteBuffer allocateDirect2 = ByteBuffer.allocateDirect(needed2 != 0 ? Math.min(393216, needed2 - (this.receivedBytes - this.processedBytes)) : defaultSize);
                allocateDirect2.getClass();
                this.lastPosition = 0;
                this.buffers.addLast(allocateDirect2);
                urlRequest.read(allocateDirect2);
            }
        }
    }

    /**
     * Forwards redirects to the consumer without changing any scanner state.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo urlResponseInfo, String str) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        str.getClass();
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new RedirectCallback(safeConsumer, urlRequest, str));
    }

    /**
     * Allowed once per instance; a second call throws. It notifies the consumer and starts reading
     * into an 8192-byte direct buffer, which becomes the first deque entry.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onResponseStarted(final UrlRequest urlRequest, final UrlResponseInfo urlResponseInfo) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        int count = this.startCount;
        this.startCount = count + 1;
        if (count != 0) {
            throw new IllegalArgumentException("StreamScanner instances cannot be reused");
        }
        SafeConsumer safeConsumer = this.consumer;
        safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new StartCallback(safeConsumer));
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(8192);
        allocateDirect.getClass();
        this.buffers.addLast(allocateDirect);
        urlRequest.read(allocateDirect);
    }

    /**
     * Unparsed bytes at end of stream, such as a truncated field, turn success into a failure
     * naming the leftover count; otherwise the consumer gets the success callback.
     */
    @Override // org.chromium.net.UrlRequest.Callback
    public final void onSucceeded(UrlRequest urlRequest, final UrlResponseInfo urlResponseInfo) {
        urlRequest.getClass();
        urlResponseInfo.getClass();
        this.buffers.clear();
        final int leftover = this.receivedBytes - this.processedBytes;
        SafeConsumer safeConsumer = this.consumer;
        if (leftover != 0) {
            StreamScanException streamScanException = new StreamScanException("leftover " + leftover + " bytes", new IllegalStateException());
            try {
                ResponseConsumer responseConsumer = safeConsumer.responseConsumer;
                ((ResponseConsumerImpl) responseConsumer).tracker.markComplete();
                ((ResponseConsumerImpl) responseConsumer).deliverFailure(urlResponseInfo, streamScanException);
            } catch (Throwable th) {
                urlRequest.cancel();
                Log.e(CronetLog.TAG, "SafeConsumer.callConsumer onFailed threw", th);
                throw th;
            }
        } else {
            safeConsumer.invokeCallback(urlRequest, urlResponseInfo, new ResponseCallback(safeConsumer, urlResponseInfo));
        }
    }
}
