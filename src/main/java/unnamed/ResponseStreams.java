package unnamed;

/**
 * Response streams opened for one request session; gives the stream that carries the responses
 * to the given request class.
 */
public interface ResponseStreams {
    bvkf streamFor(Class requestClass);
}
