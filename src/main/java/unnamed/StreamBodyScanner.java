/*
 * Reads a Cronet response into a queue of direct buffers and, after each read, scans the bytes
 * gathered so far for protobuf fields. Each complete field-1 length-delimited entry becomes a
 * RawResponse that runs through the session's parse, result and error chain. Other fields are
 * skipped, and an incomplete entry makes the scanner wait for more bytes. windowStart,
 * totalBytesRead and requiredBytes tie the scan to the buffer queue. The callback is cast to
 * RequestSession2 throughout, so it must be one.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Objects;
import java.util.regex.Pattern;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Cronet callback that scans a streamed protobuf body as it arrives. Each length-delimited field 1
 * goes to the session as its own RawResponse. An instance serves one response only.
 */
public final class StreamBodyScanner extends UrlRequest.Callback {
  /**
   * Counts onResponseStarted calls. Any value other than 0 on entry makes that method throw, so a
   * second response on this instance fails at once.
   */
  private int startCount = 0;

  /**
   * Buffers pending processing or return to Cronet.
   */
  private final Deque<ByteBuffer> pendingBuffers = new ArrayDeque<>(2);

  /**
   * Offset, relative to the first pending buffer, up to which the stream
   * has been consumed.
   */
  private int windowStart = 0;

  /**
   * Bytes read into the pending buffers.
   */
  private int totalBytesRead = 0;

  /**
   * If not 0, the number of bytes past the window start that should be
   * available before processing the pending message.
   */
  private int requiredBytes = 0;

  /**
   * Last reported position in the recently processed byte buffer.
   */
  private int lastPosition = 0;

  /**
   * If not null, the error causing the main StreamBody to be cancelled.
   */
  private CronetException scanError = null;

  /**
   * Receives the final error or cancellation. The Cronet callbacks also cast it to RequestSession2
   * for metrics, the request and delivery, so it must be of that type.
   */
  private final StreamCallback callback;

  public StreamBodyScanner(StreamCallback callback) {
    this.callback = callback;
  }

  /**
   * A cancellation caused by this scanner carries scanError and is reported through onError. Any
   * other cancellation, such as one made because the session's request was cancelled, goes to
   * onCancelled. Pending buffers are dropped either way.
   */
  @Override
  public final void onCanceled(UrlRequest request, UrlResponseInfo urlResponseInfo) {
    pendingBuffers.clear();
    var error = scanError;
    var cb = callback;
    if (error != null) {
      cb.onError(error);
    } else {
      cb.onCancelled();
    }
  }

  /**
   * On a Cronet failure, pending buffers are dropped and the CronetException is passed on
   * unchanged.
   */
  @Override
  public final void onFailed(
      UrlRequest request, UrlResponseInfo urlResponseInfo, CronetException error) {
    pendingBuffers.clear();
    callback.onError(error);
  }

