/*
 * Converts the dispatch's stored RequestFinishedInfo into a request record using the dispatch's
 * tag and provider, then passes it to the dispatch's listener through onEvent.
 */
package unnamed;

public final class RecordDispatchRunnable implements Runnable {
    public final RequestDispatch dispatch;

    public RecordDispatchRunnable(RequestDispatch dispatch) {
        this.dispatch = dispatch;
    }

    @Override
    public final void run() {
        ExecutedHttpRequestInfoBase record = RequestInfoListener.toRequestRecord(
                this.dispatch.info, this.dispatch.tag, this.dispatch.provider);
        this.dispatch.callback.onEvent(record);
    }

}
