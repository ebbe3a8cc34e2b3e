/*
 * Immutable record of one executed HTTP request: URL, content type, byte counts, timings, status
 * code, protocol, failure codes, annotations, exception and debug id, all set in the constructor
 * and read through the ExecutedHttpRequestInfoBase getters. An IOException component exists only
 * as the no-op ioException(), which toString shows as null and hashCode covers with a bare
 * multiply. equals accepts any ExecutedHttpRequestInfoBase and compares through its getters, and
 * hashCode mixes the same sixteen fields in the same order.
 */
package unnamed;

import java.util.Collection;

public final class ExecutedHttpRequestInfo extends ExecutedHttpRequestInfoBase {

  /**
   * The one reference field that equals and hashCode dereference without a null check, so it must
   * be non-null for those calls to work.
   */
  public final String url;
  public final String responseContentType;
  /**
   * The boxed Long and Integer fields may be null; equals treats two nulls as equal and hashCode
   * counts a null as 0.
   */
  public final Long numberBytesDownloaded;
  public final Long numberBytesUploaded;
  public final Long requestStartTimeMillis;
  public final Long timeToResponseHeadersMillis;
  public final Long timeToResponseCompletedMillis;
  public final Integer statusCode;
  public final String negotiatedProtocol;
  /**
   * Compared and hashed as stored; only toString shifts it down by one.
   */
  public final int requestStatus;
  /**
   * In toString, 0 prints as "null" and any other value as one less, so 0 is shown as absent
   * rather than as -1.
   */
  public final int requestFailedReason;
  public final Integer quicDetailedErrorCode;
  /**
   * The collection reference is kept as passed, so equals and hashCode follow the collection's own
   * equals and hashCode, including later changes made through that reference.
   */
  public final Collection annotations;
  /**
   * Private but returned by getException; equality uses the exception's own equals, which for
   * Throwable is identity unless a subclass overrides it.
   */
  private final Exception exception;
  private final String requestDebugId;
  public final Integer cronetNetworkInternalErrorCode;

  public ExecutedHttpRequestInfo(
      String url,
      String responseContentType,
      Long numberBytesDownloaded,
      Long numberBytesUploaded,
      Long requestStartTimeMillis,
      Long timeToResponseHeadersMillis,
      Long timeToResponseCompletedMillis,
      Integer statusCode,
      String negotiatedProtocol,
      int requestStatus,
      int requestFailedReason,
      Integer quicDetailedErrorCode,
      Collection annotations,
      Exception exception,
      String requestDebugId,
      Integer cronetNetworkInternalErrorCode) {
    this.url = url;
    this.responseContentType = responseContentType;
    this.numberBytesDownloaded = numberBytesDownloaded;
    this.numberBytesUploaded = numberBytesUploaded;
    this.requestStartTimeMillis = requestStartTimeMillis;
    this.timeToResponseHeadersMillis = timeToResponseHeadersMillis;
    this.timeToResponseCompletedMillis = timeToResponseCompletedMillis;
    this.statusCode = statusCode;
    this.negotiatedProtocol = negotiatedProtocol;
    this.requestStatus = requestStatus;
    this.requestFailedReason = requestFailedReason;
    this.quicDetailedErrorCode = quicDetailedErrorCode;
    this.annotations = annotations;
    this.exception = exception;
    this.requestDebugId = requestDebugId;
    this.cronetNetworkInternalErrorCode = cronetNetworkInternalErrorCode;
  }

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String getResponseContentType() {
    return responseContentType;
  }

  @Override
  public Long getNumberBytesDownloaded() {
    return numberBytesDownloaded;
  }

  @Override
  public Long getNumberBytesUploaded() {
    return numberBytesUploaded;
  }

  @Override
  public Long getRequestStartTimeMillis() {
    return requestStartTimeMillis;
  }

  @Override
  public Long getTimeToResponseHeadersMillis() {
    return timeToResponseHeadersMillis;
  }

