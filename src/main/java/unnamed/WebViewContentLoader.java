/*
 * Loads a web view host's pending endpoint response through its web view factory. A type 1
 * response supplies a URL, which goes through TrackingParams first; a type 14 response supplies a
 * plain string; any other type, or no response, does nothing.
 */
package unnamed;

public final class WebViewContentLoader implements Runnable {
    public final WebViewContent host;

    public WebViewContentLoader(WebViewContent host) {
        this.host = host;
    }

    @Override
    public final void run() {
        WebViewContent host = this.host;
        Object valueObj = host.value;
        if (valueObj == null) {
            return;
        }
        EndpointResponse response = (EndpointResponse) valueObj;
        int responseType = response.responseType;
        // Only types 1 and 14 carry content; any other type returns early and leaves the host
        // untouched, including its loaded flag.
        if (responseType != 1) {
            if (responseType != 14) {
                return;
            }
            responseType = 14;
        }
        WebViewFactory factory = host.webViewFactory;
        String content;
        if (responseType == 1) {
            UrlHolder urlHolder = (UrlHolder) response.payload;
            String url = urlHolder.value;
            TrackingParams tracked = new TrackingParams(url);
            content = tracked.value;
        } else {
            content = (String) response.payload;
        }
        LogSink logSink = host.eventLogger;
        Object valueObj2 = host.value;
        ClientHolder extras = valueObj2 != null ? ((EndpointResponse) valueObj2).extras : null;
        factory.loadContent(content, logSink, extras);
        // Cleared only after a load call; the early returns above leave it unchanged.
        host.loaded = false;
    }
}
