package unnamed;

/**
 * Makes the NetworkRequest2 for a request; RequestServiceDispatcher picks one by message class.
 */
public interface RequestFactory6 {
  NetworkRequest2 create(RequestBuilder3 requestBuilder);
}