  /**
   * Runs each time Cronet adds bytes to a buffer. It counts the new bytes, scans when enough are
   * present, restores the buffer, drops consumed buffers from the head of the queue and asks
   * Cronet for the next read.
   */
  @Override
  public final void onReadCompleted(
      UrlRequest request, UrlResponseInfo urlResponseInfo, ByteBuffer byteBuffer) {
    var session = (RequestSession2) callback;
    session.metrics.onReadCompleted();
    // If the session's request was cancelled, the Cronet request is cancelled and no further read
    // is issued, so Cronet ends with onCanceled.
    if (session.request.isCanceled()) {
      request.cancel();
      return;
    }

    // The limit and position are saved because the buffer is flipped for scanning and must go back
    // to Cronet at the same place.
    int previousLimit = byteBuffer.limit();
    int position = byteBuffer.position();
    // The amount read is computed as the difference between consecutive positions.
    int remaining = position - lastPosition;
    lastPosition = position;
    // For example, a buffer read first to position 3000 and then to 8192 adds 3000 and then 5192
    // to totalBytesRead. lastPosition goes back to 0 whenever a fresh buffer is queued.
    totalBytesRead += remaining;

    // windowStart may never pass the bytes actually read. If it does, the offsets are out of step
    // and IllegalStateException is thrown.
    if (totalBytesRead < windowStart) {
      throw new IllegalStateException();
    }

    // Proceeds with scanning once the pending message, if any, is available.
    if (totalBytesRead - windowStart >= requiredBytes) {

      ((Buffer) byteBuffer).flip();

      // At least `requiredBytes` must be present; otherwise fail.
      if (totalBytesRead < windowStart) {
        throw new IllegalStateException();
      }
      if (totalBytesRead - windowStart < requiredBytes) {
        throw new IllegalStateException();
      }

      // The reader is rebuilt on every scan over the whole pending queue, so an entry spanning
      // several buffers is read across them. Only the int fields carry scan progress from one read
      // to the next.
      bdgi codedInputStream = new bdgi(new bdik(pendingBuffers), 4096);
      try {
        // Stops at the end of the read bytes.
        codedInputStream.e(totalBytesRead);
        // Skips to the start of the window.
        codedInputStream.B(windowStart);
      } catch (IOException e) {
        // Positioning the reader is not expected to fail here, so an IOException is rethrown as an
        // AssertionError rather than recorded in scanError.
        throw new AssertionError(e);
      }
      try {
        // Each pass handles one field starting at windowStart and, unless it breaks out, leaves
        // windowStart just past that field. An incomplete field-1 entry breaks out with
        // requiredBytes set, and a malformed one throws IOException.
        while (true) {
          // fromInnerTube stays true only when the entry is turned into a response through
          // parseInnertubeResponse, and it is then passed to parseNetworkResponseAsync.
          boolean fromInnerTube = true;
          if (codedInputStream.c == codedInputStream.b && !codedInputStream.I(1)) {
            break;
          }
          // The fall from remainingBeforeTag to the same measure taken after a step gives that
          // step's byte count, which moves windowStart. The -1 branches cover the
          // Integer.MAX_VALUE case.
          int remainingBeforeTag;
          if (codedInputStream.f == Integer.MAX_VALUE) {
            remainingBeforeTag = -1;
          } else {
            remainingBeforeTag = codedInputStream.f - (codedInputStream.e + codedInputStream.c);
          }
          int tag = codedInputStream.m();
          // A protobuf tag holds the field number above its low three bits and the wire type in
          // them. Any field other than 1 is skipped whole.
          if (tag >>> 3 != 1) {
            // Skips fields other than messages.
            codedInputStream.E(tag);
            int availableAfterSkip;
            if (codedInputStream.f != Integer.MAX_VALUE) {
              availableAfterSkip =
                  codedInputStream.f - (codedInputStream.e + codedInputStream.c);
            } else {
              availableAfterSkip = -1;
            }
            // windowStart moves by the bytes the skip consumed. For example, 200 before the tag
            // and 190 after the skip advance it by 10.
            windowStart += remainingBeforeTag - availableAfterSkip;
            continue;
          }
          // Field 1 must be length-delimited (wire type 2). Another wire type throws IOException,
          // which ends this scan, records scanError and cancels the request.
          if ((tag & 7) != 2) {
            throw new IOException(
                StringConcat.concatInt(tag & 7, "Wrong wiretype for messages tag: "));
          }

          int messageLength = codedInputStream.j();
          int availableLength;
          if (codedInputStream.f == Integer.MAX_VALUE) {
            availableLength = -1;
          } else {
            int currentOffset = codedInputStream.e + codedInputStream.c;
            availableLength = codedInputStream.f - currentOffset;
          }
          // For example, with 50 before the tag, 47 after the tag and length (3 header bytes) and
          // a 100-byte payload, requiredBytes becomes 103. It is counted from windowStart, which
          // still points at the tag, so the next scan starts over there.
          if (availableLength < messageLength) {
            // Waits until the whole message has been read.
            requiredBytes = messageLength + (remainingBeforeTag - availableLength);
            break;
          }
          var cb = callback;

          byte[] responseBytes = codedInputStream.F(messageLength);
          // Every entry gets the HTTP status and all headers of the whole response, and the
          // headers are collected again for each entry.
          int statusCode = urlResponseInfo.getHttpStatusCode();
          ImmutableList headers = CronetRequestUtils.collectHeaders(urlResponseInfo);

          // Forms a network response from the message bytes.
          var rawResponse =
              new RawResponse(
                  statusCode, responseBytes, RawResponse.pairsToMap(headers), headers, false);
          var parsedResponse = rawResponse;

          handleMessage:
          {
            // parseErrorResponses is set by onResponseStarted for non-2xx statuses it does not map
            // to an exception. A protobuf entry is then read as an error carrying an embedded
            // response. When none is found, the ServerErrorException is delivered and the entry
            // skips the parse chain, though windowStart still moves past it.
            if (((RequestSession2) cb).parseErrorResponses
                && CronetRequestUtils.isProtobufResponse(rawResponse)) {
              var serverError = new ServerErrorException(rawResponse);
              parsedResponse =
                  CronetRequestUtils.parseInnertubeResponse(new ErrorCause(serverError));
              if (parsedResponse == null) {
                ((RequestSession2) cb).deliverError(serverError);
                break handleMessage;
              }
            } else {
              // Entries of successful responses, and entries without a protobuf content type, go
              // to parsing unchanged with fromInnerTube false.
              fromInnerTube = false;
            }

            SessionState sessionState = ((RequestSession2) cb).sessionState;
            TrafficRequest networkRequest = ((RequestSession2) cb).request;

            // The session's listener sees each entry's response, together with the session's last
            // access time, before parsing starts.
            sessionState.policy.onAfterRequest(networkRequest, parsedResponse, sessionState.lastAccessTime);
            // Parsing runs on the session executor. The returned future is wrapped in
            // ListenableFutureAdapter only when it is not one already.
            ListenableFuture processingFuture =
                networkRequest.parseNetworkResponseAsync(((RequestSession2) cb).executor, parsedResponse, fromInnerTube);
            ListenableFutureAdapter listenableFuture = processingFuture instanceof ListenableFutureAdapter ? (ListenableFutureAdapter) processingFuture : new ListenableFutureAdapter(processingFuture);

            // Processes the parsed response within the current trace.
            ResponseResultHandler resultHandler = new ResponseResultHandler((RequestSession2) cb);
            ListenableFuture parseSource = listenableFuture.delegate;
            ThreadLocal threadStates = TraceRegistry.current;
            TraceState transformState = (TraceState) threadStates.get();
            TraceSpan transformTrace = transformState.currentSpan;
            // Each stage captures the thread's current trace span, or a new root span when there
            // is none or it is NoopTrace.INSTANCE, so its handler runs inside that span.
            if (transformTrace == null || transformTrace == NoopTrace.INSTANCE) {
              transformTrace = RootTrace.createRoot(transformState);
            }
            ContextPropagatingCallback tracedResultHandler = new ContextPropagatingCallback(transformTrace, resultHandler);
            bbff transformFuture = new bbff(parseSource, tracedResultHandler);
            // The result handler is attached with directExecutor, so it runs on whichever thread
            // completes parsing.
            parseSource.addListener(transformFuture, MoreExecutors.directExecutor());
            ListenableFutureAdapter listenableFuture2 = new ListenableFutureAdapter(transformFuture);

            // Handles exceptions within the current trace.
            ErrorHandler errorHandler = new ErrorHandler((RequestSession2) cb);
            ListenableFuture transformSource = listenableFuture2.delegate;
            TraceState catchState = (TraceState) threadStates.get();
            TraceSpan catchTrace = catchState.currentSpan;
            if (catchTrace == null || catchTrace == NoopTrace.INSTANCE) {
              catchTrace = RootTrace.createRoot(catchState);
            }
            ContextPropagatingCallback tracedErrorHandler = new ContextPropagatingCallback(catchTrace, errorHandler);
            // ErrorHandler returns the exception as an ordinary value, so an Exception failure of
            // the previous stage leaves this future succeeding. Only throwables that are not
            // Exceptions reach ErrorFailureListener's failure path below.
            ListenableFuture catchFuture = Futures.catching(transformSource, Exception.class, tracedErrorHandler, MoreExecutors.directExecutor());
            ListenableFutureAdapter listenableFuture3 = new ListenableFutureAdapter(catchFuture);

            // Reports failures within the current trace.
            ErrorFailureListener failureListener = new ErrorFailureListener((RequestSession2) cb);
            ListenableFuture catchSource = listenableFuture3.delegate;
            TraceState callbackState = (TraceState) threadStates.get();
            TraceSpan callbackTrace = callbackState.currentSpan;
            if (callbackTrace == null || callbackTrace == NoopTrace.INSTANCE) {
              callbackTrace = RootTrace.createRoot(callbackState);
            }
            TracedFutureCallback tracedFailureListener =
                new TracedFutureCallback(callbackTrace, failureListener);
            // No future is kept. The entry's outcome reaches the session only through these
            // callbacks, and the scan loop moves on without waiting.
            Futures.addCallback(catchSource, tracedFailureListener, MoreExecutors.directExecutor());
          }

          // Resets required bytes for the next message.
          requiredBytes = 0;
          int availableAfterMessage;
          if (codedInputStream.f != Integer.MAX_VALUE) {
            availableAfterMessage =
                codedInputStream.f - (codedInputStream.e + codedInputStream.c);
          } else {
            availableAfterMessage = -1;
          }
          // windowStart moves past the tag, the length and the payload. For example, 300 before
          // the tag and 180 after the payload advance it by 120.
          windowStart += remainingBeforeTag - availableAfterMessage;
        }
      } catch (IOException e) {
        // Recording the cause before cancelling lets onCanceled report it through onError instead
        // of onCancelled.
        scanError = new StreamScanException2(e);
        request.cancel();
      }
      ((Buffer) byteBuffer).position(position);
      ((Buffer) byteBuffer).limit(previousLimit);

      // Purge all buffers that are fully below window start from the head of
      // the pending buffers; these have been already processed or ignored.
      int releasedBytes = 0;
      // For example, queued limits of 8192 and 8192 with windowStart at 9000 drop the first buffer
      // and leave windowStart at 808. A buffer whose limit exceeds the remaining offset stays,
      // since unscanned bytes lie in it.
      while (true) {
        if (pendingBuffers.isEmpty()) {
          break;
        }
        if (Objects.requireNonNull(pendingBuffers.peekFirst()).limit() > windowStart - releasedBytes) {
          break;
        }
        releasedBytes += Objects.requireNonNull(pendingBuffers.peekFirst()).limit();
        pendingBuffers.removeFirst();
      }
      // Both offsets shift by the dropped bytes so they stay relative to the new first buffer.
      windowStart -= releasedBytes;
      totalBytesRead -= releasedBytes;
    }

    // A buffer with room left is read into again, keeping lastPosition. A full one is flipped so
    // its limit records the bytes it holds, and a new buffer is queued.
    if (byteBuffer.hasRemaining()) {
      // Reads to the end of the current buffer.
      request.read(byteBuffer);
    } else {
      ((Buffer) byteBuffer).flip();
      // With no pending entry the new buffer is 8192 bytes. Otherwise it is sized to the missing
      // bytes: requiredBytes of 103 with 50 past windowStart gives 53, and 500000 missing gives
      // 393216.
      int readMinimumSize = 8192;

      if (requiredBytes != 0) {
        // Asks for the bytes still missing from the pending message, capped at 393216.
        int targetReadSize = requiredBytes - (totalBytesRead - windowStart);
        readMinimumSize = Math.min(393216, targetReadSize);
      }
      // The new buffer starts at position 0, so lastPosition restarts there.
      lastPosition = 0;
      ByteBuffer newBuffer = ByteBuffer.allocateDirect(readMinimumSize);
      pendingBuffers.add(newBuffer);
      request.read(newBuffer);
    }
  }

