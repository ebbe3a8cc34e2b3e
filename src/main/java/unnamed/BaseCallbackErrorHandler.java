/*
 * Base for load callbacks with a fixed error path: onError casts the request to Void and logs the
 * exception through CloudScreensCallback.logError only when a wrapped callback was given.
 */
package unnamed;

abstract class BaseCallbackErrorHandler implements LoadCallback {

    private final LoadCallback callback;

    public BaseCallbackErrorHandler(LoadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onError(Object request, Exception exception) {
        Void voidish = (Void)request;
        if (this.callback != null) {
            Exception displayError = exception;
            CloudScreensCallback.logError(displayError);
        }
    }
}
