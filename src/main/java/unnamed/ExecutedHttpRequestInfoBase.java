/*
 * Declares how one executed HTTP request's URL, byte counts, timings, status, protocol, errors and
 * annotations are read; a subclass supplies every value.
 */
package unnamed;

import java.util.Collection;

/**
 * Read side of one executed request record; ExecutedHttpRequestInfo holds the values.
 */
public abstract class ExecutedHttpRequestInfoBase {
  public abstract String getUrl();

  public abstract String getResponseContentType();

  /**
   * Byte counts and millisecond timings are boxed, so an implementation may return null, which a
   * primitive return type could not.
   */
  public abstract Long getNumberBytesDownloaded();

  public abstract Long getNumberBytesUploaded();

  public abstract Long getRequestStartTimeMillis();

  public abstract Long getTimeToResponseHeadersMillis();

  public abstract Long getTimeToResponseCompletedMillis();

  public abstract Integer getStatusCode();

  public abstract String getNegotiatedProtocol();

  public abstract void ioException();

  public abstract int getRequestStatus();

  public abstract int getRequestFailedReason();

  public abstract Integer getQuicDetailedErrorCode();

  public abstract Collection getAnnotations();

  public abstract Exception getException();

  public abstract String getRequestDebugId();

  public abstract Integer getCronetNetworkInternalErrorCode();
}
