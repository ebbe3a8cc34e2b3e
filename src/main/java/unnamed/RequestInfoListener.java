/*
 * Converts each finished Cronet request into an ExecutedHttpRequestInfo record and hands it to a
 * sink. The static conversion gathers the URL, response fields, timing metrics, finish reason, an
 * error classification and flattened annotations, leaving each one null when Cronet supplies
 * nothing. Subclasses call the static method with the shared requestTag and flags provider and add
 * their own filter on which requests are reported.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.CallbackException;
import org.chromium.net.CronetException;
import org.chromium.net.NetworkException;
import org.chromium.net.QuicException;
import org.chromium.net.RequestFinishedInfo;
import org.chromium.net.UrlResponseInfo;

public class RequestInfoListener extends RequestFinishedInfo.Listener {
  /**
   * requestTag is public and mutable and is read each time a request finishes, so a change applies
   * to later requests.
   */
  public String requestTag;
  public final Listener sink;
  public final Provider flagsProvider;

  public RequestInfoListener(Listener sink, Executor executor, Provider flagsProvider) {
    super(executor);
    this.sink = sink;
    this.flagsProvider = flagsProvider;
  }

  public static ExecutedHttpRequestInfoBase toRequestRecord(RequestFinishedInfo info, String requestTag, Provider flagsProvider) {
    // The URL is the only required field; a null URL fails with NullPointerException before
    // anything else is read.
    String url = info.getUrl();
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    requestTag = requestTag == null ? null : requestTag;
    UrlResponseInfo responseInfo = info.getResponseInfo();
    Integer responseCode = null;
    String protocol = null;
    String contentType = null;
    // Without response info, the status code, protocol and content type all stay null.
    if (responseInfo != null) {
      responseCode = responseInfo.getHttpStatusCode();
      protocol = responseInfo.getNegotiatedProtocol();
      Map headers = responseInfo.getAllHeaders();
      if (headers != null) {
        // Only the first value under the exact key "Content-Type" is kept; a missing or empty list
        // leaves it null.
        List contentTypeHeaders = (List) headers.get("Content-Type");
        if (contentTypeHeaders != null && !contentTypeHeaders.isEmpty()) {
          contentType = (String) contentTypeHeaders.get(0);
        }
      }
    }
    RequestFinishedInfo.Metrics metrics = info.getMetrics();
    Long receivedBytes = null;
    Long sentBytes = null;
    Long responseStartMs = null;
    Long ttfbMs = null;
    Long totalMs = null;
    if (metrics != null) {
      receivedBytes = metrics.getReceivedByteCount();
      sentBytes = metrics.getSentByteCount();
      // responseStartMs is filled from the request start Date as epoch milliseconds.
      if (metrics.getRequestStart() != null) {
        Date requestStart = metrics.getRequestStart();
        long requestStartMs = requestStart.getTime();
        responseStartMs = Long.valueOf(requestStartMs);
      }
      ttfbMs = metrics.getTtfbMs();
      totalMs = metrics.getTotalTimeMs();
    }
    int finishedReason = info.getFinishedReason();
    // The finish reason is shifted by two: Cronet 0, 1 and 2 become 2, 3 and 4, and any other
    // value becomes 1.
    int finishedReasonValue = 1;
    switch (finishedReason) {
      case 0:
        finishedReasonValue = 2;
        break;
      case 1:
        finishedReasonValue = 3;
        break;
      case 2:
        finishedReasonValue = 4;
        break;
    }
    // exceptionType stays 0 when there is no exception; callback errors map to 2 and other
    // non-network errors map to 1.
    int exceptionType = 0;
    Integer quicError = null;
    Integer cronetInternalError = null;
    CronetException cronetException = null;
    if (info.getException() != null) {
      cronetException = info.getException();
      CronetException exception = info.getException();
      if (exception instanceof CallbackException) {
        exceptionType = 2;
      } else if (exception instanceof NetworkException) {
        NetworkException nce = (NetworkException) exception;
        int code = nce.getErrorCode();
        // Network error codes 1 through 11 map to 3 through 13 (code + 2), so code 4 gives 6; any
        // other code keeps 1.
        exceptionType = 1;
        switch (code) {
          case 1:
            exceptionType = 3;
            break;
          case 2:
            exceptionType = 4;
            break;
          case 3:
            exceptionType = 5;
            break;
          case 4:
            exceptionType = 6;
            break;
          case 5:
            exceptionType = 7;
            break;
          case 6:
            exceptionType = 8;
            break;
          case 7:
            exceptionType = 9;
            break;
          case 8:
            exceptionType = 10;
            break;
          case 9:
            exceptionType = 11;
            break;
          case 10:
            exceptionType = 12;
            break;
          case 11:
            exceptionType = 13;
            break;
        }
      } else {
        exceptionType = 1;
      }
      // The detailed QUIC error code is recorded only for a QuicException.
      if (info.getException() instanceof QuicException) {
        quicError = ((QuicException) info.getException()).getQuicDetailedErrorCode();
      }
      FlagValues flag = (FlagValues) flagsProvider.get();
      if (flag.startOffset + 61 >= 0) {
        boolean stateInitialized = Flags.state.loaded;
      }
      boolean stateInitialized = Flags.state.loaded;
      ConfigSource snapshot = flag.snapshot;
      // With no flag snapshot, the internal error code stays null.
      if (snapshot != null) {
        ExperimentConfig expConfig = snapshot.getConfig().experimentConfig;
        if (expConfig == null) {
          expConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        // Only report the internal Cronet error code when this experiment flag is on.
        ExperimentFlag settingFlag = (ExperimentFlag) expConfig.flags.get(45740038L);
        // The flag counts as on only when its value case is 1 and its value is Boolean true; in
        // every other case cronetInternalError stays null.
        if (settingFlag != null && settingFlag.valueCase == 1 && (Boolean) settingFlag.value) {
          CronetException networkException = info.getException();
          if (networkException instanceof NetworkException) {
            cronetInternalError = ((NetworkException) networkException).getCronetInternalErrorCode();
          }
        }
      }
    }
    Collection annotations = null;
    // Null annotations stay null, but a non-null collection always produces a new list, even an
    // empty one.
    if (info.getAnnotations() != null) {
      Collection raw = info.getAnnotations();
      annotations = new ArrayList();
      for (Object obj : raw) {
        // AnnotationHolder entries are replaced by their held contents, which add nothing when
        // null; other objects are added as they are, so the order follows the input.
        if (obj instanceof AnnotationHolder) {
          Collection held = ((AnnotationHolder) obj).annotations;
          if (held != null) {
            annotations.addAll(held);
          }
        } else {
          annotations.add(obj);
        }
      }
    }
    return new ExecutedHttpRequestInfo(
        url,
        contentType,
        receivedBytes,
        sentBytes,
        responseStartMs,
        ttfbMs,
        totalMs,
        responseCode,
        protocol,
        finishedReasonValue,
        exceptionType,
        quicError,
        annotations,
        cronetException,
        requestTag,
        cronetInternalError);
  }

  @Override
  public void onRequestFinished(RequestFinishedInfo info) {
    // The base listener converts and delivers every finished request, with no URL filtering.
    ExecutedHttpRequestInfoBase requestRecord = toRequestRecord(info, requestTag, flagsProvider);
    sink.onEvent(requestRecord);
  }
}
