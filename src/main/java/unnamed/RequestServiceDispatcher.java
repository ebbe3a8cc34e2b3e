/*
 * Routes a request to a RequestFactory6 by the runtime class of its message, checking the
 * factories map before the services map.
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.Map;

public final class RequestServiceDispatcher {

  private final Map services;
  private final Map factories;

  public RequestServiceDispatcher(Map services, Map factories) {
    this.services = services;
    this.factories = factories;
  }

  public final NetworkRequest2 dispatch(RequestBuilder3 request) {

    MessageLite message = ((ConferenceRequest) request).message;
    RequestFactory6 factory = (RequestFactory6) factories.get(message.getClass());
    NetworkRequest2 networkRequest = null;
    if (factory != null) {
      networkRequest = factory.create(request);
    }

    // Falls back to services when no factory is registered or the factory returns null. If neither
    // is available, it throws IllegalStateException naming the class.
    if (networkRequest == null) {

      RequestFactory6 service = (RequestFactory6) services.get(message.getClass());
      if (service == null) {
        throw new IllegalStateException(
            "No service exists for request type: " + message.getClass());
      }
      networkRequest = service.create(request);
    }
    return networkRequest;
  }
}
