/*
 * Handles a finished Cronet request. If the dispatch's executor holder reports ready, it converts
 * the info into a record and sends it to the sink at once. Otherwise it stores the info on the
 * RequestDispatch, whose dispatch() can post it later.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import org.chromium.net.RequestFinishedInfo;

final class RecordingRequestInfoListener extends RequestInfoListener {
    final RequestDispatch dispatch;

    public RecordingRequestInfoListener(
            RequestDispatch dispatch, String tag, Listener sink, Executor executor, Provider provider) {
        super(sink, executor, provider);
        this.dispatch = dispatch;
        // requestTag is an inherited field; it supplies the tag for records built in
        // onRequestFinished.
        this.requestTag = tag;
    }

    @Override
    public final void onRequestFinished(RequestFinishedInfo info) {
        RequestDispatch dispatch = this.dispatch;
        if (dispatch.executorHolder.isReady()) {
            ExecutedHttpRequestInfoBase record = RequestInfoListener.toRequestRecord(info, this.requestTag, this.flagsProvider);
            this.sink.onEvent(record);
        } else {
            // Only the most recent info is kept; a later unready finish overwrites an earlier one.
            dispatch.info = info;
        }
    }
}
