/*
 * Records a response's status code and any I/O error, for the caller to read once the request has
 * finished.
 */
package unnamed;

import java.io.IOException;

class BaseResponseHandler implements NetworkResponseListener {
    int statusCode;
    /**
     * Stays null, and statusCode stays 0, until a callback sets them.
     */
    IOException exception;

    public BaseResponseHandler() {
    }

    @Override
    public void onError(IOException e) {
        this.exception = e;
    }

    // Overridden by subclasses that read the response.
    @Override
    public void onResponse(Response response) {
        throw null;
    }

    public BaseResponseHandler(int i) {
    }
}
