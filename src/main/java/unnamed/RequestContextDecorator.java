/*
 * Decorates an outgoing request context and later sees the matching response.
 */
package unnamed;

public interface RequestContextDecorator {
  InnerTubeContextBuilder decorateRequest(InnerTubeContextBuilder request);
  void handleResponse(InnerTubeContextBuilder request, ResponseContext response);
}