  @Override
  public Long getTimeToResponseCompletedMillis() {
    return timeToResponseCompletedMillis;
  }

  @Override
  public Integer getStatusCode() {
    return statusCode;
  }

  @Override
  public String getNegotiatedProtocol() {
    return negotiatedProtocol;
  }

  // The IOException component is always null.
  @Override
  public void ioException() {}

  @Override
  public int getRequestStatus() {
    return requestStatus;
  }

  @Override
  public int getRequestFailedReason() {
    return requestFailedReason;
  }

  @Override
  public Integer getQuicDetailedErrorCode() {
    return quicDetailedErrorCode;
  }

  @Override
  public Collection getAnnotations() {
    return annotations;
  }

  @Override
  public Exception getException() {
    return exception;
  }

  @Override
  public String getRequestDebugId() {
    return requestDebugId;
  }

  @Override
  public Integer getCronetNetworkInternalErrorCode() {
    return cronetNetworkInternalErrorCode;
  }

  @Override
  public String toString() {
    // E.g. a requestFailedReason of 0 prints "null" and 4 prints "3".
    String requestFailedReasonString =
        requestFailedReason != 0 ? Integer.toString(requestFailedReason - 1) : "null";
    // requestStatus is always printed less one with no special case, so 0 shows as "-1"; the
    // IOException slot is the fixed text "IOException=null".
    return "ExecutedHttpRequestInfo{"
        + "url="
        + url
        + ", responseContentType="
        + responseContentType
        + ", numberBytesDownloaded="
        + numberBytesDownloaded
        + ", numberBytesUploaded="
        + numberBytesUploaded
        + ", requestStartTimeMillis="
        + requestStartTimeMillis
        + ", timeToResponseHeadersMillis="
        + timeToResponseHeadersMillis
        + ", timeToResponseCompletedMillis="
        + timeToResponseCompletedMillis
        + ", statusCode="
        + statusCode
        + ", negotiatedProtocol="
        + negotiatedProtocol
        + ", IOException=null"
        + ", requestStatus="
        + Integer.toString(requestStatus - 1)
        + ", requestFailedReason="
        + requestFailedReasonString
        + ", quicDetailedErrorCode="
        + quicDetailedErrorCode
        + ", annotations="
        + String.valueOf(annotations)
        + ", exception="
        + String.valueOf(exception)
        + ", requestDebugId="
        + requestDebugId
        + ", cronetNetworkInternalErrorCode="
        + cronetNetworkInternalErrorCode
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ExecutedHttpRequestInfoBase is compared through its getters, so a different
    // implementation with the same values is equal to this one.
    if (o instanceof ExecutedHttpRequestInfoBase) {
      ExecutedHttpRequestInfoBase that = (ExecutedHttpRequestInfoBase) o;
      // this.url.equals runs first and throws NullPointerException if this url is null, while a
      // null url on the other object just yields false.
      if (this.url.equals(that.getUrl())
          && (this.responseContentType == null
              ? that.getResponseContentType() == null
              : this.responseContentType.equals(that.getResponseContentType()))
          && (this.numberBytesDownloaded == null
              ? that.getNumberBytesDownloaded() == null
              : this.numberBytesDownloaded.equals(that.getNumberBytesDownloaded()))
          && (this.numberBytesUploaded == null
              ? that.getNumberBytesUploaded() == null
              : this.numberBytesUploaded.equals(that.getNumberBytesUploaded()))
          && (this.requestStartTimeMillis == null
              ? that.getRequestStartTimeMillis() == null
              : this.requestStartTimeMillis.equals(that.getRequestStartTimeMillis()))
          && (this.timeToResponseHeadersMillis == null
              ? that.getTimeToResponseHeadersMillis() == null
              : this.timeToResponseHeadersMillis.equals(that.getTimeToResponseHeadersMillis()))
          && (this.timeToResponseCompletedMillis == null
              ? that.getTimeToResponseCompletedMillis() == null
              : this.timeToResponseCompletedMillis.equals(that.getTimeToResponseCompletedMillis()))
          && (this.statusCode == null
              ? that.getStatusCode() == null
              : this.statusCode.equals(that.getStatusCode()))
          && (this.negotiatedProtocol == null
              ? that.getNegotiatedProtocol() == null
              : this.negotiatedProtocol.equals(that.getNegotiatedProtocol()))) {
        // Stands for the IOException component between the first nine fields and the last seven;
        // it returns void, so it plays no part in the answer and the comparison goes on
        // regardless.
        that.ioException();
        // Ints are compared directly and boxed fields by a null check then equals, so Integer
        // codes holding the same value match even when they are different objects.
        return (this.requestStatus == that.getRequestStatus())
            && (this.requestFailedReason == that.getRequestFailedReason())
            && (this.quicDetailedErrorCode == null
                ? that.getQuicDetailedErrorCode() == null
                : this.quicDetailedErrorCode.equals(that.getQuicDetailedErrorCode()))
            && (this.annotations == null
                ? that.getAnnotations() == null
                : this.annotations.equals(that.getAnnotations()))
            && (this.exception == null
                ? that.getException() == null
                : this.exception.equals(that.getException()))
            && (this.requestDebugId == null
                ? that.getRequestDebugId() == null
                : this.requestDebugId.equals(that.getRequestDebugId()))
            && (this.cronetNetworkInternalErrorCode == null
                ? that.getCronetNetworkInternalErrorCode() == null
                : this.cronetNetworkInternalErrorCode.equals(that.getCronetNetworkInternalErrorCode()));
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in one field; a null field XORs in 0, yet still
    // shifts the hash through its multiply.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    h$ ^= (responseContentType == null) ? 0 : responseContentType.hashCode();
    h$ *= 1000003;
    h$ ^= (numberBytesDownloaded == null) ? 0 : numberBytesDownloaded.hashCode();
    h$ *= 1000003;
    h$ ^= (numberBytesUploaded == null) ? 0 : numberBytesUploaded.hashCode();
    h$ *= 1000003;
    h$ ^= (requestStartTimeMillis == null) ? 0 : requestStartTimeMillis.hashCode();
    h$ *= 1000003;
    h$ ^= (timeToResponseHeadersMillis == null) ? 0 : timeToResponseHeadersMillis.hashCode();
    h$ *= 1000003;
    h$ ^= (timeToResponseCompletedMillis == null) ? 0 : timeToResponseCompletedMillis.hashCode();
    h$ *= 1000003;
    h$ ^= (statusCode == null) ? 0 : statusCode.hashCode();
    h$ *= 1000003;
    h$ ^= (negotiatedProtocol == null) ? 0 : negotiatedProtocol.hashCode();
    // the IOException component is always null and contributes nothing beyond the multiplier
    h$ *= 1000003;
    // This multiply belongs to requestStatus; the one before it is the IOException slot, so
    // removing either changes the hash of every instance.
    h$ *= 1000003;
    // The raw requestStatus is hashed, not the value shifted by one in toString.
    h$ ^= requestStatus;
    h$ *= 1000003;
    h$ ^= requestFailedReason;
    h$ *= 1000003;
    h$ ^= (quicDetailedErrorCode == null) ? 0 : quicDetailedErrorCode.hashCode();
    h$ *= 1000003;
    h$ ^= (annotations == null) ? 0 : annotations.hashCode();
    h$ *= 1000003;
    h$ ^= (exception == null) ? 0 : exception.hashCode();
    h$ *= 1000003;
    h$ ^= (requestDebugId == null) ? 0 : requestDebugId.hashCode();
    h$ *= 1000003;
    h$ ^= (cronetNetworkInternalErrorCode == null) ? 0 : cronetNetworkInternalErrorCode.hashCode();
    return h$;
  }
}
