/*
 * Pairs a request configuration with its request options.
 */
package unnamed;

public final class RequestPair {
    public final RequestConfig requestConfig;
    public final ItemProvider3 requestOptions;

    public RequestPair(RequestConfig requestConfig, ItemProvider3 itemProvider3) {
        this.requestConfig = requestConfig;
        this.requestOptions = itemProvider3;
    }
}
