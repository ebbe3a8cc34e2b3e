/*
 * Finishes a session after its body succeeds. It tells the response listener the response is
 * complete, passes the request's annotations to the annotation handler, and then notifies the
 * completion listener, in that order.
 */
package unnamed;

public final class ResponseFinishTask implements Runnable {

    public final RequestSession2 session;

    public ResponseFinishTask(RequestSession2 requestSession) {
        this.session = requestSession;
    }

    @Override
    public final void run() {
        RequestSession2 requestSession = this.session;
        requestSession.responseListener.onComplete();
        requestSession.annotationHandler.handleAnnotations(requestSession.request.getAnnotations());
        requestSession.completionListener.onFinished();
    }

}
