/*
 * Abstract request exposing headers, body, a getUrl result of type HttpMethod2, a method string,
 * an optional tag, and cancel, retry and finish actions.
 */
package unnamed;

import j$.util.Optional;

public abstract class Request2 {
  public abstract HeaderCollection getHeaders();

  public abstract RequestBody getBody();

  public abstract void cancel();

  public abstract void retry();

  public abstract void finish();

  public abstract HttpMethod2 getUrl();

  public abstract Optional getTag();

  public abstract String getMethod();

}
