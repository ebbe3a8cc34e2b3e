package unnamed;

/**
 * A received HTTP response whose status code and headers its readers take as fields
 * (NetworkRetryController judges a failed request by the status code); CronetResultCallback makes
 * one for each synchronous request.
 */
public final class HttpResponse extends Response {
  public final int statusCode;
  public final String message;
  public final String protocol;
  public final HeaderCollection headers;
  public final ResponseBody body;

  public HttpResponse(
      int statusCode, String message, String protocol, HeaderCollection headers, ResponseBody body) {
    this.statusCode = statusCode;
    this.message = message;
    this.protocol = protocol;
    this.headers = headers;
    this.body = body;
  }

  @Override
  public int getCode() {
    return statusCode;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public ResponseBody getBody() {
    return body;
  }

  @Override
  public String getProtocol() {
    return protocol;
  }

  @Override
  public HeaderCollection getHeaders() {
    return headers;
  }
}
