package unnamed;

import j$.util.Optional;

/**
 * The request RequestBuilder2.build() makes: holds the URL, method, headers, body and tag it was
 * built with. It is a plain value with no transfer of its own, so its lifecycle calls do nothing.
 */
public final class BuiltRequest2 extends Request2 {
  public final HttpMethod2 url;
  public final String method;
  public final HeaderCollection headers;
  public final RequestBody body;
  public final Optional tag;

  public BuiltRequest2(HttpMethod2 url, String method, HeaderCollection headers, RequestBody body, Optional tag) {
    this.url = url;
    this.method = method;
    this.headers = headers;
    this.body = body;
    this.tag = tag;
  }

  @Override
  public final HeaderCollection getHeaders() {
    return this.headers;
  }

  @Override
  public final RequestBody getBody() {
    return this.body;
  }

  @Override
  public final void cancel() {
  }

  @Override
  public final void retry() {
  }

  @Override
  public final void finish() {
  }

  @Override
  public final HttpMethod2 getUrl() {
    return this.url;
  }

  @Override
  public final Optional getTag() {
    return this.tag;
  }

  @Override
  public final String getMethod() {
    return this.method;
  }
}
