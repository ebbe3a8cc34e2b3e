/*
 * Marks the request annotation as finished unless the request was canceled. startCronetRequest
 * creates one of these for each request it starts.
 */
package unnamed;

public final class AnnotationCompleter implements Runnable {
    public final RequestController controller;
    public final RequestAnnotation flag;

    public AnnotationCompleter(RequestController controller, RequestAnnotation flag) {
        this.controller = controller;
        this.flag = flag;
    }

    @Override
    public final void run() {
        RequestAnnotation flag = this.flag;
        // The annotation is null when no tracker existed or the request was already canceled when
        // the annotation would have been made.
        if (flag != null) {
            RequestDeliveryCallback callback = this.controller.requestTracker;
            if (!callback.isCanceled()) {
                flag.finished = true;
            }
        }
    }
}