  /**
   * Each redirect target must pass RedirectValidator.enforceHttps. With flag 1073830474 enabled,
   * the redirect is also refused when the request URL or the target matches openRedirectPattern.
   * Either way, the exception stops the redirect before it is followed.
   */
  @Override
  public final void onRedirectReceived(
      UrlRequest request, UrlResponseInfo urlResponseInfo, String s) throws InvalidRedirectException {
    var session = (RequestSession2) callback;
    session.clientContext.getRedirectConfig().getClass();
    RedirectValidator.enforceHttps(s);
    if (session.featureFlags.isEnabled(1073830474)) {
      String url = session.request.getUrl();
      boolean validRedirect =
          !(url != null && ((Pattern) FormatFlags.openRedirectPattern.get()).matcher(url).find())
              && !(s != null && ((Pattern) FormatFlags.openRedirectPattern.get()).matcher(s).find());

      if (!validRedirect) {
        throw new InvalidRedirectException("Open redirect blocked.");
      }
    }
    session.metrics.onRedirectReceived();
    request.followRedirect();
  }

  /**
   * Runs once per instance. It classifies the status and then issues the first 8192-byte read.
   */
  @Override
  public final void onResponseStarted(UrlRequest request, UrlResponseInfo urlResponseInfo) {
    if (this.startCount++ != 0) {
      throw new IllegalStateException("StreamScanner instances cannot be reused");
    }
    var session = (RequestSession2) callback;
    session.metrics.onResponseStarted();
    int statusCode = urlResponseInfo.getHttpStatusCode();
    var requestInfo = session.request;
    if (requestInfo.isCanceled()) {
      request.cancel();
      return;
    }
    NetworkException error = null;
    int statusCode2 = statusCode;
    // Statuses 200 to 299 and 304 pass without an error. 400, 401, 403 and 415 map to their
    // exception types. Any other status, such as 500, sets parseErrorResponses so each entry is
    // checked for an embedded response.
    if (statusCode2 < 200 || statusCode2 > 299) {
      if (statusCode2 == 304) {
      } else {
        if (statusCode2 == 401) {
          error = new TransientException();
        } else if (statusCode2 == 403) {
          error = new RequestError();
        } else if (statusCode2 == 415) {
          error = new UnsupportedMediaTypeException();
        }
        if (error == null) {
          if (statusCode2 == 400) error = new BadRequestException();
        }
        if (error == null) {
          session.parseErrorResponses = true;
        } else {
          // The result does not decide whether a retry is attempted.
          requestInfo.isRetryable();
          // The retry policy decides. A NetworkException from retry delivers the mapped error on
          // the session executor and cancels the Cronet request, with no read following.
          try {
            requestInfo.getRetryPolicy().retry(error);
          } catch (NetworkException e) {
            var capturedError = error;
            session.executor.execute(
                TaskWrapper.wrap(() -> session.deliverError(capturedError)));
            request.cancel();
            return;
          }
          // Otherwise the session is marked retrying and its retry is started, and this response
          // is still read below.
          session.retrying = true;
          session.startRetry();
        }
      }
    }
    this.pendingBuffers.add(ByteBuffer.allocateDirect(8192));
    request.read((this.pendingBuffers.peekLast()));
  }

  /**
   * Cronet has delivered the whole body. Buffers are dropped, and a cancelled request ends in the
   * session's onCancelled. Otherwise the success listener is told, logging runs and
   * ResponseFinishTask is queued on the session executor.
   */
  @Override
  public final void onSucceeded(UrlRequest request, UrlResponseInfo urlResponseInfo) {
    pendingBuffers.clear();
    var session = (RequestSession2) callback;
    session.metrics.onSucceeded();
    TrafficRequest requestInfo = session.request;
    if (requestInfo.isCanceled()) {
      session.onCancelled();
      return;
    }
    ((ClientContextImpl) session.clientContext).successListener.onSuccess();

    CronetRequestUtils.logRequestStart(requestInfo);
    session.executor.execute(
        TaskWrapper.wrap(new ResponseFinishTask(session)));
  }
}
